package net.calviren.nodrops;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Zombie;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NoDropsTest
{
	@TempDir
	File plugins;

	/** Loads and enables the plug-in as the server does, with the given config.yml, or the jar's if null. */
	private Server start(String config) throws Exception
	{
		if (config != null)
		{
			File dataFolder = new File(plugins, "NoDrops");
			dataFolder.mkdirs();
			Files.write(new File(dataFolder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		Server server = new Server();
		JavaPluginLoader.load(server, plugins);
		return server;
	}

	/** Kills a mob holding one item and tells what the listeners left of its drops. */
	private static List<ItemStack> kill(Server server, Class<? extends LivingEntity> type, Object... state)
	{
		List<ItemStack> drops = new ArrayList<ItemStack>(Collections.singletonList(new ItemStack(Material.ROTTEN_FLESH)));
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
}
