/*
 * Plays a safe-break sound at a block position and then rolls drops in two stages. The first roll
 * gives one weapon outcome: either a single mod gun item, or, for the top range, a hand-off to
 * ProcedureRareMiliGunSpawn with the same world and coordinates. The second stage repeats one to
 * three times. Each time it picks one of thirteen ammo, material or supply items and spawns one to
 * five separate single-item entities of it. Item entities made here appear at the horizontal
 * center of the block and are spawned only when the world is not remote.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAK47;
import wellaza.item.ItemAR15Rifle;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemDBShotgun;
import wellaza.item.ItemEmptyCan;
import wellaza.item.ItemImprovisedRifle;
import wellaza.item.ItemIsosmg;
import wellaza.item.ItemPistol;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPython;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemShotgunShells;
import wellaza.item.ItemTec9smg;
import wellaza.item.ItemUzi;
import wellaza.item.ItemWaterBottle;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureWallSafeLootpileDestroyed extends ElementsApocalypseCraft.ModElement {
	public ProcedureWallSafeLootpileDestroyed(ElementsApocalypseCraft instance) {
		super(instance, 660);
	}

	/**
	 * Expects x, y and z as Integer values and world as a World. A missing key logs to stderr and
	 * returns before any sound or drop. A value of another type fails the cast with a
	 * ClassCastException.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure WallSafeLootpileDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure WallSafeLootpileDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure WallSafeLootpileDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure WallSafeLootpileDestroyed!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// id_to_drop is reused for both rolls. It only ever holds whole numbers from Math.round,
		// so the == tests below are exact even though it is a double.
		double amount_to_drop = 0;
		double id_to_drop = 0;
		double cycle_times = 0;
		// The sound plays at the integer block corner, not the centered spot used for drops. It
		// comes before any field_72995_K check, so it is issued whether or not the world is
		// remote.
		world.func_184148_a((EntityPlayer) null, x, y, z,
				SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("wellaza:loot.safebreak")),
				SoundCategory.NEUTRAL, (float) 1, (float) 1);
		// Math.random()*15 - 3 spans [-3, 12), and rounding half up turns it into -3..12. The end
		// values are half as likely (1/30 each) as the others (1/15 each). Example: 0.6 gives 9 -
		// 3 = 6, which takes the rare-gun branch. Values 6..12 together cover 6.5 of the 15 units,
		// about 43%.
		id_to_drop = Math.round(Math.random() * (12 - ((-3))) + (-3));
		// Each id from -3 to 5 maps to exactly one gun. These are independent ifs, but only one
		// can match because the value does not change between them.
		if ((id_to_drop) == -3) {
			// field_72995_K is the world's remote (client) flag, so entities are created only on
			// the non-remote world. The 10-tick pickup delay set below stops the drop being
			// collected the instant it appears.
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemPython.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == -2) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemUzi.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == -1) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemPistol.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == 0) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemIsosmg.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == 1) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemTec9smg.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == 2) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemAR15Rifle.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == 3) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemImprovisedRifle.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == 4) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemDBShotgun.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		if ((id_to_drop) == 5) {
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
						new ItemStack(ItemAK47.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		// Values 6 through 12 all land here. The delegated procedure gets a fresh map with the
		// same world and coordinates, and this call is not wrapped in the field_72995_K check.
		if ((id_to_drop) >= 6) {
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				ProcedureRareMiliGunSpawn.executeProcedure($_dependencies);
			}
		}
		// round(random*2) gives 0, 1 or 2 with chances of 25%, 50% and 25%. The loop below
		// therefore runs 1 to 3 times, 2 most often.
		cycle_times = Math.round(Math.random() * (2 - 0) + 0) + 1;
		for (int index0 = 0; index0 < (int) (cycle_times); index0++) {
			// The range [6, 18) rounds to 6..18. The values 6 and 18 each come up 1/24 of the time
			// and the rest 1/12. Every value has a branch below, so each cycle drops something.
			id_to_drop = Math.round(Math.random() * (18 - (6)) + (6));
			// round(random*4)+1 gives 1..5: 1 and 5 at 12.5% each, 2 to 4 at 25% each. Example:
			// 0.7*4 = 2.8 rounds to 3, plus 1 is 4.
			amount_to_drop = Math.round(Math.random() * (4 - 0) + 0) + 1;
			if ((id_to_drop) == 6) {
				// Each unit spawns as its own one-item entity, so an amount of 4 makes four
				// separate entities rather than one stack of 4.
				for (int index1 = 0; index1 < (int) (amount_to_drop); index1++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemSMGmag.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 7) {
				for (int index2 = 0; index2 < (int) (amount_to_drop); index2++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemRiflemag.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 8) {
				for (int index3 = 0; index3 < (int) (amount_to_drop); index3++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemPistolMag.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 9) {
				for (int index4 = 0; index4 < (int) (amount_to_drop); index4++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemRifleClip.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 10) {
				for (int index5 = 0; index5 < (int) (amount_to_drop); index5++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemShotgunShells.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 11) {
				for (int index6 = 0; index6 < (int) (amount_to_drop); index6++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemAmmo.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 12) {
				for (int index7 = 0; index7 < (int) (amount_to_drop); index7++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemRifleRounds.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 13) {
				for (int index8 = 0; index8 < (int) (amount_to_drop); index8++) {
					if (!world.field_72995_K) {
						// Ids 13 to 16 drop items from the vanilla Items class instead of mod
						// items.
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(Items.field_151043_k, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 14) {
				for (int index9 = 0; index9 < (int) (amount_to_drop); index9++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(Items.field_151016_H, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 15) {
				for (int index10 = 0; index10 < (int) (amount_to_drop); index10++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(Items.field_151166_bC, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 16) {
				for (int index11 = 0; index11 < (int) (amount_to_drop); index11++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(Items.field_151045_i, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			if ((id_to_drop) == 17) {
				for (int index12 = 0; index12 < (int) (amount_to_drop); index12++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemWaterBottle.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			// 18 is the highest value the second roll can produce, so it closes the set of
			// branches with no gap.
			if ((id_to_drop) == 18) {
				for (int index13 = 0; index13 < (int) (amount_to_drop); index13++) {
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5,
								new ItemStack(ItemEmptyCan.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
		}
	}
}
