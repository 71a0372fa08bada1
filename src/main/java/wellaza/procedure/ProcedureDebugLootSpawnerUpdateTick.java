/*
 * Turns a spawner block into one of several loot blocks on a timer. Each call adds 1 to a 'timer'
 * value kept in the tile entity's data at x, y, z. Once the timer passes 2 it is cleared, the
 * 'blockid' and 'spawnchance' values stored there are read, and a random roll decides the outcome.
 * When the map's DevMode variable is false, the position gets either the block named by blockid,
 * turned to the spawner's old facing, or the default state of Blocks.field_150350_a when the roll
 * fails or the name is unknown. In DevMode the spawner stays and only its timer cycles.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockAmmoSupply;
import wellaza.block.BlockEsky;
import wellaza.block.BlockFoodLootpile;
import wellaza.block.BlockMechanicalLootpile;
import wellaza.block.BlockRadio;
import wellaza.block.BlockWallSafe;
import wellaza.block.BlockWoodenChair;

import com.google.common.collect.UnmodifiableIterator;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureDebugLootSpawnerUpdateTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureDebugLootSpawnerUpdateTick(ElementsApocalypseCraft instance) {
		super(instance, 662);

	}

	/**
	 * Expects integer coordinates x, y, z and a World in the map; a missing key logs to stderr and
	 * returns before anything is touched. Only null is checked, so a coordinate stored as
	 * something other than an Integer fails at the cast.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DebugLootSpawnerUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DebugLootSpawnerUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DebugLootSpawnerUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DebugLootSpawnerUpdateTick!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		boolean settoblock = false;
		double chance_to_spawn = 0;
		String blockidstring = "";
		String rotation = "";


		// The timer is raised only when field_72995_K is false and a tile entity exists. Starting
		// from 0 the values run 1, 2, 3, so the check below fires on every third call. Where
		// field_72995_K is true nothing is written, and the check below sees the stored value
		// unchanged.
		if (!world.field_72995_K) {
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			IBlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74780_a("timer", (new Object() {
					// Returns -1 when no tile entity is at the position; that value is never
					// written back, because the store above also needs a tile entity.
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos(x, y, z), "timer") + 1));
			world.func_184138_a(_bp, _bs, _bs, 3);
		}
		// Re-reads the timer rather than reusing the sum above; with no tile entity it gets -1, so
		// the spawn step never runs.
		if (((new Object() {
			public double getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return -1;
			}
		}.getValue(new BlockPos(x, y, z), "timer")) > 2)) {
			// Clearing the timer before the roll means the next attempt again needs three calls,
			// whatever the roll gives.
			if (!world.field_72995_K) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				IBlockState _bs = world.func_180495_p(_bp);
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("timer", 0.0);
				world.func_184138_a(_bp, _bs, _bs, 3);
			}
			// An empty string comes back when no tile entity exists; it matches none of the names
			// below, so the position is cleared when DevMode is off.
			blockidstring = (new Object() {
				public String getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74779_i(tag);
					return "";
				}
			}.getValue(new BlockPos(x, y, z), "blockid"));
			// Random roll between 1 and the stored spawn chance; only a roll of 1 spawns the block
			chance_to_spawn = Math.round((Math.random()) * ((new Object() {
				// Worked example: with spawnchance 4 the roll is round(r*3+1) for r in [0,1),
				// which gives 1 only when r < 1/6. The end values 1 and 4 get half the width of 2
				// and 3, so the real odds are 1 in 6. With spawnchance 1 the roll is always 1.
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos(x, y, z), "spawnchance")) - 1) + 1);
			// With DevMode on, none of the replacement below runs, so the spawner keeps cycling
			// its timer and is never replaced.
			if (((ApocalypseCraftVariables.MapVariables.get(world).DevMode) == false)) {
				// The facing must be read here, before the position is overwritten; afterwards the
				// state at x, y, z belongs to the new block. It is kept as the enum name, such as
				// "EAST", for the text comparisons further down.
				rotation = ("" + (new Object() {
					public EnumFacing getEnumFacing(BlockPos pos) {
						try {
							IBlockState _bs = world.func_180495_p(pos);
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									return (EnumFacing) _bs.func_177229_b((PropertyDirection) _prop);
							}
						} catch (Exception e) {
						}
						// NORTH is the fallback when the state has no property named facing or
						// reading it throws.
						return EnumFacing.NORTH;
					}
				}.getEnumFacing(new BlockPos(x, y, z)).name()));
				settoblock = false;
				// Only a roll of exactly 1 places a block. The name checks are separate, but one
				// string can equal only one name, so at most one block is placed.
				if (chance_to_spawn == 1) {
					if (blockidstring.equals("mechanicallootpile")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockMechanicalLootpile.block.func_176223_P(), 3);
						settoblock = true;
					}
					if (blockidstring.equals("foodlootpile")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockFoodLootpile.block.func_176223_P(), 3);
						settoblock = true;
					}
					if (blockidstring.equals("wallsafe")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockWallSafe.block.func_176223_P(), 3);
						settoblock = true;
					}
					if (blockidstring.equals("esky")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockEsky.block.func_176223_P(), 3);
						settoblock = true;
					}
					if (blockidstring.equals("woodenchair")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockWoodenChair.block.func_176223_P(), 3);
						settoblock = true;
					}
					if (blockidstring.equals("ammosupply")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockAmmoSupply.block.func_176223_P(), 3);
						settoblock = true;
					}
					if (blockidstring.equals("radio")) {
						world.func_180501_a(new BlockPos(x, y, z), BlockRadio.block.func_176223_P(), 3);
						settoblock = true;
					}
				}
				// A failed roll and an unmatched blockid both leave settoblock false, so the
				// spawner is replaced rather than left in place to try again.
				if (settoblock == false) {
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
				} else {
					// Restore the spawner's facing on the newly placed block
					if (rotation.equals("DOWN")) {
						// Each direction branch reads the state just placed and sets its facing
						// property to the saved value; a block without that property is left as
						// placed, and exceptions are dropped. rotation holds a single EnumFacing
						// name and all six are covered, so exactly one branch runs.
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _prop, EnumFacing.DOWN), 3);
							}
						} catch (Exception e) {
						}
					}
					if (rotation.equals("UP")) {
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _prop, EnumFacing.UP), 3);
							}
						} catch (Exception e) {
						}
					}
					if (rotation.equals("NORTH")) {
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _prop, EnumFacing.NORTH), 3);
							}
						} catch (Exception e) {
						}
					}
					if (rotation.equals("SOUTH")) {
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _prop, EnumFacing.SOUTH), 3);
							}
						} catch (Exception e) {
						}
					}
					if (rotation.equals("WEST")) {
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _prop, EnumFacing.WEST), 3);
							}
						} catch (Exception e) {
						}
					}
					if (rotation.equals("EAST")) {
						try {
							IBlockState _bs = world.func_180495_p(new BlockPos(x, y, z));
							for (UnmodifiableIterator iterator = _bs.func_177228_b().keySet().iterator(); iterator.hasNext(); ) {
								IProperty<?> _prop = (IProperty<?>) iterator.next();
								if (_prop.func_177701_a().equals("facing"))
									world.func_180501_a(new BlockPos(x, y, z), _bs.func_177226_a((PropertyDirection) _prop, EnumFacing.EAST), 3);
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
