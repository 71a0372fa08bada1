// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A structure template. It holds no blocks (there are no structure files); placing it is recorded on the world. */
public class Template {
	private final String name;

	public Template(String name) {
		this.name = name;
	}

	public void func_186260_a(World world, BlockPos pos, PlacementSettings settings) {
		world.structures.add(name + "@" + pos.func_177958_n() + "," + pos.func_177956_o() + "," + pos.func_177952_p());
	}
}
