// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface StorageMinecart extends Vehicle, InventoryHolder
{
}
