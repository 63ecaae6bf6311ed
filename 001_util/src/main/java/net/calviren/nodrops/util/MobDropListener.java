package net.calviren.nodrops.util;

import net.calviren.nodrops.Main;

import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Horse;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Witch;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class MobDropListener implements Listener
{
	public Main plugin;
	
	public MobDropListener(Main instance) 
	{
		this.plugin = instance;
	}
	
	/**
	 * Each check runs on its own, and every key defaults to true. Clearing an already empty drop
	 * list has no effect, so a mob matched by several checks loses its drops if any one of the
	 * matching keys is enabled.
	 */
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) 
	{
		// Only the event's drop list is cleared, so experience from the death is left as it is.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Bat", true) && (Object)e.getEntity() instanceof Bat)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Chicken", true) && (Object)e.getEntity() instanceof Chicken)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Cow", true) && (Object)e.getEntity() instanceof Cow)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Horse", true) && (Object)e.getEntity() instanceof Horse)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Mooshroom", true) && (Object)e.getEntity() instanceof MushroomCow)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Ocelot", true) && (Object)e.getEntity() instanceof Ocelot)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Pig", true) && (Object)e.getEntity() instanceof Pig)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Sheep", true) && (Object)e.getEntity() instanceof Sheep)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Squid", true) && (Object)e.getEntity() instanceof Squid)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Villager", true) && (Object)e.getEntity() instanceof Villager)
		{
			e.getDrops().clear();
		}
		
		// The group names in the keys (Passive, Neutral, Hostile and so on) only set the config
		// path. Matching is done purely by the entity's class.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.CaveSpider", true) && (Object)e.getEntity() instanceof CaveSpider)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.Enderman", true) && (Object)e.getEntity() instanceof Enderman)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.Spider", true) && (Object)e.getEntity() instanceof Spider)
		{
			e.getDrops().clear();
		}	
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.Wolf", true) && (Object)e.getEntity() instanceof Wolf)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.ZombiePigman", true) && (Object)e.getEntity() instanceof PigZombie)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Blaze", true) && (Object)e.getEntity() instanceof Blaze)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Creeper", true) && (Object)e.getEntity() instanceof Creeper)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Ghast", true) && (Object)e.getEntity() instanceof Ghast)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.MagmaCube", true) && (Object)e.getEntity() instanceof MagmaCube)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Silverfish", true) && (Object)e.getEntity() instanceof Silverfish)
		{
			e.getDrops().clear();
		}
		
		// This instanceof test matches every skeleton, whatever its skeleton type, so wither
		// skeletons are also cleared when this key is on.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Skeleton", true) && e.getEntity() instanceof Skeleton)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Slime", true) && (Object)e.getEntity() instanceof Slime)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Witch", true) && (Object)e.getEntity() instanceof Witch)
		{
			e.getDrops().clear();
		}
		
		// This check adds only wither skeletons. It makes a difference only when Hostile.Skeleton
		// is off.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.WitherSkeleton", true) && e.getEntity() instanceof Skeleton)
		{
			Skeleton skeleton = (Skeleton) e.getEntity();
			if (skeleton.getSkeletonType() == Skeleton.SkeletonType.WITHER)
			{
				e.getDrops().clear();
			}
		}
		
		// This matches every Zombie, including villager zombies.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Zombie", true) && e.getEntity() instanceof Zombie)
		{
			e.getDrops().clear();
		}
		
		// Only villager zombies pass this check. It makes a difference only when Hostile.Zombie is
		// off.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.ZombieVillager", true) && e.getEntity() instanceof Zombie)
		{
			Zombie zombie = (Zombie) e.getEntity();
			if (zombie.isVillager())
			{
				e.getDrops().clear();
			}
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Utility.SnowGolem", true) && (Object)e.getEntity() instanceof Snowman)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Utility.IronGolem", true) && (Object)e.getEntity() instanceof IronGolem)
		{
			e.getDrops().clear();
		}
		
		// Boss drops are cleared the same way as the drops of every other mob above.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Boss.EnderDragon", true) && (Object)e.getEntity() instanceof EnderDragon)
		{
			e.getDrops().clear();
		}
		
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Boss.Wither", true) && (Object)e.getEntity() instanceof Wither)
		{
			e.getDrops().clear();
		}
	}	
}
