// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** A YAML file read once; a dotted path walks its nested sections. */
public class FileConfiguration
{
	private final Object root;

	public FileConfiguration(File file)
	{
		try (InputStream in = new FileInputStream(file))
		{
			root = new Yaml().load(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path)
	{
		Object node = root;
		for (String key : path.split("\\."))
		{
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}
		return node;
	}

	public boolean getBoolean(String path, boolean def)
	{
		Object value = get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}

	public List<Integer> getIntegerList(String path)
	{
		List<Integer> list = new ArrayList<Integer>();
		Object value = get(path);
		if (value instanceof List)
		{
			for (Object item : (List<?>) value)
			{
				// Non-numbers are skipped here; Bukkit's getIntegerList also parses numeric
				// strings.
				if (item instanceof Number)
				{
					list.add(((Number) item).intValue());
				}
			}
		}
		return list;
	}
}
