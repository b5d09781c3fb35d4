// Stand-in for the Bukkit server.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
	private final SpawnReason reason;

	public CreatureSpawnEvent(SpawnReason reason) {
		this.reason = reason;
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}

	/**
	 * Only two reasons, unlike Bukkit's many.
	 */
	public enum SpawnReason {
		NATURAL, CUSTOM
	}
}
