// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.entity;

import java.util.UUID;

public interface Entity
{
	EntityType getType();

	UUID getUniqueId();
}
