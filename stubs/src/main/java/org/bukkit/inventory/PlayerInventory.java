// Stand-in for the Bukkit server.
package org.bukkit.inventory;

public class PlayerInventory {
	public final ItemStack[] items = new ItemStack[36];

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Unlike Bukkit, this stub never splits an item across stacks, caps every material at 64, and
	 * drops the item without notice when no slot is free.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack stack : items) {
			if (stack != null && stack.amount + item.amount <= 64) {
				ItemStack same = stack.clone();
				same.amount = item.amount;
				if (same.equals(item)) {
					stack.amount += item.amount;
					return;
				}
			}
		}
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++) {
			if (item.equals(items[i])) {
				items[i] = null;
			}
		}
	}
}
