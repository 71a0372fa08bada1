/*
 * Picks one random outcome when called with x, y, z and world. The outcome is a single scrap item
 * dropped at the block centre, one of two blocks placed at the position, or nothing. The roll is a
 * rounded Math.random() value, and each branch compares it with a different fixed number, so at
 * most one branch runs.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockIndustrialgravel;
import wellaza.block.BlockSandbagBlock;
import wellaza.item.ItemBrickScrap;
import wellaza.item.ItemClothScrap;
import wellaza.item.ItemMetalScrap;
import wellaza.item.ItemPlasticScrap;
import wellaza.item.ItemSpring;
import wellaza.item.ItemWireScrap;
import wellaza.item.ItemWoodScrap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureJunkDestroyedByPlayer extends ElementsApocalypseCraft.ModElement {
	public ProcedureJunkDestroyedByPlayer(ElementsApocalypseCraft instance) {
		super(instance, 666);
	}

	/**
	 * A missing key prints to System.err and returns before any roll. x, y and z must be boxed
	 * Integer values for the (int) casts to succeed.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure JunkDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure JunkDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure JunkDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure JunkDestroyedByPlayer!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double idtospawn = 0;
		// Math.random() * 9 lies in [0, 9), and Math.round maps it to 0 through 9. Values 0 and 9
		// cover half-width intervals, so each has a 1/18 chance, while 1 to 8 each have 1/9. For
		// example, 8.7 rounds to 9, which matches no branch and yields nothing.
		idtospawn = Math.round(Math.random() * 9);
		if (((idtospawn) == (0)) && !world.field_72995_K) {
			// Adding 0.5 to each coordinate places the item in the middle of the block. Every item
			// branch is also guarded by !world.field_72995_K.
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemMetalScrap.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		if (((idtospawn) == (1)) && !world.field_72995_K) {
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemWoodScrap.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		if (((idtospawn) == (2)) && !world.field_72995_K) {
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemPlasticScrap.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		if (((idtospawn) == (3)) && !world.field_72995_K) {
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemBrickScrap.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		if (((idtospawn) == (4)) && !world.field_72995_K) {
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemClothScrap.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		if (((idtospawn) == (5)) && !world.field_72995_K) {
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemWireScrap.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		if (((idtospawn) == (6)) && !world.field_72995_K) {
			EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y) + 0.5, (z) + 0.5, new ItemStack(ItemSpring.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		// Unlike the item drops, the block placements have no field_72995_K guard. They replace
		// whatever is at the position, using flag 3.
		if (((idtospawn) == (7))) {
			world.func_180501_a(new BlockPos(x, y, z), BlockIndustrialgravel.block.func_176223_P(), 3);
		}
		if (((idtospawn) == (8))) {
			world.func_180501_a(new BlockPos(x, y, z), BlockSandbagBlock.block.func_176223_P(), 3);
		}
	}
}
