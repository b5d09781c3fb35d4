// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

public class Bukkit {
	public static CraftServer server;

	public static CraftServer getServer() {
		return server;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static World getWorld(String name) {
		return server.worlds.get(name);
	}

	/**
	 * Returns the server itself, unlike Bukkit, which returns a BukkitScheduler.
	 */
	public static CraftServer getScheduler() {
		return server;
	}
}
