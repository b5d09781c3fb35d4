// Stand-in for the Bukkit server.
package org.bukkit;

public enum Sound {
	SLIME_WALK
}
