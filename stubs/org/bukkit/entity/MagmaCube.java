// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.entity;

public interface MagmaCube extends Slime
{
}
