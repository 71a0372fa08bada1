// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

/** How a template is placed. The stand-in's templates hold no blocks, so nothing reads these settings back. */
public class PlacementSettings {
	public PlacementSettings func_186220_a(Rotation rotation) {
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) {
		return this;
	}

	public PlacementSettings func_186218_a(ChunkPos chunk) {
		return this;
	}

	public PlacementSettings func_186225_a(Block replaced) {
		return this;
	}

	public PlacementSettings func_186226_b(boolean ignoreEntities) {
		return this;
	}

	public PlacementSettings func_186222_a(boolean ignoreStructureBlock) {
		return this;
	}
}
