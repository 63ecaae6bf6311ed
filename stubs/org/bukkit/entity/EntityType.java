// Stand-in for the Bukkit server API (stubs/, see README): only what the plug-in calls.
package org.bukkit.entity;

public enum EntityType
{
	MINECART_CHEST(StorageMinecart.class), MINECART_HOPPER(HopperMinecart.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass)
	{
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass()
	{
		return entityClass;
	}
}
