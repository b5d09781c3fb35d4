// Stand-in for the Bukkit server.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerLeashEntityEvent extends PlayerEvent {

	public PlayerLeashEntityEvent(Player player) {
		super(player);
	}
}
