// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {
	public BlockFalling(Material material) {
		super(material);
	}
}
