// Stand-in for the server internals.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack extends ItemStack {
	private final net.minecraft.server.v1_8_R3.ItemStack handle;

	private CraftItemStack(net.minecraft.server.v1_8_R3.ItemStack handle) {
		super(handle.type);
		amount = handle.amount;
		this.handle = handle;
	}

	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
		// Returns the held stack itself, unlike CraftBukkit, which returns a copy.
		if (item instanceof CraftItemStack) {
			return ((CraftItemStack) item).handle;
		}
		return new net.minecraft.server.v1_8_R3.ItemStack(item.getType(), item.amount);
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack item) {
		return new CraftItemStack(item);
	}
}
