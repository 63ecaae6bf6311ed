// Stand-in for the Bukkit server's plug-in loader (stubs/, see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader
{
	private JavaPluginLoader()
	{
	}

	/** Reads plugin.yml from the classpath, creates its main class and enables it. */
	public static void load(Server server, File pluginsFolder) throws Exception
	{
		Map<?, ?> description;
		// One plug-in, from the classpath; Bukkit loads each jar.
		try (InputStream in = JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml"))
		{
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.dataFolder = new File(pluginsFolder, String.valueOf(description.get("name")));
		plugin.onEnable();
	}
}
