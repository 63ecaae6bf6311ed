/*
 * Empties container blocks and container minecarts as they are broken, so nothing is left inside
 * them to spill. Each container kind has its own boolean switch under DisableContainerItemDrops,
 * and a missing key counts as true. Block kinds are checked one after another in the break
 * handler, while minecarts go through the vehicle destroy handler.
 */
package net.calviren.nodrops.util;

import net.calviren.nodrops.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Chest;
import org.bukkit.block.Dispenser;
import org.bukkit.block.Dropper;
import org.bukkit.block.Furnace;
import org.bukkit.block.Hopper;
import org.bukkit.block.Jukebox;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.inventory.InventoryHolder;

public class ContainerDropListener implements Listener
{
	public Main plugin;
	
	public ContainerDropListener(Main instance) 
	{
		this.plugin = instance;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent e)
	{
		Block b = e.getBlock(); // Gets the event source block

		// Each check reads the config first and then compares the block type, so at most one
		// branch can match because the block has a single type.
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.BrewingStand", true) && b.getType().equals(Material.BREWING_STAND))
		{
			// The cast holds only because the type test just matched a brewing stand.
			BrewingStand brewingstand = (BrewingStand)b.getState();
			brewingstand.getInventory().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.Chest", true) && b.getType().equals(Material.CHEST))
		{
			Chest chest = (Chest)b.getState();
			chest.getInventory().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.Dispenser", true) && b.getType().equals(Material.DISPENSER))
		{
			Dispenser dispenser = (Dispenser)b.getState();
			dispenser.getInventory().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.Dropper", true) && b.getType().equals(Material.DROPPER))
		{
			Dropper dropper = (Dropper)b.getState();
			dropper.getInventory().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.Furnace", true) && b.getType().equals(Material.FURNACE))
		{
			Furnace furnace = (Furnace)b.getState();
			furnace.getInventory().clear();	
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.Hopper", true) && b.getType().equals(Material.HOPPER))
		{
			Hopper hopper = (Hopper)b.getState();
			hopper.getInventory().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.Jukebox", true) && b.getType().equals(Material.JUKEBOX))
		{
			Jukebox jukebox = (Jukebox)b.getState();
			// Only a playing disc is taken out, by setting the playing record to air; an idle
			// jukebox is left as it is.
			if (jukebox.isPlaying() == true)
			{
				jukebox.setPlaying(Material.AIR);
			}
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.TrappedChest", true) && b.getType().equals(Material.TRAPPED_CHEST))
		{
			// Trapped chests share the Chest state interface, so the same cast works here.
			Chest chest = (Chest)b.getState();
			chest.getInventory().clear();
		}
	}
	
	@EventHandler
	public void onVehicleDestroy(VehicleDestroyEvent e) 
	{
		Vehicle v = e.getVehicle(); // Gets the event source vehicle
		
		// Both minecart kinds are cast to InventoryHolder, and the type check before each cast is
		// what makes it hold.
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.MinecartChest", true) && v.getType().equals(EntityType.MINECART_CHEST))
		{
			((InventoryHolder) v).getInventory().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableContainerItemDrops.MinecartHopper", true) && v.getType().equals(EntityType.MINECART_HOPPER))
		{
			((InventoryHolder) v).getInventory().clear();
		}
	}
}
