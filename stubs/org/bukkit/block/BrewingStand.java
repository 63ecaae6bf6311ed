// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.inventory.InventoryHolder;

public interface BrewingStand extends BlockState, InventoryHolder
{
}
