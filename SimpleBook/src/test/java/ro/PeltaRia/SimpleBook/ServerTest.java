/*
 * Gives each test a fresh server over its own temporary folder, plus helpers to fire events, find
 * plugin files, read console output and drop items. The server constructor sets Bukkit's global
 * server, so each setup replaces the previous test's server.
 */
package ro.PeltaRia.SimpleBook;

import java.io.File;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server in a temporary folder with the plugin enabled and two players online. */
abstract class ServerTest {
	@TempDir
	File dir;
	CraftServer server;
	/**
	 * The admin holds both permission names; Ana holds none.
	 */
	Player admin = new Player("Admin", "simplebook.admin", "book.admin");
	Player ana = new Player("Ana");

	@BeforeEach
	void start() throws Exception {
		server = new CraftServer(dir);
		server.load();
		server.join(admin);
		server.join(ana);
	}

	<E extends Event> E call(E event) {
		// The same event comes back so a test can read what listeners changed.
		server.getPluginManager().callEvent(event);
		return event;
	}

	File file(String name) {
		return new File(dir, "plugins/SimpleBook/" + name);
	}

	List<String> console() {
		return server.getConsoleSender().messages;
	}

	static String last(List<String> messages) {
		return messages.get(messages.size() - 1);
	}

	Entity item(Material type) {
		// An item stack on a bare Entity makes it a dropped item, and teleporting it adds it to
		// Ana's world.
		Entity item = new Entity();
		item.itemStack = new ItemStack(type);
		item.teleport(ana.getLocation());
		return item;
	}
}
