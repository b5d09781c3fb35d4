// Stand-in for the Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Entity extends CommandSender {
	// The stack that a dropped item entity carries; other entities carry none.
	public ItemStack itemStack;
	private Location location;

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		if (location != null) {
			remove();
		}
		location = to;
		getWorld().entities.add(this);
		return true;
	}

	public void remove() {
		getWorld().entities.remove(this);
	}

	public ItemStack getItemStack() {
		return itemStack;
	}
}
