// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world;

/** How hard the place is; the mod only passes it on. */
public class DifficultyInstance {
}
