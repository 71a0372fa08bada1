/*
 * On each update of a slot block, this reads the tile data at the block's position and acts only
 * when its building_type string equals "building". In that case it passes the same x and z, the
 * stored building_y height and the world to ProcedureBuildingGridGen. Dependencies are checked in
 * the order x, y, z, world. The first one missing is reported on standard error and the tick does
 * nothing.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The slot block's tick: a "building" slot has its building placed at "building_y" by
 * BuildingGridGen. Road slots (road_x, road_z, road_4) are left as they are.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBuildingslotblockUpdateTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureBuildingslotblockUpdateTick(ElementsApocalypseCraft instance) {
		super(instance, 2502);
	}

	/**
	 * The incoming y is required but is used only to find the slot. The building's own height
	 * comes from the tile data instead.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BuildingslotblockUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BuildingslotblockUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BuildingslotblockUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BuildingslotblockUpdateTick!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A block with no tile entity here gives null, which the condition below turns into doing
		// nothing.
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		// The null test comes first so the && stops before the tile data is read. Any other type,
		// such as road_x, road_z or road_4, fails the equals and is left alone.
		if (tileEntity != null && (tileEntity.getTileData().func_74779_i("building_type")).equals("building")) {
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			// The stored height is cast to the int the dependency map expects. For example, a slot
			// at y 0 whose building_y is 63 has its building placed at y 63.
			$_dependencies.put("y", (int) tileEntity.getTileData().func_74769_h("building_y"));
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ProcedureBuildingGridGen.executeProcedure($_dependencies);
		}
	}
}
