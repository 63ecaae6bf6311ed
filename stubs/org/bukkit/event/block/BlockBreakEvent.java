// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event
{
	private final Block block;
	private boolean cancelled;

	public BlockBreakEvent(Block block)
	{
		this.block = block;
	}

	public Block getBlock()
	{
		return block;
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
