// Stand-in for the Bukkit server.
package org.bukkit.entity;

public class LeashHitch extends Entity {
}
