// Stand-in for the server internals.
package net.minecraft.server.v1_8_R3;

import org.bukkit.Material;

public class ItemStack {
	public final Material type;
	public final int amount;
	private NBTTagCompound tag;

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
}
