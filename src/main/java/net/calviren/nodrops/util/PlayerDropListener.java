package net.calviren.nodrops.util;

import java.util.HashMap;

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
	 * Entries are keyed by Player. They are written at death and read back on respawn.
	 */
	public HashMap<Player, ItemStack[]> invsave = new HashMap<Player, ItemStack[]>();
	public HashMap<Player, ItemStack[]> armorsave = new HashMap<Player, ItemStack[]>();
	
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent e)
	{
		if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.Throw", true))
		{
			if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.KeepThrownItem", false))
			{
				// Cancelling the event keeps the item in the player's inventory. The other branch
				// removes the thrown item entity instead, so the item is lost.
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
			// Restores the inventory and armour captured in onPlayerDeath for this player.
			if (plugin.getConfig().getBoolean("DisablePlayerItemDrops.KeepDeathItems", true))
			{
				p.getInventory().setContents(invsave.get(p));
				p.getInventory().setArmorContents(armorsave.get(p));
			}	
			else
			{
				// With saving off, the player respawns with an emptied inventory.
				p.getInventory().clear();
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
					// Contents and armour are captured before the drops are cleared, so that
					// respawn can give them back.
					invsave.put(p, p.getInventory().getContents());
					armorsave.put(p, p.getInventory().getArmorContents());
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
