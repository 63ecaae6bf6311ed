// Stand-in for the Bukkit server's console (stubs/, see README): it loads and enables the plug-in
// from plugins/, then turns each line of standard input into a game event and prints what it left.
package org.bukkit.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Jukebox;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;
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

public class Console
{
	private static final String USAGE = "usage: kill <Mob> [elder|wither|villager] | break <MATERIAL>"
			+ " | explode <MATERIAL>... | destroy MINECART_CHEST|MINECART_HOPPER | throw | die | respawn";

	/**
	 * Bukkit's Server is an interface that the running server supplies, so it cannot be built with
	 * new as it is here.
	 */
	private final Server server = new Server();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Player player = server.spawn(Player.class, "getInventory", inventory, "getUniqueId", UUID.randomUUID());

	public static void main(String[] args) throws Exception
	{
		Console console = new Console();
		// In Bukkit, JavaPluginLoader is created with a Server and loads one plugin file at a time
		// through loadPlugin; here a single static call takes the server and the whole folder.
		JavaPluginLoader.load(console.server, new File("plugins"));
		console.inventory.addItem(new ItemStack(Material.DIAMOND));
		console.inventory.setArmorContents(new ItemStack[] {new ItemStack(Material.IRON_HELMET)});
		System.out.println("NoDrops enabled. " + USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			try
			{
				System.out.println(console.run(line.trim().split("\\s+")));
			}
			catch (RuntimeException | ClassNotFoundException e)
			{
				System.out.println(USAGE);
			}
		}
	}

	private <T extends Event> T fire(T event)
	{
		server.getPluginManager().callEvent(event);
		return event;
	}

	private String run(String[] words) throws ClassNotFoundException
	{
		switch (words[0])
		{
			case "kill":
				String kind = words.length > 2 ? words[2] : "";
				LivingEntity mob = server.spawn(Class.forName("org.bukkit.entity." + words[1]).asSubclass(LivingEntity.class),
						"isElder", kind.equals("elder"), "isVillager", kind.equals("villager"),
						"getSkeletonType", kind.equals("wither") ? Skeleton.SkeletonType.WITHER : Skeleton.SkeletonType.NORMAL);
				List<ItemStack> drops = new ArrayList<ItemStack>(Collections.singletonList(new ItemStack(Material.ROTTEN_FLESH)));
				return "drops: " + fire(new EntityDeathEvent(mob, drops)).getDrops();
			case "break":
				// Bukkit's Block is an interface reached through a World and a location, whereas
				// here a block is built directly from a Material alone.
				Block block = new Block(Material.valueOf(words[1]));
				BlockState state = block.getState();
				if (state instanceof InventoryHolder)
				{
					((InventoryHolder) state).getInventory().addItem(new ItemStack(Material.DIAMOND));
				}
				if (state instanceof Jukebox)
				{
					((Jukebox) state).setPlaying(Material.GOLD_RECORD);
				}
				String result = "cancelled: " + fire(new BlockBreakEvent(block)).isCancelled() + ", type: " + block.getType();
				if (state instanceof InventoryHolder)
				{
					result += ", items: " + ((InventoryHolder) state).getInventory().getContents().length;
				}
				return state instanceof Jukebox ? result + ", playing: " + ((Jukebox) state).isPlaying() : result;
			case "explode":
				List<Block> blocks = new ArrayList<Block>();
				for (String name : Arrays.copyOfRange(words, 1, words.length))
				{
					blocks.add(new Block(Material.valueOf(name)));
				}
				List<Material> types = new ArrayList<Material>();
				// Bukkit's EntityExplodeEvent also takes the exploding entity, a location and a
				// yield; here it is given only the block list.
				for (Block exploded : fire(new EntityExplodeEvent(blocks)).blockList())
				{
					types.add(exploded.getType());
				}
				return "blocks: " + types;
			case "destroy":
				EntityType type = EntityType.valueOf(words[1]);
				Inventory cart = new Inventory();
				cart.addItem(new ItemStack(Material.DIAMOND));
				fire(new VehicleDestroyEvent((Vehicle) server.spawn(type.getEntityClass(), "getType", type, "getInventory", cart)));
				return "items: " + cart.getContents().length;
			case "throw":
				ItemStack thrown = inventory.getContents()[0];
				inventory.removeItem(thrown);
				Item item = new Item();
				boolean cancelled = fire(new PlayerDropItemEvent(item)).isCancelled();
				if (cancelled)
				{
					inventory.addItem(thrown);
				}
				return "cancelled: " + cancelled + ", item removed: " + item.isDead() + ", inventory: " + inventory.getContents().length;
			case "die":
				List<ItemStack> playerDrops = new ArrayList<ItemStack>(Arrays.asList(inventory.getContents()));
				playerDrops.addAll(Arrays.asList(inventory.getArmorContents()));
				fire(new PlayerDeathEvent(player, playerDrops));
				inventory.clear();
				inventory.setArmorContents(new ItemStack[0]);
				return "drops: " + playerDrops;
			case "respawn":
				fire(new PlayerRespawnEvent(player));
				return "inventory: " + inventory.getContents().length + ", armour: " + inventory.getArmorContents().length;
			default:
				throw new IllegalArgumentException(words[0]);
		}
	}
}
