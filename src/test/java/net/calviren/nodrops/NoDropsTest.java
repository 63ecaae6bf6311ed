/*
 * Tests the plug-in end to end: each test loads it as the loader does, fires events through the
 * plugin manager and checks what the listeners left of the event, block, inventory or item. start
 * writes an optional config.yml and returns a new Server with the listeners registered, so it must
 * precede any event; a later start in the same test rewrites the same file. kill returns a dying
 * mob's drop list after the handlers ran.
 */
package net.calviren.nodrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Jukebox;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Cow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Guardian;
import org.bukkit.entity.HopperMinecart;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.vehicle.VehicleDestroyEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoDropsTest
{
	/**
	 * A new directory for each test, used as the plugins folder; the plug-in's data folder goes
	 * under it.
	 */
	@TempDir
	File plugins;

	/** Loads and enables the plug-in as the server does, with the given config.yml, or the jar's if null. */
	private Server start(String config) throws Exception
	{
		// With null nothing is written, so saveDefaultConfig copies the jar's config.yml;
		// otherwise that file already exists and saveDefaultConfig leaves it as written here.
		if (config != null)
		{
			File dataFolder = new File(plugins, "NoDrops");
			dataFolder.mkdirs();
			Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		// A new Server on each call, so handlers from an earlier start never see this server's
		// events.
		Server server = new Server();
		JavaPluginLoader.load(server, plugins);
		return server;
	}

	/** Kills a mob holding one item and tells what the listeners left of its drops. */
	private static List<ItemStack> kill(Server server, Class<? extends LivingEntity> type, Object... state)
	{
		// Copied into an ArrayList because listeners remove drops in place and a singleton list
		// would throw; a size of 1 means the flesh was kept, 0 that it was removed.
		List<ItemStack> drops = new ArrayList<ItemStack>(Collections.singletonList(new ItemStack(Material.ROTTEN_FLESH)));
		// state reaches spawn as name and answer pairs, such as "isElder", true; boolean methods
		// not named answer false, so a bare Guardian is not elder.
		server.getPluginManager().callEvent(new EntityDeathEvent(server.spawn(type, state), drops));
		return drops;
	}

	@Test
	void startsAsTheServerStartsItAndListens() throws Exception
	{
		Server server = start(null);
		assertTrue(new File(plugins, "NoDrops/config.yml").isFile());
		assertEquals(0, kill(server, Zombie.class).size());
	}

	@Test
	void listedBlockIdsVanishAndOthersBreakAsUsual() throws Exception
	{
		// Id 1 is STONE; DIRT, id 3, is not listed, so only the stone break is expected to be
		// cancelled and the block turned to AIR.
		Server server = start("DisableBlockItemDrops: [1]");
		for (Material type : new Material[] {Material.STONE, Material.DIRT})
		{
			Block block = new Block(type);
			BlockBreakEvent event = new BlockBreakEvent(block);
			server.getPluginManager().callEvent(event);
			assertEquals(type == Material.STONE, event.isCancelled());
			assertEquals(type == Material.STONE ? Material.AIR : type, block.getType());
		}
	}

	@Test
	void containersAndMinecartsAreEmptied() throws Exception
	{
		Server server = start(null);
		Block chest = new Block(Material.CHEST);
		Inventory items = ((InventoryHolder) chest.getState()).getInventory();
		items.addItem(new ItemStack(Material.DIAMOND));
		Block jukeboxBlock = new Block(Material.JUKEBOX);
		Jukebox jukebox = (Jukebox) jukeboxBlock.getState();
		jukebox.setPlaying(Material.GOLD_RECORD);
		Inventory cart = new Inventory();
		cart.addItem(new ItemStack(Material.DIAMOND));
		server.getPluginManager().callEvent(new BlockBreakEvent(chest));
		server.getPluginManager().callEvent(new BlockBreakEvent(jukeboxBlock));
		server.getPluginManager().callEvent(new VehicleDestroyEvent(server.spawn(HopperMinecart.class,
				"getType", EntityType.MINECART_HOPPER, "getInventory", cart)));
		assertEquals(0, items.getContents().length);
		assertEquals(0, cart.getContents().length);
		assertFalse(jukebox.isPlaying());
	}

	@Test
	void hopperReadsItsOwnToggle() throws Exception
	{
		// Hopper set to false should keep its diamond, leaving 1; Dropper set to true should be
		// emptied, leaving 0.
		Server server = start("DisableContainerItemDrops: {Hopper: false, Dropper: true}");
		for (Material type : new Material[] {Material.HOPPER, Material.DROPPER})
		{
			Block block = new Block(type);
			Inventory items = ((InventoryHolder) block.getState()).getInventory();
			items.addItem(new ItemStack(Material.DIAMOND));
			server.getPluginManager().callEvent(new BlockBreakEvent(block));
			assertEquals(type == Material.HOPPER ? 1 : 0, items.getContents().length);
		}
	}

	@Test
	void mobTogglesAndTheirOverlaps() throws Exception
	{
		// CaveSpider, ZombiePigman and ElderGuardian are off, yet all four kills are expected to
		// clear, since Spider, Zombie and Guardian, which these mobs also match, are not set here.
		Server server = start("DisableMobItemDrops: {Neutral: {CaveSpider: false, ZombiePigman: false},"
				+ " Hostile: {ElderGuardian: false}}");
		assertEquals(0, kill(server, Cow.class).size());
		assertEquals(0, kill(server, CaveSpider.class).size());
		assertEquals(0, kill(server, PigZombie.class).size());
		assertEquals(0, kill(server, Guardian.class, "isElder", true).size());

		// Cow, CaveSpider with Spider, and a plain Guardian are expected to keep their drop; an
		// elder Guardian, a wither Skeleton and a villager Zombie still clear.
		server = start("DisableMobItemDrops: {Passive: {Cow: false}, Neutral: {CaveSpider: false, Spider: false},"
				+ " Hostile: {Guardian: false, Skeleton: false, Zombie: false}}");
		assertEquals(1, kill(server, Cow.class).size());
		assertEquals(1, kill(server, CaveSpider.class).size());
		assertEquals(0, kill(server, Guardian.class, "isElder", true).size());
		assertEquals(1, kill(server, Guardian.class).size());
		assertEquals(0, kill(server, Skeleton.class, "getSkeletonType", Skeleton.SkeletonType.WITHER).size());
		assertEquals(1, kill(server, Skeleton.class, "getSkeletonType", Skeleton.SkeletonType.NORMAL).size());
		assertEquals(0, kill(server, Zombie.class, "isVillager", true).size());
		assertEquals(1, kill(server, Zombie.class).size());
	}

	@Test
	void explosionsTakeBlocksAsAirUnlessOff() throws Exception
	{
		// null uses the jar's config, where both blocks are expected to become AIR; with Explosion
		// off both keep their type.
		for (String config : new String[] {null, "DisableOtherItemDrops: {Explosion: false}"})
		{
			List<Block> blocks = Arrays.asList(new Block(Material.STONE), new Block(Material.TNT));
			start(config).getPluginManager().callEvent(new EntityExplodeEvent(blocks));
			assertEquals(config == null ? Material.AIR : Material.STONE, blocks.get(0).getType());
			assertEquals(config == null ? Material.AIR : Material.TNT, blocks.get(1).getType());
		}
	}

	@Test
	void thrownItemsAreRemovedOrKept() throws Exception
	{
		for (boolean keep : new boolean[] {false, true})
		{
			Item item = new Item();
			PlayerDropItemEvent event = new PlayerDropItemEvent(item);
			// false should leave the event uncancelled and remove the item; true should cancel it
			// and leave the item alive.
			start("DisablePlayerItemDrops: {KeepThrownItem: " + keep + "}").getPluginManager().callEvent(event);
			assertEquals(keep, event.isCancelled());
			assertEquals(!keep, item.isDead());
		}
	}

	@Test
	void deathDropsNothingAndRespawnGivesItemsBackWhenKept() throws Exception
	{
		for (boolean keep : new boolean[] {true, false})
		{
			Server server = start("DisablePlayerItemDrops: {KeepDeathItems: " + keep + "}");
			PlayerInventory inventory = new PlayerInventory();
			UUID id = UUID.randomUUID();
			// Each proxy equals only itself, so on the second round the respawning Player differs
			// from the dead one and shares only its inventory and UUID.
			Player player = server.spawn(Player.class, "getInventory", inventory, "getUniqueId", id);
			// The second time, the player reconnects on the death screen and respawns as a new Player.
			for (Player respawning : new Player[] {player, server.spawn(Player.class, "getInventory", inventory, "getUniqueId", id)})
			{
				inventory.addItem(new ItemStack(Material.DIAMOND));
				inventory.setArmorContents(new ItemStack[] {new ItemStack(Material.IRON_HELMET)});
				// Built like a death's drop list, main contents then armour; it should come back
				// empty either way.
				List<ItemStack> drops = new ArrayList<ItemStack>(Arrays.asList(inventory.getContents()));
				drops.addAll(Arrays.asList(inventory.getArmorContents()));
				server.getPluginManager().callEvent(new PlayerDeathEvent(player, drops));
				assertEquals(0, drops.size());
				// clear leaves the armour on, so it is emptied separately; whatever is there after
				// respawn was put back by a listener.
				inventory.clear();
				inventory.setArmorContents(new ItemStack[0]);
				server.getPluginManager().callEvent(new PlayerRespawnEvent(respawning));
				// With KeepDeathItems true, the diamond and the helmet should each come back, one
				// item in each part.
				assertEquals(keep ? 1 : 0, inventory.getContents().length);
				assertEquals(keep ? 1 : 0, inventory.getArmorContents().length);
				inventory.clear();
			}
		}
	}
}
