/*
 * Keeps players from losing or spilling items: thrown items are cancelled or deleted, and death
 * drops are cleared. When death items are kept, the inventory and armor are stored per UUID at
 * death and put back on the next respawn. The death handler must therefore run before the respawn
 * handler for the same player.
 */
package net.calviren.nodrops.util;

import java.util.HashMap;
import java.util.UUID;

import net.calviren.nodrops.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;

public class PlayerDropListener implements Listener
{
	public Main plugin;
	
	public PlayerDropListener(Main instance) 
	{
		this.plugin = instance;
	}
	
	/**
	 * Entries are keyed by the player's UUID, which stays the same when the player reconnects.
	 * They are written at death and taken out again on respawn.
	 */
	public HashMap<UUID, ItemStack[]> invsave = new HashMap<UUID, ItemStack[]>();
	/**
	 * Armor is held apart from the main contents because it is restored with its own setter.
	 */
	public HashMap<UUID, ItemStack[]> armorsave = new HashMap<UUID, ItemStack[]>();
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e)
	{
		if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.Throw", true))
		{
			if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.KeepThrownItem", false))
			{
				// Cancelling keeps the item in the player's inventory; otherwise the dropped
				// entity is deleted and the item is lost.
				e.setCancelled(true);
			}
			else
			{
				e.getItemDrop().remove();
			}
		}
	}
	
	@EventHandler
	public void onPlayerSpawn(PlayerRespawnEvent e) 
	{
		if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.Death", true))
		{
			Player p = e.getPlayer();
			if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.KeepDeathItems", true))
			{
				// The remove call both reads and clears the saved entry, so each save is restored
				// at most once.
				p.getInventory().setContents(invsave.remove(p.getUniqueId()));
				p.getInventory().setArmorContents(armorsave.remove(p.getUniqueId()));
			}	
			else
			{
				p.getInventory().clear();
			}
		}
		else
		{
			return;
		}
	}
	
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent e)
	{
		if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.Death", true) && e.getEntity() instanceof Player)
		{
			Player p = e.getEntity();
			if (e.getDrops() != null)
			{
				if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.KeepDeathItems", true))
				{
					invsave.put(p.getUniqueId(), p.getInventory().getContents());
					armorsave.put(p.getUniqueId(), p.getInventory().getArmorContents());
					e.getDrops().clear();
				}
				else
				{
					e.getDrops().clear();
				}
			}
		}
	}
}
