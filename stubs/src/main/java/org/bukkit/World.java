// Stand-in for the Bukkit server.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	public final Map<List<Integer>, Material> blocks = new HashMap<>();
	final String name;

	public World(String name) {
		this.name = name;
	}

	public List<Entity> getEntitiesByClasses(Class<?>... classes) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : entities) {
			for (Class<?> c : classes) {
				if (c.isInstance(e)) {
					found.add(e);
					break;
				}
			}
		}
		return found;
	}

	/**
	 * Writes the sound and place to the console instead of playing it, unlike Bukkit.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().getConsoleSender().sendMessage(sound + " at " + location);
	}
}
