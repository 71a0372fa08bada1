/*
 * Removes a fuel puddle block once the block it hangs on is gone. The caller passes the puddle's
 * coordinates and world in a dependency map. Each of six checks reads the puddle's facing and,
 * when it matches that check's direction, tests the neighbour on the opposite side for air or
 * another puddle. A match only sets a flag. The position is replaced with air only after all six
 * checks, so each call changes the world at most once.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockFuelPuddle;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureFuelPuddleNeighbourBlockChanges extends ElementsApocalypseCraft.ModElement {
	public ProcedureFuelPuddleNeighbourBlockChanges(ElementsApocalypseCraft instance) {
		super(instance, 748);
	}

	/**
	 * Every key must be present and non-null, and x, y and z must be boxed Integers, because the
	 * (int) casts unbox and would throw for any other number type. A missing key prints one error
	 * line and returns before the world is read.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FuelPuddleNeighbourBlockChanges!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FuelPuddleNeighbourBlockChanges!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FuelPuddleNeighbourBlockChanges!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FuelPuddleNeighbourBlockChanges!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Set when the block the puddle is attached to (opposite its facing) is air or another puddle
		boolean detached = false;
		// The anonymous helper scans the state's properties for one named "facing" and returns its
		// value. A block with no such property, or any exception while reading it, yields NORTH.
		// Each of the six checks builds its own helper and reads the state again.
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.UP)
				&& ((world.func_175623_d(new BlockPos(x, y - 1, z)))
						|| (world.func_180495_p(
								new BlockPos(x,
										y - 1, z)).func_177230_c() == BlockFuelPuddle.block
												.func_176223_P().func_177230_c()))) {
			// Facing UP means the support is below: for a puddle at (5, 10, 5) the check looks at
			// (5, 9, 5).
			detached = true;
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.DOWN)
				&& ((world.func_175623_d(new BlockPos(x, y + 1, z)))
						|| (world.func_180495_p(
								new BlockPos(x,
										y + 1, z)).func_177230_c() == BlockFuelPuddle.block
												.func_176223_P().func_177230_c()))) {
			// DOWN is the mirror case, where the support is the block above at y + 1.
			detached = true;
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.NORTH)
				&& ((world.func_175623_d(new BlockPos(x, y, z + 1)))
						|| (world.func_180495_p(
								new BlockPos(x, y,
										z + 1)).func_177230_c() == BlockFuelPuddle.block
												.func_176223_P().func_177230_c()))) {
			// A NORTH-facing puddle rests against the block at z + 1, the side opposite its
			// facing. A block without a facing property also lands in this case through the NORTH
			// fallback.
			detached = true;
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.SOUTH)
				&& ((world.func_175623_d(new BlockPos(x, y, z - 1)))
						|| (world.func_180495_p(
								new BlockPos(x, y,
										z - 1)).func_177230_c() == BlockFuelPuddle.block
												.func_176223_P().func_177230_c()))) {
			// SOUTH looks at z - 1.
			detached = true;
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.WEST)
				&& ((world.func_175623_d(new BlockPos(x + 1, y, z)))
						|| (world.func_180495_p(
								new BlockPos(x + 1,
										y, z)).func_177230_c() == BlockFuelPuddle.block
												.func_176223_P().func_177230_c()))) {
			// WEST looks at x + 1 and the EAST case below looks at x - 1, each being the neighbour
			// opposite the facing.
			detached = true;
		}
		if ((new Object() {
			public EnumFacing getEnumFacing(BlockPos pos) {
				try {
					IBlockState _bs = world.func_180495_p(pos);
					for (Iterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext();) {
						IProperty<?> prop = (IProperty<?>) iterator.next();
						if (prop.func_177701_a().equals("facing"))
							return (EnumFacing) _bs.func_177229_b((PropertyDirection) prop);
					}
				} catch (Exception e) {
				}
				return EnumFacing.NORTH;
			}
		}.getEnumFacing(new BlockPos(x, y, z)) == EnumFacing.EAST)
				&& ((world.func_175623_d(new BlockPos(x - 1, y, z)))
						|| (world.func_180495_p(
								new BlockPos(x - 1,
										y, z)).func_177230_c() == BlockFuelPuddle.block
												.func_176223_P().func_177230_c()))) {
			detached = true;
		}
		// The default air state is written with flag 3, which in Minecraft both updates neighbours
		// and sends the change to clients.
		if (detached) {
			world.func_180501_a((new BlockPos(x, y, z)),
					(Blocks.field_150350_a.func_176223_P()), 3);
		}
	}
}
