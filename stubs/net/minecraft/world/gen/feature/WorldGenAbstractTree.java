// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.gen.feature;

/** A tree a biome would grow; terrain generation is not simulated, so it holds nothing. */
public abstract class WorldGenAbstractTree {
}
