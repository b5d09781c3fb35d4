/*
 * Checks the utility helpers: token replacement in text, block tests on locations, and removal of
 * item attributes, read back through the reflection helpers.
 */
package ro.PeltaRia.SimpleBook;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import ro.PeltaRia.SimpleBook.Util.Reflectii;
import ro.PeltaRia.SimpleBook.Util.Utile;

class UtileTest extends ServerTest {

	@Test
	void replaceTurnsEveryToken() {
		// Each token maps, in order, to the symbol at the same position in the expected text; &a
		// becomes §a.
		assertEquals("§a ░ ▒ ▓ ▶ ◀ ❤ ➽ ➪ ✹ ✦ ➬ ➻ € $ £", Utile.replace(
				"&a [.] [..] [...] >> << <3 -> => [**] [++] [sageata] [sageata2] [euro] [usd] [pounds]"));
	}

	@Test
	void blocks() {
		World w = ana.getWorld();
		w.blocks.put(Arrays.asList(1, 64, 1), Material.IRON_BLOCK);
		// 1.5, 64.2, 1.9 floors to block 1, 64, 1, the iron block, so it is not free; 2, 64, 1 is
		// air.
		assertTrue(Utile.nuEsteLiber(new Location(w, 1.5, 64.2, 1.9), ana));
		assertFalse(Utile.nuEsteLiber(new Location(w, 2, 64, 1), ana));
		// 10.2 and 10.9 both floor to block x 10, so no change; 10.9 to 11.1 crosses into block
		// 11.
		assertFalse(Utile.blockChange(new Location(w, 10.2, 64, 0), new Location(w, 10.9, 64.5, 0.5)));
		assertTrue(Utile.blockChange(new Location(w, 10.9, 64, 0), new Location(w, 11.1, 64, 0)));
	}

	@Test
	void removeAttributesWritesAnEmptyList() throws Exception {
		ItemStack item = Utile.removeAttributes(new ItemStack(Material.BOOK));
		// The test server returns the stack's own handle, so the tag is read straight through the
		// private tag, map and list fields.
		Object tag = Reflectii.getNMSValue("ItemStack", "tag", Reflectii.getNMSItem(item));
		Map<?, ?> map = (Map<?, ?>) Reflectii.getNMSValue("NBTTagCompound", "map", tag);
		assertEquals(Collections.emptyList(), Reflectii.getNMSValue("NBTTagList", "list", map.get("AttributeModifiers")));
	}
}
