// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
}
