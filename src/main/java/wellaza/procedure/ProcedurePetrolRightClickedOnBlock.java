/*
 * Places a fuel puddle against the clicked face of a block. The clicked direction picks a
 * one-block offset from the clicked position. The puddle goes there only when that neighbour is
 * the block of Blocks.field_150350_a and the clicked block is not itself a fuel puddle. After
 * placing, the puddle's state takes the clicked direction if it has a property named facing, and a
 * sound plays at the clicked block.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockFuelPuddle;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedurePetrolRightClickedOnBlock extends ElementsApocalypseCraft.ModElement {
	public ProcedurePetrolRightClickedOnBlock(ElementsApocalypseCraft instance) {
		super(instance, 744);
		
	}

	/**
	 * Needs an EnumFacing under direction, Integer x, y, z and a World under world; any missing
	 * key logs an error and returns with the world unchanged.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("direction") == null) {
			System.err.println("Failed to load dependency direction for procedure PetrolRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PetrolRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PetrolRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PetrolRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PetrolRightClickedOnBlock!");
			return;
		}
		EnumFacing direction = (EnumFacing) dependencies.get("direction");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double x_offset = 0;
		double y_offset = 0;
		double z_offset = 0;
		// Each face maps to a one-block step, e.g. UP at (5, 64, 5) targets (5, 65, 5) and NORTH
		// targets (5, 64, 4).
		if (direction == EnumFacing.UP) {
			x_offset = 0;
			y_offset = 1;
			z_offset = 0;
		}
		if (direction == EnumFacing.DOWN) {
			x_offset = 0;
			y_offset = -1;
			z_offset = 0;
		}
		if (direction == EnumFacing.NORTH) {
			x_offset = 0;
			y_offset = 0;
			z_offset = -1;
		}
		if (direction == EnumFacing.SOUTH) {
			x_offset = 0;
			y_offset = 0;
			z_offset = 1;
		}
		if (direction == EnumFacing.WEST) {
			x_offset = -1;
			y_offset = 0;
			z_offset = 0;
		}
		if (direction == EnumFacing.EAST) {
			x_offset = 1;
			y_offset = 0;
			z_offset = 0;
		}
		// Both checks compare blocks rather than full states, so any variant of the puddle on the
		// clicked spot prevents placement.
		if (world.func_180495_p(new BlockPos((int) (x_offset + x), (int) (y_offset + y), (int) (z_offset + z)))
				.func_177230_c() == Blocks.field_150350_a.func_176223_P().func_177230_c()
				&& world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() != BlockFuelPuddle.block.func_176223_P()
						.func_177230_c()) {
			// The default puddle state is placed first; the facing step below reads it back from
			// the world and replaces it.
			world.func_180501_a(new BlockPos((int) (x_offset + x), (int) (y_offset + y), (int) (z_offset + z)),
					BlockFuelPuddle.block.func_176223_P(), 3);
			{
				try {
					// Sets the first property named facing to the clicked direction. Any exception
					// is swallowed and leaves the default state in place, such as a facing
					// property that isn't a PropertyDirection.
					IBlockState _bs = world
							.func_180495_p(new BlockPos((int) (x_offset + x), (int) (y_offset + y), (int) (z_offset + z)));
					for (IProperty<?> prop : _bs.func_177228_b().keySet()) {
						if (prop.func_177701_a().equals("facing")) {
							world.func_180501_a(new BlockPos((int) (x_offset + x), (int) (y_offset + y), (int) (z_offset + z)),
									_bs.func_177226_a((PropertyDirection) prop, direction), 3);
							break;
						}
					}
				} catch (Exception e) {
				}
			}
			// The sound plays at the clicked position rather than at the placed puddle, and only
			// when a puddle was placed.
			if (true) {
				world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) (net.minecraft.util.SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("item.bottle.empty"))),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
	}
}
