// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

/** A plug-in as JavaPluginLoader sets it up: its server and its data folder, plugins/<name>/. */
public abstract class JavaPlugin
{
	Server server;
	File dataFolder;
	private FileConfiguration config;

	public abstract void onEnable();

	public Server getServer()
	{
		return server;
	}

	/** Copies the jar's config.yml into the data folder when none is there. */
	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
		{
			return;
		}
		dataFolder.mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml"))
		{
			Files.copy(in, file.toPath());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			// Bukkit also sets the jar's config.yml as defaults; this does not.
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}
}
