// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Hands each event to every registered handler whose parameter type the event is. */
public class PluginManager
{
	private final List<Entry<Listener, Method>> handlers = new ArrayList<Entry<Listener, Method>>();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		// Public methods only; Bukkit also finds non-public declared ones.
		for (Method method : listener.getClass().getMethods())
		{
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1)
			{
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
		}
	}

	public void callEvent(Event event)
	{
		// Registration order only; Bukkit sorts by priority and honours ignoreCancelled.
		for (Entry<Listener, Method> handler : handlers)
		{
			if (!handler.getValue().getParameterTypes()[0].isInstance(event))
			{
				continue;
			}
			try
			{
				handler.getValue().invoke(handler.getKey(), event);
			}
			catch (InvocationTargetException e)
			{
				// As a server does: the error is logged and the other handlers still run.
				System.err.println("Could not pass " + event.getClass().getSimpleName() + " to "
						+ handler.getKey().getClass().getSimpleName() + ": " + e.getCause());
			}
			catch (IllegalAccessException e)
			{
				throw new IllegalStateException(e);
			}
		}
	}
}
