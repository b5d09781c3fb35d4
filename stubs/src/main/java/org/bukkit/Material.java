// Stand-in for the Bukkit server.
package org.bukkit;

public enum Material {
	AIR, BOOK, WRITTEN_BOOK, LEASH, CARPET, IRON_BLOCK, FENCE
}
