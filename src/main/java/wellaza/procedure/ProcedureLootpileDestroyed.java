/*
 * Plays the wellaza:loot.pile sound at x, y, z and then drops loot in one or two rolls. Each roll
 * picks an id from 0 to 8 and an amount from 1 to 4. Ids 0, 1, 2, 4 and 5 drop one item regardless
 * of the amount, while ids 3, 6, 7 and 8 drop as many copies as the amount. Items spawn at x +
 * 0.5, y, z + 0.5, which is the block's horizontal centre at its base height.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemCannedBeef;
import wellaza.item.ItemCannedCorn;
import wellaza.item.ItemCannedSoup;
import wellaza.item.ItemCannedSpom;
import wellaza.item.ItemClothScrap;
import wellaza.item.ItemEmptyCan;
import wellaza.item.ItemPlasticScrap;
import wellaza.item.ItemWaterBottle;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureLootpileDestroyed extends ElementsApocalypseCraft.ModElement {
	public ProcedureLootpileDestroyed(ElementsApocalypseCraft instance) {
		super(instance, 658);
	}

	/**
	 * A missing key prints to System.err and returns before the sound plays. x, y and z must be
	 * boxed Integer values for the (int) casts.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure LootpileDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure LootpileDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure LootpileDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LootpileDestroyed!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double amount_to_drop = 0;
		double id_to_drop = 0;
		double cycle_times = 0;
		// The sound is played with a null player and no field_72995_K guard, while every item
		// spawn below has that guard.
		world.func_184148_a((EntityPlayer) null, x, y, z,
				(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:loot.pile")),
				SoundCategory.NEUTRAL, (float) 1, (float) 1);
		// Math.random() + 1 lies in [1, 2). Rounding yields 1 below 1.5 and 2 from 1.5 up, each
		// with a 1/2 chance.
		cycle_times = Math.round(Math.random() * 1 + 1);
		// Each call produces at most 8 item entities: two rolls of 4.
		for (int index0 = 0; index0 < ((int) cycle_times); index0++) {
			// Rounding Math.random() * 8 gives 0 and 8 half-width intervals, so each comes up with
			// a 1/16 chance and 1 through 7 with 1/8.
			id_to_drop = Math.round(Math.random() * 8);
			// Math.random() * 3 rounds to 0 through 3, so the amount is 1 to 4, with 1 and 4 at
			// 1/6 each and 2 and 3 at 1/3 each. It is drawn on every roll, even when the id
			// ignores it.
			amount_to_drop = Math.round(Math.random() * 3) + 1;
			if (((id_to_drop) == (0)) && !world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemCannedBeef.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (((id_to_drop) == (1)) && !world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemCannedCorn.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (((id_to_drop) == (2)) && !world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemCannedSoup.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (((id_to_drop) == (3))) {
				// An amount of 3, for example, spawns three separate single-item EntityItem stacks
				// rather than one stack of 3.
				for (int index1 = 0; index1 < ((int) amount_to_drop); index1++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemEmptyCan.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if (((id_to_drop) == (4)) && !world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemCannedSpom.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (((id_to_drop) == (5)) && !world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemWaterBottle.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
			if (((id_to_drop) == (6))) {
				for (int index2 = 0; index2 < ((int) amount_to_drop); index2++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemPlasticScrap.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if (((id_to_drop) == (7))) {
				for (int index3 = 0; index3 < ((int) amount_to_drop); index3++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(ItemClothScrap.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if (((id_to_drop) == (8))) {
				for (int index4 = 0; index4 < ((int) amount_to_drop); index4++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, (x) + 0.5, (y), (z) + 0.5, new ItemStack(Items.field_151078_bh, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
		}
	}
}
