// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.chunk;

/** The world's chunk source; the mod is handed none. */
public interface IChunkProvider {
}
