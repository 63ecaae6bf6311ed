/*
 * When the explosion switch is on or missing, turns every block the explosion would destroy into
 * air before it breaks, so none of those blocks drop items.
 */
package net.calviren.nodrops.util;

import java.util.Iterator;
import java.util.List;

import net.calviren.nodrops.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class OtherDropListener implements Listener
{
	public Main plugin;
	
	public OtherDropListener(Main instance) 
	{
		this.plugin = instance;
	}
	
	@EventHandler
	public void onEntityExplode(EntityExplodeEvent e)
	{
		if (plugin.getConfig().getBoolean("DisableOtherItemDrops.Explosion", true))
		{
			// Remove the exploded blocks beforehand so they drop nothing
			List<Block> blockList = e.blockList();
			Iterator<Block> iB = blockList.iterator();
			while (iB.hasNext())
			{
				Block b = iB.next();
				b.setType(Material.AIR);
			}
		}
		else
		{
			// With the switch off, the event is left untouched and blocks drop as usual.
			return;
		}
	}
}
