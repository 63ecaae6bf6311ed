// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit;

import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.block.Chest;
import org.bukkit.block.Dispenser;
import org.bukkit.block.Dropper;
import org.bukkit.block.Furnace;
import org.bukkit.block.Hopper;
import org.bukkit.block.Jukebox;

/** Block and item types with the game's numeric ids, each block with the kind of state it has. */
public enum Material
{
	AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), SAND(12), GRAVEL(13), LOG(17),
	DISPENSER(23, Dispenser.class), TNT(46), CHEST(54, Chest.class), DIAMOND_ORE(56),
	FURNACE(61, Furnace.class), JUKEBOX(84, Jukebox.class), BREWING_STAND(117, BrewingStand.class),
	TRAPPED_CHEST(146, Chest.class), HOPPER(154, Hopper.class), DROPPER(158, Dropper.class),
	DIAMOND(264), IRON_HELMET(306), ROTTEN_FLESH(367), GOLD_RECORD(2256);

	private final int id;
	private final Class<? extends BlockState> stateClass;

	Material(int id)
	{
		this(id, BlockState.class);
	}

	Material(int id, Class<? extends BlockState> stateClass)
	{
		this.id = id;
		this.stateClass = stateClass;
	}

	public int getId()
	{
		return id;
	}

	/**
	 * getStateClass exists only in this stub; Bukkit's Material has no such method.
	 */
	public Class<? extends BlockState> getStateClass()
	{
		return stateClass;
	}
}
