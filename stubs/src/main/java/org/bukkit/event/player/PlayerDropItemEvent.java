// Stand-in for the Bukkit server.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent {
	private final Entity drop;

	public PlayerDropItemEvent(Player player, Entity drop) {
		super(player);
		this.drop = drop;
	}

	public Entity getItemDrop() {
		return drop;
	}
}
