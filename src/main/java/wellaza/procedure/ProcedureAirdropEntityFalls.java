/*
 * Turns a landed airdrop crate into a loot box block. After checking its five dependencies, it
 * places BlockAirddropLootboxGui's default state at the given position and then removes the crate
 * entity.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockAirddropLootboxGui;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAirdropEntityFalls extends ElementsApocalypseCraft.ModElement {
	public ProcedureAirdropEntityFalls(ElementsApocalypseCraft instance) {
		super(instance, 2902);
	}

	/**
	 * The airdrop crate has landed: the loot box takes its place at x, y, z and the crate is
	 * removed.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// Each missing dependency logs to stderr and returns before anything changes, so a partial
		// map leaves the world untouched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AirdropEntityFalls!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AirdropEntityFalls!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AirdropEntityFalls!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AirdropEntityFalls!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AirdropEntityFalls!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// These casts unbox Integer; a map holding another number type, such as a Double, throws
		// ClassCastException here.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The block goes at the position from the map, which need not be the crate's current
		// position.
		world.func_180501_a(new BlockPos(x, y, z), BlockAirddropLootboxGui.block.func_176223_P(), 3);
		// The crate is removed through its own world field, not the world dependency, and only
		// after the block has been placed.
		entity.field_70170_p.func_72900_e(entity);
	}
}
