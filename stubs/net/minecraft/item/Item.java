// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
}
