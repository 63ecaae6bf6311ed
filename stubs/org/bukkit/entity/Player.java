// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity
{
	PlayerInventory getInventory();
}
