// Stand-in for the Bukkit server (stubs/, see README): its plugin manager and its entities.
package org.bukkit;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.plugin.PluginManager;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/**
	 * Creates an entity of the given type. Its state comes in pairs, a method's name and what it
	 * answers (e.g. "isVillager", true); a boolean method not named answers false.
	 */
	public <T extends Entity> T spawn(Class<T> type, Object... state)
	{
		Map<Object, Object> answers = new HashMap<Object, Object>();
		for (int i = 0; i < state.length; i += 2)
		{
			answers.put(state[i], state[i + 1]);
		}
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			switch (method.getName())
			{
				case "equals":
					return proxy == args[0];
				case "hashCode":
					return System.identityHashCode(proxy);
				default:
					Object answer = answers.get(method.getName());
					// Unnamed methods answer null or false here; Bukkit entities report real
					// values.
					return answer == null && method.getReturnType() == boolean.class ? false : answer;
			}
		}));
	}
}
