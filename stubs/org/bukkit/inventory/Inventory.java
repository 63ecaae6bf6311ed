// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The items held, in order; getContents() gives a copy. */
public class Inventory
{
	private final List<ItemStack> items = new ArrayList<ItemStack>();

	public void addItem(ItemStack item)
	{
		items.add(item);
	}

	public void removeItem(ItemStack item)
	{
		items.remove(item);
	}

	/**
	 * No null empty slots here; Bukkit's array has one entry per slot.
	 */
	public ItemStack[] getContents()
	{
		return items.toArray(new ItemStack[0]);
	}

	public void setContents(ItemStack[] contents)
	{
		List<ItemStack> replacement = Arrays.asList(contents);
		items.clear();
		items.addAll(replacement);
	}

	public void clear()
	{
		items.clear();
	}
}
