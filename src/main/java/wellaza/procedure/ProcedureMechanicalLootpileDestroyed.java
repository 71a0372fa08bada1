/*
 * Destroying a mechanical loot pile is handled here. executeProcedure reads x, y, z and world from
 * the dependency map, plays a sound at that spot, then runs one or two loot cycles that each pick
 * one of 47 entries at random. Each entry calls spawnlootdrop with a stack, a count and a rarity
 * flag; the count is either 1 or a random count from getamounttospawn. spawnlootdrop may drop a
 * single item instead of spawning it, and reports that through the static skipEntry flag.
 * executeProcedure resets that flag before each cycle and reads it afterwards to add a replacement
 * cycle.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAluminumCanister;
import wellaza.item.ItemBallBearing;
import wellaza.item.ItemBaseballbat;
import wellaza.item.ItemBaseballbat_aluminum;
import wellaza.item.ItemBowlingball;
import wellaza.item.ItemBulletCasings;
import wellaza.item.ItemBulletParts;
import wellaza.item.ItemCane;
import wellaza.item.ItemCo2;
import wellaza.item.ItemCopperPipe;
import wellaza.item.ItemCrowbar;
import wellaza.item.ItemDucttape;
import wellaza.item.ItemFireaxe;
import wellaza.item.ItemGunBarrel;
import wellaza.item.ItemHammer;
import wellaza.item.ItemIndustrialValve;
import wellaza.item.ItemKnife;
import wellaza.item.ItemLPipe;
import wellaza.item.ItemLubricant;
import wellaza.item.ItemMechanicalValves;
import wellaza.item.ItemMetalScrap;
import wellaza.item.ItemMineuino;
import wellaza.item.ItemNails;
import wellaza.item.ItemNovo;
import wellaza.item.ItemPipe;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPlasticScrap;
import wellaza.item.ItemPliers;
import wellaza.item.ItemPropane_tank;
import wellaza.item.ItemRedstoneChip;
import wellaza.item.ItemRedstoneDiode;
import wellaza.item.ItemRedstoneNode;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemSaw_blade;
import wellaza.item.ItemScrapGirder;
import wellaza.item.ItemScrewDriver;
import wellaza.item.ItemScrews;
import wellaza.item.ItemServo;
import wellaza.item.ItemSignalReceiver;
import wellaza.item.ItemSpring;
import wellaza.item.ItemWireScrap;
import wellaza.item.ItemWires;
import wellaza.item.ItemWrench;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMechanicalLootpileDestroyed extends ElementsApocalypseCraft.ModElement {
	public ProcedureMechanicalLootpileDestroyed(ElementsApocalypseCraft instance) {
		super(instance, 659);
		
	}

	/**
	 * Expects Integer values under x, y and z and a World under world. A missing key prints an
	 * error and returns before any sound or drop; a value of another type fails at the cast.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MechanicalLootpileDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MechanicalLootpileDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MechanicalLootpileDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MechanicalLootpileDestroyed!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double amount_to_drop = 0;
		int id_to_drop = 0;
		int cycle_times = 0;
		if (true) {
			world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) (net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:loot.pile"))),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// round(random*1) is 0 or 1, so cycle_times starts at 1 or 2, each about half the time.
		cycle_times = (int) ((Math.round(Math.random() * 1) + 1));
		for (int index0 = 0; index0 < cycle_times; index0++) {
			// round(random*46) yields 0 to 46. 0 and 46 each come up about half as often as the
			// other ids, since only half a unit of the range rounds to them. Every value has a
			// case, so default isn't reached from here.
			id_to_drop = (int) Math.round(Math.random() * 46);
			amount_to_drop = (Math.round(Math.random() * 3) + 1);
			// Must be cleared before each spawnlootdrop call. The flag is static, and a true left
			// over from an earlier cycle would make spawnlootdrop spawn nothing and trigger an
			// extra cycle.
			skipEntry = false;
			// When field_72995_K is true nothing is spawned and skipEntry stays false, so exactly
			// the initial 1 or 2 cycles run.
			if (world.field_72995_K == false) {
				{
					switch (id_to_drop) {
					case 0: {
						// Single items pass IsRare; true lowers the chance that spawnlootdrop
						// actually spawns them.
						spawnlootdrop(x, y, z, world, new ItemStack(ItemScrewDriver.block, 1), 1, true);
						break;
					}
					case 1: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemPliers.block, 1), 1, true);
						break;
					}
					case 2: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemKnife.block, 1), 1, true);
						break;
					}
					case 3: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemSpring.block, 1), 1, false);
						break;
					}
					case 4: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemWrench.block, 1), 1, true);
						break;
					}
					case 5: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemGunBarrel.block, 1), 1, false);
						break;
					}
					case 6: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemWireScrap.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 7: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemMetalScrap.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 8: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemPlasticScrap.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 9: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemBulletCasings.block, 1),
								getamounttospawn(64, 2), false);
						break;
					}
					case 10: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemBulletParts.block, 1),
								getamounttospawn(64, 2), false);
						break;
					}
					case 11: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemPipe.block, 1), 1, true);
						break;
					}
					case 12: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemPistolMag.block, 1), 1, true);
						break;
					}
					case 13: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemSMGmag.block, 1), 1, true);
						break;
					}
					case 14: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemRifleClip.block, 1), 1, true);
						break;
					}
					case 15: {
						spawnlootdrop(x, y, z, world, new ItemStack(Items.field_151042_j, 1), 1, false);
						break;
					}
					case 16: {
						spawnlootdrop(x, y, z, world, new ItemStack(Items.field_151007_F, 1),
								getamounttospawn(64, 2), false);
						break;
					}
					case 17: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemBowlingball.block, 1), 1, false);
						break;
					}
					case 18: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemCo2.block, 1), 1, true);
						break;
					}
					case 19: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemBallBearing.block, 1),
								getamounttospawn(64, 2), false);
						break;
					}
					case 20: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemAluminumCanister.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 21: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemCopperPipe.block, 1), 1, true);
						break;
					}
					case 22: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemHammer.block, 1), 1, true);
						break;
					}
					case 23: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemIndustrialValve.block, 1), 1, false);
						break;
					}
					case 24: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemLPipe.block, 1), 1, false);
						break;
					}
					case 25: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemMechanicalValves.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 26: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemMineuino.block, 1), 1, false);
						break;
					}
					case 27: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemNails.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 28: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemRedstoneChip.block, 1), 1, false);
						break;
					}
					case 29: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemRedstoneDiode.block, 1), 1, false);
						break;
					}
					case 30: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemRedstoneNode.block, 1), 1, false);
						break;
					}
					case 31: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemScrapGirder.block, 1), 1, false);
						break;
					}
					case 32: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemScrews.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 33: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemServo.block, 1), 1, false);
						break;
					}
					case 34: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemWires.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					case 35: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemSignalReceiver.block, 1), 1, true);
						break;
					}
					case 36: {
						spawnlootdrop(x, y, z, world, new ItemStack(Items.field_151145_ak, 1), 1, false);
						break;
					}
					case 37: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemDucttape.block, 1),
								getamounttospawn(64, 2), false);
						break;
					}
					case 38: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemBaseballbat.block, 1), 1, true);
						break;
					}
					case 39: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemSaw_blade.block, 1), 1, false);
						break;
					}
					case 40: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemPropane_tank.block, 1), 1, true);
						break;
					}
					case 41: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemBaseballbat_aluminum.block, 1), 1,
								true);
						break;
					}
					case 42: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemCrowbar.block, 1), 1, true);
						break;
					}
					case 43: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemCane.block, 1), 1, true);
						break;
					}
					case 44: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemFireaxe.block, 1), 1, true);
						break;
					}
					case 45: {
						// An average of 4 gives 2 to 6 items, so this entry never reaches the
						// single-item skip.
						spawnlootdrop(x, y, z, world, new ItemStack(ItemLubricant.block, 1),
								getamounttospawn(64, 4), false);
						break;
					}
					case 46: {
						spawnlootdrop(x, y, z, world, new ItemStack(ItemNovo.block, 1),
								getamounttospawn(64, 3), false);
						break;
					}
					default: {
						System.err.println("Error with Mechanical Loot Pile loot spawning function");
						break;
					}
					}
				}
			}
			// Each skipped cycle raises the loop bound by one, so the number of cycles that are
			// not skipped equals the initial 1 or 2.
			if (skipEntry) {
				cycle_times++;
			}
		}
	}

	// Set when a single drop was skipped, so the caller runs one more cycle
	public static boolean skipEntry = false;

	/**
	 * Spawns amounttospawn separate item entities centred on the block at (x+0.5, y, z+0.5), each
	 * built from its own theitem.func_77946_l() result. A count of 0 or less spawns nothing.
	 */
	public static void spawnlootdrop(int x, int y, int z, World world, ItemStack theitem, int amounttospawn,
			boolean IsRare) {
		if (world.field_72995_K == false) {
			// rarechancev is 1 for common items and 2 for rare ones; it is the upper bound of the
			// random roll below.
			int rarechancev = 1;
			if (IsRare) {
				rarechancev++;
			}
			if (amounttospawn == 1) {
				// The item is kept only when the roll rounds to 0. random*1 rounds to 0 below 0.5,
				// so common items survive about half the time; random*2 rounds to 0 below 0.25, so
				// rare ones survive about a quarter of the time.
				int canskipnow = (int) Math.round(Math.random() * rarechancev);
				if (canskipnow != 0) {
					skipEntry = true;
				}
			}
			// Reads the shared flag, so a skip set by this call, or a true left by an earlier one,
			// suppresses the whole spawn.
			if (skipEntry == false) {
				for (int i = 0; i < amounttospawn; i++) {
					{
						EntityItem entityToSpawn = new EntityItem(world, x + 0.5, y, z + 0.5, theitem.func_77946_l());
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
					}

				}
			}
		}
	}

	/**
	 * Returns avegamt plus a random offset from -2 to +2, and falls back to avegamt when the
	 * result leaves the range 1 to maxamt.
	 */
	public static int getamounttospawn(int maxamt, int avegamt) {
		// round(random*4) gives 0 to 4, with 0 and 4 half as likely as the values between.
		int amtestimated = (int) (avegamt + (Math.round(Math.random() * 4) - 2));
		// For avegamt 2, an offset of -2 gives 0, which is replaced by 2, making 2 the most common
		// result. With maxamt 64 and the averages used in this file, the upper bound is never hit.
		if (amtestimated > maxamt || amtestimated < 1) {
			amtestimated = avegamt;
		}
		return amtestimated;
	}
}
