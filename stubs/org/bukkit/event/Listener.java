// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.event;

public interface Listener
{
}
