// Stand-in for the server internals.
package net.minecraft.server.v1_8_R3;

public class NBTBase {
}
