// Stand-in for the server internals.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	private final Map<String, NBTBase> map = new HashMap<>();

	public void set(String key, NBTBase value) {
		map.put(key, value);
	}
}
