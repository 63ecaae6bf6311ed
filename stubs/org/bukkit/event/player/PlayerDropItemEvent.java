// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class PlayerDropItemEvent extends Event
{
	private final Item drop;
	private boolean cancelled;

	public PlayerDropItemEvent(Item drop)
	{
		this.drop = drop;
	}

	public Item getItemDrop()
	{
		return drop;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
