// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Jukebox extends BlockState
{
	boolean isPlaying();

	void setPlaying(Material record);
}
