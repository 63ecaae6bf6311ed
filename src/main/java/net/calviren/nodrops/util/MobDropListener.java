/*
 * Clears the item drops of dying mobs according to per-mob switches in the plugin's configuration.
 * The constructor stores the plugin so that its config can be read. The death handler then runs
 * one independent check per mob kind: it reads a boolean under DisableMobItemDrops.<group>.<mob>,
 * and if that is set and the dying entity has the matching type, it empties the event's drop list.
 * No check returns early, so several checks can hit one entity, and clearing a list that is
 * already empty changes nothing.
 */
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
import org.bukkit.entity.Endermite;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.Horse;
import org.bukkit.entity.IronGolem;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Rabbit;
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

public class MobDropListener implements Listener {
	
	/**
	 * The plugin whose configuration the handler reads. The config is fetched again for every
	 * check, so each check sees whatever values the plugin holds at the moment of the death.
	 */
	public Main plugin;
	
	public MobDropListener(Main instance)  {
		plugin = instance;
	}
	
	/**
	 * Each key defaults to true, so a key missing from the config disables that mob's drops, and
	 * an empty config disables them for every listed mob. Only the item list from getDrops is
	 * emptied, and experience is left alone.
	 */
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e) { 
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Bat", true)) {
			if ((e.getEntity()) instanceof Bat) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Chicken", true)) {
			if ((e.getEntity()) instanceof Chicken) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Cow", true)) {
			if ((e.getEntity()) instanceof Cow) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Horse", true)) {
			if ((e.getEntity()) instanceof Horse) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Mooshroom", true)) {
			if ((e.getEntity()) instanceof MushroomCow) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Ocelot", true)) {
			if ((e.getEntity()) instanceof Ocelot) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Pig", true)) {
			if ((e.getEntity()) instanceof Pig) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Rabbit", true)) {
			if ((e.getEntity()) instanceof Rabbit) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Sheep", true)) {
			if ((e.getEntity()) instanceof Sheep) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Squid", true)) {
			if ((e.getEntity()) instanceof Squid) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Passive.Villager", true)) {
			if ((e.getEntity()) instanceof Villager) {
				e.getDrops().clear();
			}
		}
			
		// In Bukkit a CaveSpider is also a Spider, so the Spider switch below empties cave spider
		// drops too.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.CaveSpider", true)) {
			if ((e.getEntity()) instanceof CaveSpider) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.Enderman", true)) {
			if ((e.getEntity()) instanceof Enderman) {
				e.getDrops().clear();
			}
		}
			
		// Matches cave spiders as well, so a cave spider keeps its drops only when both the
		// CaveSpider and Spider keys are false.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.Spider", true)) {
			if ((e.getEntity()) instanceof Spider) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.Wolf", true)) {
			if ((e.getEntity()) instanceof Wolf) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Neutral.ZombiePigman", true)) {
			if ((e.getEntity()) instanceof PigZombie) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Blaze", true)) {
			if ((e.getEntity()) instanceof Blaze) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Creeper", true)) {
			if ((e.getEntity()) instanceof Creeper) {
				e.getDrops().clear();
			}
		}
			
		// This narrows to elders through isElder. However, the plain Guardian switch below also
		// matches elders, because it only tests the type.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.ElderGuardian", true)) {
			if (e.getEntity() instanceof Guardian) {
				Guardian guardian = (Guardian) e.getEntity();
				if (guardian.isElder()) {
					e.getDrops().clear();
				}
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Endermite", true)) {
			if ((e.getEntity()) instanceof Endermite) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Ghast", true)) {
			if ((e.getEntity()) instanceof Ghast) {
				e.getDrops().clear();
			}
		}
			
		// Matches every guardian, elders included, so an elder guardian keeps its drops only when
		// both Guardian and ElderGuardian are false.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Guardian", true)) {
			if (e.getEntity() instanceof Guardian) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.MagmaCube", true)) {
			if ((e.getEntity()) instanceof MagmaCube) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Silverfish", true)) {
			if ((e.getEntity()) instanceof Silverfish) {
				e.getDrops().clear();
			}
		}
			
		// Matches every skeleton type, so wither skeletons are covered here as well as by the
		// WitherSkeleton key.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Skeleton", true)) {
			if (e.getEntity() instanceof Skeleton) {
				e.getDrops().clear();
			}
		}
			
		// Magma cubes are Slimes in Bukkit, so this switch also empties their drops, whatever the
		// MagmaCube key says.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Slime", true)) {
			if ((e.getEntity()) instanceof Slime) {
				e.getDrops().clear();
			}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Witch", true)) {
			if ((e.getEntity()) instanceof Witch) {
				e.getDrops().clear();
			}
		}
			
		// Example: with Skeleton set to false and WitherSkeleton set to true, a dying wither
		// skeleton has type WITHER, so its drops are cleared here, while a normal skeleton keeps
		// its drops.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.WitherSkeleton", true)) {
			if (e.getEntity() instanceof Skeleton) {
				Skeleton skeleton = (Skeleton) e.getEntity();
				if (skeleton.getSkeletonType() == Skeleton.SkeletonType.WITHER) {
					e.getDrops().clear();
				}
			}
		}
			
		// Matches every Zombie, which includes zombie villagers. Because PigZombie extends Zombie,
		// it also includes zombie pigmen.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.Zombie", true)) {
			if (e.getEntity() instanceof Zombie) {
				e.getDrops().clear();
			}
		}
			
		// isVillager limits this check to zombie villagers. Such a zombie keeps its drops only
		// when the Zombie key is false as well.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Hostile.ZombieVillager", true)) {
			if (e.getEntity() instanceof Zombie) {
				Zombie zombie = (Zombie) e.getEntity();
				if (zombie.isVillager()) {
				e.getDrops().clear();
				}
			}
		}
			
		// Bukkit's Snowman type is the snow golem that the key names.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Utility.SnowGolem", true)) {
			if ((e.getEntity()) instanceof Snowman) {
				e.getDrops().clear();
				}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Utility.IronGolem", true)) {
			if ((e.getEntity()) instanceof IronGolem) {
				e.getDrops().clear();
				}
		}
			
		// The two boss checks follow the same pattern as the others: the switch must be on and the
		// type must match.
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Boss.EnderDragon", true)) {
			if ((e.getEntity()) instanceof EnderDragon) {
				e.getDrops().clear();
				}
		}
			
		if (plugin.getConfig().getBoolean("DisableMobItemDrops.Boss.Wither", true)) {
			if ((e.getEntity()) instanceof Wither) {
				e.getDrops().clear();
				}
		}
	}
}
