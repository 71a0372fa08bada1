/*
 * Reads a block position and world from a dependency map, picks one gun from a fixed array of six
 * items, and spawns it as a one-item stack. The item entity is centred on the block in x and z. A
 * missing dependency is reported on standard error and stops the procedure before anything is read
 * or spawned.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemM202FLASH;
import wellaza.item.ItemP90;
import wellaza.item.ItemPsrl;
import wellaza.item.ItemScarRifle;
import wellaza.item.ItemScorpionsmg;
import wellaza.item.ItemSpas12;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Drops one rare military gun at x, y, z: one of the guns the airdrop crate hands out that the wall safe's own list
 * leaves out, each as likely as the others.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureRareMiliGunSpawn extends ElementsApocalypseCraft.ModElement {
	public ProcedureRareMiliGunSpawn(ElementsApocalypseCraft instance) {
		super(instance, 2811);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure RareMiliGunSpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure RareMiliGunSpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure RareMiliGunSpawn!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure RareMiliGunSpawn!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The array order fixes which index maps to which gun. Adding or removing an entry changes
		// each gun's share, because the index below scales with guns.length.
		Item[] guns = {ItemScarRifle.block, ItemScorpionsmg.block, ItemP90.block, ItemSpas12.block, ItemPsrl.block, ItemM202FLASH.block};
		// The item entity is only created and added when this world flag is false. Otherwise the
		// call ends with nothing dropped.
		if (!world.field_72995_K) {
			// Math.random() lies in [0, 1), so the product lies in [0, 6) and the int cast
			// truncates it to an index from 0 to 5. For example, 0.7 * 6 = 4.2 gives index 4,
			// ItemPsrl. The 0.5 offsets put the item at the centre of the block in x and z.
			EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5, new ItemStack(guns[(int) (Math.random() * guns.length)], 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
	}
}
