// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.entity;

/** A thrown item lying in the world; remove() takes it away. */
public class Item
{
	private boolean dead;

	public void remove()
	{
		dead = true;
	}

	public boolean isDead()
	{
		return dead;
	}
}
