/*
 * Writes the default config.yml to the data folder if none is there, then registers five drop
 * listeners, each built with this plug-in, to receive the server's events.
 */
package net.calviren.nodrops;

import net.calviren.nodrops.util.BlockDropListener;
import net.calviren.nodrops.util.ContainerDropListener;
import net.calviren.nodrops.util.MobDropListener;
import net.calviren.nodrops.util.OtherDropListener;
import net.calviren.nodrops.util.PlayerDropListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	@Override
	public void onEnable()
	{
		// Comes first so config.yml exists before any listener is built or an event arrives.
		saveDefaultConfig();
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new BlockDropListener(this), this);
		pm.registerEvents(new ContainerDropListener(this), this);
		pm.registerEvents(new MobDropListener(this), this);
		pm.registerEvents(new OtherDropListener(this), this);
		pm.registerEvents(new PlayerDropListener(this), this);
	}
}
