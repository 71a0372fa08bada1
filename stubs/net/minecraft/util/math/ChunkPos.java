// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util.math;

/** A chunk's position; the mod only names the type. */
public class ChunkPos {
}
