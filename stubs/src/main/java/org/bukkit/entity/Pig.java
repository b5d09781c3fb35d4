// Stand-in for the Bukkit server.
package org.bukkit.entity;

public class Pig extends Entity {
}
