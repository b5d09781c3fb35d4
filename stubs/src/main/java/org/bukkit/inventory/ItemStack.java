// Stand-in for the Bukkit server.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;

public class ItemStack {
	public int amount = 1;
	private final Material type;
	private BookMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/**
	 * Bukkit returns a copy, but this stub returns the stored meta itself; with none set, it
	 * returns a new BookMeta that is not stored.
	 */
	public BookMeta getItemMeta() {
		return meta != null ? meta : new BookMeta();
	}

	public void setItemMeta(BookMeta meta) {
		this.meta = meta;
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.amount = amount;
		copy.meta = meta;
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && ((ItemStack) o).type == type && ((ItemStack) o).amount == amount
				&& Objects.equals(((ItemStack) o).meta, meta);
	}
}
