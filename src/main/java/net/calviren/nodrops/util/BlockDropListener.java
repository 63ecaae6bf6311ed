/*
 * Makes configured block types vanish without drops when broken, by cancelling the break and
 * clearing the block by hand.
 */
package net.calviren.nodrops.util;

import net.calviren.nodrops.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockDropListener implements Listener 
{
	public Main plugin;
	
	public BlockDropListener(Main instance) 
	{
		this.plugin = instance;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e) 
	{
		Block b = e.getBlock(); // Gets the event source block

		if (plugin.getConfig().getIntegerList("DisableBlockItemDrops").contains(b.getType().getId())) 
		{
			e.setCancelled(true);
			// Needed because the cancelled break would otherwise leave the block standing.
			b.setType(Material.AIR);
		}
	}
}
