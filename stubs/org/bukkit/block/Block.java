// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.block;

import java.lang.reflect.Proxy;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

/** A block with its type, its inventory and the record it plays; getState() views them by type. */
public class Block
{
	private final Inventory inventory = new Inventory();
	private Material type;
	private Material record = Material.AIR;

	public Block(Material type)
	{
		this.type = type;
	}

	public Material getType()
	{
		return type;
	}

	public void setType(Material type)
	{
		this.type = type;
	}

	public BlockState getState()
	{
		Class<?>[] types = {type.getStateClass()};
		return (BlockState) Proxy.newProxyInstance(Block.class.getClassLoader(), types, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "getInventory":
					return inventory;
				case "isPlaying":
					return record != Material.AIR;
				case "setPlaying":
					record = (Material) args[0];
					return null;
				default:
					// Other state methods throw here; Bukkit block states implement them.
					throw new UnsupportedOperationException(method.getName());
			}
		});
	}
}
