// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.gen;

/** The world's terrain generator; terrain is not simulated, so the mod is handed none. */
public interface IChunkGenerator {
}
