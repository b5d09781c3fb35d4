/*
 * Checks how the plugin handles player and world events by firing each event through the test
 * server and asserting the outcome: cancelled or not, changed fields, entities left in the world,
 * inventory slots and console lines. Every test starts after admin and Ana have joined in the
 * shared setup.
 */
package ro.PeltaRia.SimpleBook;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class EvenimenteJucatorTest extends ServerTest {

	@Test
	void joinSendsToTheSpawnWithTheBook() throws Exception {
		// The spawn is saved and reloaded before Ion joins, so only Ion's join sees it.
		YamlConfiguration baza = new YamlConfiguration();
		baza.set("Spawn.World", "world");
		baza.set("Spawn.X", 10.5);
		baza.set("Spawn.Y", 65);
		baza.set("Spawn.Z", -3.5);
		baza.save(file("database.yml"));
		Meniu.instanta.reloadDatabase();
		Player ion = new Player("Ion");
		server.join(ion);
		assertEquals("world 10.5,65.0,-3.5", ion.getLocation().toString());
		// Ana joined during setup, before this spawn existed, so she stays where the test server
		// places every joining player.
		assertEquals("world 0.0,64.0,0.0", ana.getLocation().toString());
		// The join message is expected to be cleared, since the test server prints it only when it
		// is left non-null.
		assertFalse(console().toString().contains("joined"));
		// Index 4 is slot 5 counted from one, the Slots.Book default checked in MeniuTest; with
		// Slots.Book set to 3 below, the book lands at index 2.
		assertEquals(Material.WRITTEN_BOOK, ion.getInventory().items[4].getType());
		BookMeta book = ion.getInventory().items[4].getItemMeta();
		// Expected values are the book.yml defaults, with & colour codes already turned into
		// section signs.
		assertEquals("§c▶Book◀ §cAuthor [§cLore] [Page 1, Page 2, Page 3, Page 4]",
				book.title + " " + book.author + " " + book.lore + " " + book.pages);
	}

	@Test
	void usingAnItemGivesTheBookAndGuardsRightClicks() {
		Meniu.instanta.getConfig().set("Slots.Book", 3);
		// A right click in the air by Ana is cancelled and gives her the book; a left click is
		// left alone.
		assertTrue(call(new PlayerInteractEvent(ana, Action.RIGHT_CLICK_AIR)).isCancelled());
		assertEquals(Material.WRITTEN_BOOK, ana.getInventory().items[2].getType());
		assertFalse(call(new PlayerInteractEvent(ana, Action.LEFT_CLICK_AIR)).isCancelled());
		// A right click on a block is allowed for the admin, and for Ana while she holds a written
		// book in the hand slot.
		assertFalse(call(new PlayerInteractEvent(admin, Action.RIGHT_CLICK_BLOCK)).isCancelled());
		ana.getInventory().setItem(0, new ItemStack(Material.WRITTEN_BOOK));
		assertFalse(call(new PlayerInteractEvent(ana, Action.RIGHT_CLICK_BLOCK)).isCancelled());
	}

	@Test
	void lobbyRules() {
		// Falling blocks may not change blocks; other entities such as pigs may.
		assertTrue(call(new EntityChangeBlockEvent(new FallingBlock())).isCancelled());
		assertFalse(call(new EntityChangeBlockEvent(new Pig())).isCancelled());
		// The kick's leave message is expected to be cleared and death drops emptied.
		assertNull(call(new PlayerKickEvent(ana, "§eAna left the game")).getLeaveMessage());
		assertEquals(0, call(new PlayerDeathEvent(new ArrayList<>(Arrays.asList(new ItemStack(Material.BOOK))))).getDrops().size());
		List<Entity> lume = ana.getWorld().entities;
		// Dropped items of these types are expected to be gone from the world once their spawn
		// event runs, while a book stays.
		for (Material type : Arrays.asList(Material.LEASH, Material.CARPET, Material.IRON_BLOCK, Material.FENCE)) {
			assertFalse(lume.contains(call(new ItemSpawnEvent(item(type))).getEntity()));
		}
		assertTrue(lume.contains(call(new ItemSpawnEvent(item(Material.BOOK))).getEntity()));
		assertTrue(call(new FoodLevelChangeEvent()).isCancelled());
		// Weather may clear but not start, and only natural creature spawns are blocked.
		assertTrue(call(new WeatherChangeEvent(true)).isCancelled());
		assertFalse(call(new WeatherChangeEvent(false)).isCancelled());
		assertTrue(call(new CreatureSpawnEvent(CreatureSpawnEvent.SpawnReason.NATURAL)).isCancelled());
		assertFalse(call(new CreatureSpawnEvent(CreatureSpawnEvent.SpawnReason.CUSTOM)).isCancelled());
	}

	@Test
	void withoutBookAdmin() {
		// Inventory clicks are cancelled for Ana but not for the admin, and an event that arrives
		// already cancelled stays cancelled even for the admin.
		assertTrue(call(new InventoryClickEvent(ana)).isCancelled());
		assertFalse(call(new InventoryClickEvent(admin)).isCancelled());
		InventoryClickEvent anulat = new InventoryClickEvent(admin);
		anulat.setCancelled(true);
		assertTrue(call(anulat).isCancelled());
		ItemStack lesa = new ItemStack(Material.LEASH);
		ana.getInventory().setItem(0, lesa);
		// Leashing is cancelled and the lead stays in Ana's hand as the very same stack object.
		assertTrue(call(new PlayerLeashEntityEvent(ana)).isCancelled());
		assertSame(lesa, ana.getItemInHand());
		ana.getInventory().setItem(0, new ItemStack(Material.BOOK));
		// Ana's dropped book is expected back in her hand, growing the held stack to 2, and its
		// entity gone from the world; the admin's drop stays.
		Entity drop = call(new PlayerDropItemEvent(ana, item(Material.BOOK))).getItemDrop();
		assertEquals(2, ana.getItemInHand().amount);
		assertFalse(ana.getWorld().entities.contains(drop));
		drop = call(new PlayerDropItemEvent(admin, item(Material.BOOK))).getItemDrop();
		assertTrue(ana.getWorld().entities.contains(drop));
	}

	@Test
	void slimeTrampoline() {
		// Yaw -90 with pitch 0 gives Location a direction of (1, 0, 0): cos 0 is 1, -sin(-90°) is
		// 1 and cos(-90°) is 0.
		ana.teleport(new Location(ana.getWorld(), 0, 64, 0, -90, 0));
		Slime slime = new Slime();
		slime.teleport(new Location(ana.getWorld(), 1, 64, 0));
		call(new PlayerInteractEntityEvent(ana, new Pig()));
		// Touching a pig plays no sound.
		assertFalse(console().toString().contains("SLIME_WALK"));
		// Touching the slime is expected to set its velocity to 0.5, 1, 0 and play SLIME_WALK at
		// the slime, which the test world prints to the console.
		call(new PlayerInteractEntityEvent(ana, slime));
		Vector v = slime.getVelocity();
		assertArrayEquals(new double[] { 0.5, 1, 0 }, new double[] { v.x, v.y, v.z }, 1e-9);
		assertEquals("SLIME_WALK at world 1.0,64.0,0.0", last(console()));
	}
}
