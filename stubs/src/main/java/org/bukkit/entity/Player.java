// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions.addAll(Arrays.asList(permissions));
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[0]; // the held slot
		return item != null ? item : new ItemStack(Material.AIR);
	}

	/**
	 * Does nothing, unlike Bukkit, which resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	public boolean leaveVehicle() {
		return false;
	}
}
