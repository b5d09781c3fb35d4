/*
 * Shared helpers for the plugin: chat-symbol substitution, block checks, and reading the stored
 * spawn from the plugin database to teleport players. They also clear player data and spawned
 * mobs, and strip item attribute modifiers through the reflection helpers in Reflectii. The static
 * fields hold glow, per-player volume and disco state that other classes share.
 */
package ro.PeltaRia.SimpleBook.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LeashHitch;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

import ro.PeltaRia.SimpleBook.Meniu;

public class Utile {
	public static EnchantGlow glow = null;
	public static HashMap<String, Byte> playerVolume = new HashMap<String, Byte>();
	public static List<Player> disco = new ArrayList<Player>();

	/**
	 * Swaps "&" for the section sign used as a colour prefix, then turns bracketed and arrow
	 * shortcuts into symbols, so "<3 >>" becomes "❤ ▶".
	 */
	public static String replace(String string) {
		return string.replace("&", "§").//
				replace("[.]", "░").//
				replace("[..]", "▒").//
				replace("[...]", "▓").//
				replace(">>", "▶").//
				replace("<<", "◀").//
				replace("<3", "❤").//
				replace("->", "➽").//
				replace("=>", "➪").//
				replace("[**]", "✹").//
				replace("[++]", "✦").//
				replace("[sageata]", "➬").//
				replace("[sageata2]", "➻").//
				replace("[euro]", "€").//
				replace("[usd]", "$")
				.replace("[pounds]", "£");
	}

	public static boolean nuEsteLiber(Location block, Player p) {
		if (block.getBlock().getType() == Material.AIR) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Removes the "Jucatori" section and saves before touching entities. The mob sweep runs once
	 * per online player, so with nobody online no entities are removed, and a missing
	 * "Spawn.World" skips the sweep.
	 */
	public static void curata() {
		Meniu.instanta.getDatabaze().set("Jucatori", null);
		Meniu.instanta.saveDatabase();
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.leaveVehicle();
			String w = Meniu.instanta.getDatabaze().getString("Spawn.World");
			if (w == null) {
				continue;
			}
			for (Entity en : Bukkit.getWorld(Meniu.instanta.getDatabaze().getString("Spawn.World"))
					.getEntitiesByClasses(Chicken.class, LeashHitch.class, Bat.class, Zombie.class, Ocelot.class,
							Pig.class, Horse.class, Slime.class)) {
				en.remove();
			}
		}
	}

	/**
	 * Does nothing when no spawn world is stored; coordinates default to the configuration's
	 * double default when absent.
	 */
	public static void spawn(Player p) {
		FileConfiguration baza = Meniu.instanta.getDatabaze();
		String w = baza.getString("Spawn.World");
		if (w == null) {
			return;
		}
		p.teleport(new Location(Bukkit.getWorld(w), baza.getDouble("Spawn.X"), baza.getDouble("Spawn.Y"), baza.getDouble("Spawn.Z")));
	}

	/**
	 * Replaces the item's AttributeModifiers with an empty list, creating a tag first if the item
	 * has none. Any failure prints the trace and returns the item passed in.
	 */
	public static ItemStack removeAttributes(ItemStack item) {
		try {
			Object nmsItem = Reflectii.getNMSItem(item);
			Object tag = Reflectii.getNMSValue("ItemStack", "tag", nmsItem);
			Object modifiers = Reflectii.getNMSClass("NBTTagList").newInstance();
			if (tag == null)
				tag = Reflectii.getNMSClass("NBTTagCompound").newInstance();
			Method meth = Reflectii.getNMSClass("NBTTagCompound").getDeclaredMethod("set", String.class,
					Reflectii.getNMSClass("NBTBase"));
			meth.invoke(tag, "AttributeModifiers", modifiers);
			Reflectii.setNMSValue("ItemStack", "tag", nmsItem, tag);
			return Reflectii.getBukkitItem(nmsItem);
		} catch (Throwable t) {
			t.printStackTrace();
			return item;
		}
	}

	/**
	 * Compares floored block coordinates, so moving x from 10.2 to 10.9 returns false, while 10.9
	 * to 11.1 returns true.
	 */
	public static boolean blockChange(Location from, Location to) {
		if (from.getBlockX() == to.getBlockX() && from.getBlockY() == to.getBlockY()
				&& from.getBlockZ() == to.getBlockZ()) {
			return false;
		} else {
			return true;
		}
	}
}
