/*
 * Converts Bukkit item stacks to the running server's own item objects and back, and reads or
 * writes private fields of the server's classes, all through reflection on class names built from
 * the server version. Every call works the version out again from the current server and looks its
 * classes up anew, so nothing is cached and Bukkit must already hold a server.
 */
package ro.PeltaRia.SimpleBook.Util;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

/**
 * Reaches the running server's own classes; the version is the last part of the server class's
 * package, such as v1_8_R3.
 */
public class Reflectii {

	private static String versiune() {
		String pachet = Bukkit.getServer().getClass().getPackage().getName();
		return pachet.substring(pachet.lastIndexOf('.') + 1);
	}

	public static Class<?> getNMSClass(String nume) throws ClassNotFoundException {
		return Class.forName("net.minecraft.server." + versiune() + "." + nume);
	}

	private static Class<?> craftItemStack() throws ClassNotFoundException {
		return Class.forName("org.bukkit.craftbukkit." + versiune() + ".inventory.CraftItemStack");
	}

	public static Object getNMSItem(ItemStack item) throws Exception {
		// asNMSCopy is static, so the receiver given to invoke is null.
		return craftItemStack().getMethod("asNMSCopy", ItemStack.class).invoke(null, item);
	}

	public static ItemStack getBukkitItem(Object item) throws Exception {
		// The parameter type must be the version's own ItemStack class, found by name, or
		// getMethod cannot match asBukkitCopy.
		return (ItemStack) craftItemStack().getMethod("asBukkitCopy", getNMSClass("ItemStack")).invoke(null, item);
	}

	private static Field camp(String className, String field) throws Exception {
		Field f = getNMSClass(className).getDeclaredField(field);
		// Needed because fields such as tag, map and list are private.
		f.setAccessible(true);
		return f;
	}

	public static Object getNMSValue(String className, String field, Object target) throws Exception {
		return camp(className, field).get(target);
	}

	public static void setNMSValue(String className, String field, Object target, Object value) throws Exception {
		camp(className, field).set(target, value);
	}
}
