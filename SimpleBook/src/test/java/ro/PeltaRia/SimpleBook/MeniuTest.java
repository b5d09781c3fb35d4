/*
 * Checks the plugin's lifecycle: what enabling writes to its data folder, how a restart keeps
 * edited files while filling in missing keys, the simplebook command and its alias, and what
 * disabling removes. Files live in the temporary folder of the shared setup, and a second server
 * over the same folder acts as the restart.
 */
package ro.PeltaRia.SimpleBook;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

class MeniuTest extends ServerTest {

	@Test
	void enableWritesTheFilesAndKeepsTheirValues() throws Exception {
		// Enabling reports a successful load and creates database.yml beside config.yml.
		assertTrue(console().contains("§aConfiguration successfully loaded"));
		assertTrue(file("database.yml").exists());
		assertEquals(5, YamlConfiguration.loadConfiguration(file("config.yml")).getInt("Slots.Book"));
		// Book gets a custom name and Slots.Book is set to 7, then a second server loads the same
		// folder.
		YamlConfiguration book = new YamlConfiguration();
		book.set("Book", "Carte");
		book.save(file("book.yml"));
		FileConfiguration config = YamlConfiguration.loadConfiguration(file("config.yml"));
		config.set("Slots.Book", 7);
		config.save(file("config.yml"));
		new CraftServer(dir).load();
		// Edited values survive the restart, while keys absent from the edited book.yml, such as
		// Author, Lore and Pagini.4, are filled from the defaults.
		book = YamlConfiguration.loadConfiguration(file("book.yml"));
		assertEquals("Carte &cAuthor &cLore Page 4", book.getString("Book") + " " + book.getString("Author") + " "
				+ book.getString("Lore") + " " + book.getString("Pagini.4"));
		assertEquals(7, YamlConfiguration.loadConfiguration(file("config.yml")).getInt("Slots.Book"));
	}

	@Test
	void simplebookCommand() throws Exception {
		// From the console the bare command yields only the usage line.
		server.dispatch(server.getConsoleSender(), "simplebook");
		assertEquals("/simplebook [reload|info]", last(console()));
		// A player without the admin permissions gets only the refusal.
		server.dispatch(ana, "simplebook");
		assertEquals(Arrays.asList("§cYou are not allowed to do that!"), ana.messages);
		server.dispatch(admin, "simplebook");
		server.dispatch(admin, "book info");
		server.dispatch(admin, "simplebook altceva");
		// The three commands are expected to add, in order, the header and reload hint, the info
		// line for book info, and the unknown-subcommand reply.
		assertEquals(Arrays.asList("§3░░░ §c§lSimpleBook §3░░░", "§c§l➽ §a/simplebook reload",
				"§eThis is a simple plugin for a book.The creator of this plugin is §b§lBookCrafter§e.",
				"§eUnknown command writes /book for help"), admin.messages);
		YamlConfiguration book = YamlConfiguration.loadConfiguration(file("book.yml"));
		// After reload, the new title with & turned into § is expected on the book at slot index
		// 4.
		book.set("Book", "&aNoua");
		book.save(file("book.yml"));
		server.dispatch(admin, "simplebook reload");
		call(new PlayerInteractEvent(admin, Action.LEFT_CLICK_AIR));
		assertEquals("§aNoua", admin.getInventory().items[4].getItemMeta().title);
	}

	@Test
	void disableCleansTheSpawnWorld() {
		// Spawn.World points the cleanup at world, and Jucatori gets an entry that disabling is
		// expected to drop.
		Meniu.instanta.getDatabaze().set("Spawn.World", "world");
		Meniu.instanta.getDatabaze().set("Jucatori.Ana", 1);
		// The expected list is the world before the mobs are added, plus one dropped book.
		List<Entity> lume = new ArrayList<>(Bukkit.getWorld("world").entities);
		lume.add(item(Material.BOOK));
		for (Entity mob : Arrays.asList(new Chicken(), new LeashHitch(), new Bat(), new Zombie(), new Ocelot(), new Pig(),
				new Horse(), new Slime())) {
			// Each of these mobs placed at Ana is expected to be removed on disable.
			mob.teleport(ana.getLocation());
		}
		server.stop();
		assertEquals(lume, Bukkit.getWorld("world").entities);
		assertNull(Meniu.instanta.getDatabaze().get("Jucatori"));
		// After disable, no listener cancels hunger changes any more.
		assertFalse(call(new FoodLevelChangeEvent()).isCancelled());
	}

	@Test
	void databaseIsSavedAndReadBack() {
		// The in-memory change to 9.0 is discarded by the reload, which reads back the saved 1.5.
		Meniu.instanta.getDatabaze().set("Spawn.X", 1.5);
		Meniu.instanta.saveDatabase();
		Meniu.instanta.getDatabaze().set("Spawn.X", 9.0);
		Meniu.instanta.reloadDatabase();
		assertEquals(1.5, Meniu.instanta.getDatabaze().getDouble("Spawn.X"));
	}
}
