// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit;

import org.bukkit.block.Block;

/** The place of one block; the stand-in has no world, so a location knows its block. */
public class Location
{
	private final Block block;

	public Location(Block block)
	{
		this.block = block;
	}

	public Block getBlock()
	{
		return block;
	}
}
