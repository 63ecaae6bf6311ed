// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.inventory;

/** A player's items; the armour is kept apart and clear() leaves it on. */
public class PlayerInventory extends Inventory
{
	private final Inventory armor = new Inventory();

	public ItemStack[] getArmorContents()
	{
		return armor.getContents();
	}

	public void setArmorContents(ItemStack[] contents)
	{
		armor.setContents(contents);
	}
}
