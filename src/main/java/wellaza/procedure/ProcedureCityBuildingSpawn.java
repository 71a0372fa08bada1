/*
 * Marks a chunk-grid slot for city generation, but only when ACCConfiguration.DoCitySpawning is
 * set. From x and z it finds the chunk-aligned corner. If the block at y=0 there is
 * Blocks.field_150357_h, it replaces it with the building slot block. It then tags that block's
 * tile data with a building_type and a building_y. The type is a road kind or building, depending
 * on whether the corner lies on the 64-block road grid. The height comes from a sky scan at the
 * chunk centre. A missing x, z or world dependency prints an error and stops before any world
 * access.
 */
package wellaza.procedure;

import wellaza.ACCConfiguration;
import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockBuildingslotblock;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCityBuildingSpawn extends ElementsApocalypseCraft.ModElement {
	public ProcedureCityBuildingSpawn(ElementsApocalypseCraft instance) {
		super(instance, 648);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (!ACCConfiguration.DoCitySpawning)
			return;
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CityBuildingSpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CityBuildingSpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CityBuildingSpawn!");
			return;
		}
		int x = (int) dependencies.get("x");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double Xpoint = 0;
		double Zpoint = 0;
		double Xroad = 0;
		double Zroad = 0;
		double RoadCheck = 0;
		double RoadCheckTypeStore = 0;
		double chunkspawnx = 0;
		double chunkspawnz = 0;
		double ychange = 0;
		boolean checkingforsky = false;
		// Integer division truncates toward zero, so x=37 gives 37/16=2 and Xpoint 32, while x=-5
		// gives 0 rather than -16.
		Xpoint = ((Math.round((Math.round(x)) / 16)) * 16);
		Zpoint = ((Math.round((Math.round(z)) / 16)) * 16);
		// Runs exactly once, and chunkspawnx and chunkspawnz stay 0, so every position below
		// reduces to (Xpoint, 0, Zpoint) or to the centre at (Xpoint+8, Zpoint+8).
		for (int index0 = 0; index0 < 1; index0++) {
			chunkspawnx = 0;
			chunkspawnz = 0;
			// The corner must hold the original block and must not already hold the slot block, so
			// a corner already converted is skipped and repeated calls for the same chunk do
			// nothing.
			if (((world.func_180495_p(new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16))))).func_177230_c() != BlockBuildingslotblock.block.func_176223_P().func_177230_c())
					&& ((world.func_180495_p(new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16))))).func_177230_c() == (Blocks.field_150357_h.func_176223_P()).func_177230_c())) {
				world.func_180501_a(new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16))), BlockBuildingslotblock.block.func_176223_P(), 3);
				// The 64-block road grid is derived the same way, and the corner counts as road on
				// an axis only when it equals that multiple of 64. For example, x=130 gives Xpoint
				// 128 and Xroad 128, a match, while x=100 gives 96 against 64.
				Xroad = ((Math.round((Math.round(x)) / 64)) * 64);
				Zroad = ((Math.round((Math.round(z)) / 64)) * 64);
				RoadCheck = 0;
				if (Xpoint + (chunkspawnx * 16) == Xroad) {
					RoadCheck = (RoadCheck + 1);
					RoadCheckTypeStore = 1;
				}
				if (Zpoint + (chunkspawnz * 16) == Zroad) {
					RoadCheck = (RoadCheck + 1);
					RoadCheckTypeStore = 2;
				}
				// If both axes are on the grid, the tag is road_4; only X gives road_z, only Z
				// gives road_x, and neither gives building. With x=130 and z=40 only X matches, so
				// RoadCheck is 1, RoadCheckTypeStore is 1 and the tag is road_z.
				if (!(RoadCheck == 0)) {
					if (RoadCheck == 2) {
						// Each tile write is skipped when world.field_72995_K is true. The tag
						// itself is also skipped when the position has no tile entity, though
						// world.func_184138_a is still called in that case.
						if (!world.field_72995_K) {
							BlockPos _bp = new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16)));
							TileEntity _tileEntity = world.func_175625_s(_bp);
							IBlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74778_a("building_type", "road_4");
							world.func_184138_a(_bp, _bs, _bs, 3);
						}
					} else {
						if (RoadCheckTypeStore == 1) {
							if (!world.field_72995_K) {
								BlockPos _bp = new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16)));
								TileEntity _tileEntity = world.func_175625_s(_bp);
								IBlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74778_a("building_type", "road_z");
								world.func_184138_a(_bp, _bs, _bs, 3);
							}
						}
						if (RoadCheckTypeStore == 2) {
							if (!world.field_72995_K) {
								BlockPos _bp = new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16)));
								TileEntity _tileEntity = world.func_175625_s(_bp);
								IBlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74778_a("building_type", "road_x");
								world.func_184138_a(_bp, _bs, _bs, 3);
							}
						}
					}
				} else {
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16)));
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74778_a("building_type", "building");
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				// scan upward from y=62 at the chunk centre until a block can see the sky
				ychange = 62;
				checkingforsky = false;
				while (checkingforsky == false) {
					if (world.func_175678_i(new BlockPos((int) (Xpoint + (chunkspawnx * 16) + 8), (int) ychange, (int) (Zpoint + (chunkspawnz * 16) + 8))) == true) {
						checkingforsky = true;
					} else {
						ychange = (int) (ychange + 1);
					}
				}
				// If sky is first found above 67, building_y is capped at 66; otherwise it is one
				// above the first sky-visible height. For example, 62 gives 63, 64 gives 65, and
				// 70 gives 66.
				if (ychange > 67) {
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16)));
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("building_y", (66));
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				} else {
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos((int) (Xpoint + (chunkspawnx * 16)), 0, (int) (Zpoint + (chunkspawnz * 16)));
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("building_y", (ychange + 1));
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
			}
		}
	}
}
