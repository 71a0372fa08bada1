/*
 * Spawns a random selection of item drops at an entity's position, each worth one count toward a
 * randomly chosen target. executeProcedure is the entry point: when
 * ACCConfiguration.UndeadDropGear is set, it draws a target below
 * ACCConfiguration.UndeadDropGearRate and passes it, with the dependency map, to dropGear.
 * dropGear takes the entity and world out of that map and makes up to ten rolls. Each roll picks
 * one of 74 cases, and most cases must pass a further one-in-n chance before they spawn one or
 * more single-item stacks. A running count of spawned items decides when rolling stops, and
 * nothing is kept between calls, since every random draw uses a newly created Random.
 */
package wellaza.procedure;

import wellaza.ACCConfiguration;
import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockRose;
import wellaza.item.ItemAluminumCanister;
import wellaza.item.ItemBallBearing;
import wellaza.item.ItemBaseballbat;
import wellaza.item.ItemBaseballbat_aluminum;
import wellaza.item.ItemBaseballbat_barbed;
import wellaza.item.ItemBaseballbat_damaged;
import wellaza.item.ItemBaseballbat_spiked;
import wellaza.item.ItemBrickScrap;
import wellaza.item.ItemBulletCasings;
import wellaza.item.ItemBulletParts;
import wellaza.item.ItemCane;
import wellaza.item.ItemCane_knife;
import wellaza.item.ItemCannedBeef;
import wellaza.item.ItemCannedCorn;
import wellaza.item.ItemCannedSoup;
import wellaza.item.ItemCannedSpom;
import wellaza.item.ItemClothScrap;
import wellaza.item.ItemCo2;
import wellaza.item.ItemCopperPipe;
import wellaza.item.ItemCrowbar;
import wellaza.item.ItemDucttape;
import wellaza.item.ItemEmptyCan;
import wellaza.item.ItemFireaxe;
import wellaza.item.ItemFiringMechanism;
import wellaza.item.ItemFlameblade;
import wellaza.item.ItemFlesh;
import wellaza.item.ItemGunBarrel;
import wellaza.item.ItemHammer;
import wellaza.item.ItemImprovisedGunBody;
import wellaza.item.ItemIndustrialValve;
import wellaza.item.ItemKnife;
import wellaza.item.ItemLPipe;
import wellaza.item.ItemLubricant;
import wellaza.item.ItemMechanicalValves;
import wellaza.item.ItemMedkit;
import wellaza.item.ItemMetalScrap;
import wellaza.item.ItemMineuino;
import wellaza.item.ItemNail_stick;
import wellaza.item.ItemNailplank;
import wellaza.item.ItemNails;
import wellaza.item.ItemNovo;
import wellaza.item.ItemNovo10;
import wellaza.item.ItemPipe;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPlasticScrap;
import wellaza.item.ItemPliers;
import wellaza.item.ItemPropane_tank;
import wellaza.item.ItemRedstoneChip;
import wellaza.item.ItemRedstoneDiode;
import wellaza.item.ItemRedstoneNode;
import wellaza.item.ItemRepairkit;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemSaw_blade;
import wellaza.item.ItemSawblademace;
import wellaza.item.ItemScrapGirder;
import wellaza.item.ItemScrewDriver;
import wellaza.item.ItemScrews;
import wellaza.item.ItemServo;
import wellaza.item.ItemShotgunPapers;
import wellaza.item.ItemShotgunShells;
import wellaza.item.ItemSledgehammer;
import wellaza.item.ItemSpring;
import wellaza.item.ItemTaser;
import wellaza.item.ItemWaterBottle;
import wellaza.item.ItemWireScrap;
import wellaza.item.ItemWires;
import wellaza.item.ItemWoodScrap;
import wellaza.item.ItemWrench;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureUndeadDies extends ElementsApocalypseCraft.ModElement {
	/**
	 * Hands the shared ElementsApocalypseCraft instance and the fixed value 564 to the ModElement
	 * constructor; the class declares no fields, so this is all of its set-up.
	 */
	public ProcedureUndeadDies(ElementsApocalypseCraft instance) {
		super(instance, 564);
	}

	/**
	 * Acts only when ACCConfiguration.UndeadDropGear is true; otherwise the map is never read and
	 * nothing spawns. The target comes from nextInt(UndeadDropGearRate), which gives 0 up to rate
	 * minus one, so a rate of 4 yields 0, 1, 2 or 3. A rate of zero or less makes nextInt throw
	 * IllegalArgumentException before dropGear runs.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (ACCConfiguration.UndeadDropGear)
			dropGear(dependencies, new Random().nextInt(ACCConfiguration.UndeadDropGearRate));
	}

	/**
	 * Spawns drops until the spawned count reaches goalSize, with at most ten rolls. The map must
	 * hold an Entity under "entity" and a World under "world". goalSize may be any int: zero or a
	 * negative value still gives exactly one roll, because the stop test passes on the first pass.
	 * It returns nothing, so its only effect is the EntityItem objects added to the world.
	 */
	public static void dropGear(HashMap<String, Object> dependencies, int goalSize) {

		// Entity is checked before world, so when both keys are missing only the entity message is
		// printed; either missing key logs to standard error and returns before any roll, leaving
		// the world unchanged.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure UndeadDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure UndeadDies!");
			return;
		}
		// The casts assume the map values have these types; a value of another type makes the cast
		// throw ClassCastException instead of logging like the null checks above.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		{
			// i counts dropped items; up to ten rolls, the last one once goalSize is reached
			int i = 0;
			// rand is overwritten on every roll before the switch reads it, so its starting 0 is
			// never used to pick a case.
			int rand = 0;
			// c only limits the number of rolls to ten; the number of items is governed by i, so
			// ten rolls can still spawn nothing if every chance gate fails.
			for (int c = 1; c <= 10; c++) {
				// Setting c to 11 does not skip the current pass: this roll still runs, then c++
				// makes c 12 and the loop ends. Traced with goalSize 2: pass one spawns nothing (i
				// 0), pass two spawns one (i 1), pass three spawns one (i 2), and pass four sees i
				// >= 2, sets c to 11, rolls once more and exits.
				if (i >= goalSize)
					c = 11;
				// nextInt(74) yields 0 to 73, and each of those values has its own case below, so
				// a case is chosen with probability 1/74 per roll; a one-in-n gate inside a case
				// makes its item appear on a given roll with probability 1/(74n).
				rand = new Random().nextInt(74);
				switch (rand) {
				// Case 0 has no chance gate, so once chosen it always tries to spawn. The loop
				// condition draws a fresh nextInt(3) on every pass: index 0 always passes and
				// index 3 never can, so one to three items appear.
				case 0:
					for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
						// The world.field_72995_K test sits inside the item loop, so when it is
						// true the loop still runs but spawns nothing and i stays put; if it holds
						// on every roll and goalSize is above zero, all ten rolls run with no
						// drops.
						if (!world.field_72995_K) {
							// Each drop is placed at the entity's field_70165_t and field_70161_v,
							// with field_70163_u raised by one, and carries a stack of exactly one
							// item, so a three-item result means three separate EntityItem
							// objects.
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemMetalScrap.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							// i grows with each spawned item, not each roll, so one roll can
							// overshoot the target: with goalSize 1, a case 0 roll that spawns
							// three items leaves i at 3, and the next stop test still allows one
							// final roll.
							i++;
						}
					}
					// Each case ends in break; without it, control would fall into the next case
					// and spawn that item too on the same roll.
					break;
				// Case 1 works like case 0 with ItemWoodScrap: no gate and one to three items,
				// chosen with probability 1/74 per roll.
				case 1:
					for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemWoodScrap.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				// Case 2 repeats the same ungated one-to-three pattern for ItemPlasticScrap.
				case 2:
					for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemPlasticScrap.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				// Case 3 is the ungated one-to-three pattern again, here for ItemBrickScrap.
				case 3:
					for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBrickScrap.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				// Case 4 closes the ungated group of cases 0 to 4 with ItemClothScrap; together
				// these five cases give a 5/74 chance per roll of at least one scrap item whenever
				// the world.field_72995_K check allows spawning.
				case 4:
					for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemClothScrap.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 5:
					// From here on, a one-in-n gate comes first: nextInt(5) == 1 holds for one of
					// the five values 0 to 4, so ItemSMGmag appears on a roll with probability
					// 1/74 × 1/5 = 1/370.
					if (new Random().nextInt(5) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemSMGmag.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 6:
					// One in six for ItemRiflemag, 1/444 per roll.
					if (new Random().nextInt(6) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemRiflemag.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 7:
					// nextInt(4) == 1 is the loosest gate among the magazine cases 5 to 7, giving
					// ItemPistolMag 1/296 per roll.
					if (new Random().nextInt(4) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemPistolMag.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 8:
					// The canned goods in cases 8 to 10 each use a one-in-three gate, 1/222 per
					// roll apiece.
					if (new Random().nextInt(3) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCannedBeef.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 9:
					// One in three for ItemCannedCorn, the same 1/222 per roll as case 8.
					if (new Random().nextInt(3) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCannedCorn.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 10:
					// One in three for ItemCannedSoup, completing the three equal canned-food
					// cases.
					if (new Random().nextInt(3) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCannedSoup.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 11:
					// Case 11 has the loosest gate in the table: nextInt(2) == 1 holds half the
					// time, so ItemEmptyCan appears with probability 1/148 per roll.
					if (new Random().nextInt(2) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemEmptyCan.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 12:
					// One in five for ItemCannedSpom, the same 1/370 per roll as the SMG magazine
					// in case 5.
					if (new Random().nextInt(5) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCannedSpom.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 13:
					// The tightest gate in the table: nextInt(101) == 1 matches one value out of 0
					// to 100, so ItemMedkit appears with probability 1/7474 per roll, and a call
					// makes at most ten rolls.
					if (new Random().nextInt(101) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemMedkit.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 14:
					// One in six for ItemRifleClip, matching ItemRiflemag in case 6 at 1/444 per
					// roll.
					if (new Random().nextInt(6) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemRifleClip.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 15:
					// One in three, so ItemWaterBottle shares the canned-food odds of 1/222 per
					// roll.
					if (new Random().nextInt(3) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemWaterBottle.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 16:
					// Cases 16 to 18 give each hand tool a one-in-eight gate, 1/592 per roll.
					if (new Random().nextInt(8) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemWrench.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 17:
					// One in eight for ItemPliers, as in case 16.
					if (new Random().nextInt(8) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemPliers.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 18:
					// One in eight for ItemScrewDriver, as in cases 16 and 17.
					if (new Random().nextInt(8) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemScrewDriver.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 19:
					// Gated stacks start here: the one-in-five gate is drawn once, and only when
					// it passes does the inner loop run, whose bound, redrawn from nextInt(4) on
					// every pass, allows one to four ItemBulletCasings.
					if (new Random().nextInt(5) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(4); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemBulletCasings.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 20:
					// A one-in-nine gate, then one to four ItemBulletParts, since index 0 always
					// passes and index 4 never can.
					if (new Random().nextInt(9) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(4); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemBulletParts.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 21:
					// A one-in-nine gate followed by one to three ItemShotgunPapers.
					if (new Random().nextInt(9) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemShotgunPapers.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 22:
					// A one-in-three gate followed by a bound drawn from nextInt(6), so one to six
					// ItemWireScrap; this roll can add as many as six to i.
					if (new Random().nextInt(3) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(6); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemWireScrap.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 23:
					// A single ItemKnife behind a one-in-nine gate, 1/666 per roll.
					if (new Random().nextInt(9) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemKnife.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 24:
					// A one-in-seven gate, then one to four ItemShotgunShells.
					if (new Random().nextInt(7) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(4); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemShotgunShells.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 25:
					// One in eleven for ItemTaser, 1/814 per roll.
					if (new Random().nextInt(11) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemTaser.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 26:
					// One in twenty-one for BlockRose, the only drop taken from the block package,
					// at 1/1554 per roll.
					if (new Random().nextInt(21) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(BlockRose.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 27:
					// One in sixteen for ItemCo2, 1/1184 per roll.
					if (new Random().nextInt(16) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCo2.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 28:
					// One in eleven for ItemBallBearing, 1/814 per roll.
					if (new Random().nextInt(11) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBallBearing.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 29:
					// One in six for ItemAluminumCanister, 1/444 per roll.
					if (new Random().nextInt(6) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemAluminumCanister.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 30:
					// One in five for ItemCopperPipe, 1/370 per roll.
					if (new Random().nextInt(5) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCopperPipe.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 31:
					// Case 31 is the only single-item case without a gate: choosing it always
					// spawns exactly one ItemFlesh when the world.field_72995_K check allows, a
					// 1/74 chance per roll.
					if (!world.field_72995_K) {
						EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
								entity.field_70161_v, new ItemStack(ItemFlesh.block, 1));
						entityToSpawn.func_174867_a(10);
						world.func_72838_d(entityToSpawn);
						i++;
					}
					break;
				case 32:
					// One in eight for ItemHammer, the same 1/592 as the tools in cases 16 to 18.
					if (new Random().nextInt(8) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemHammer.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 33:
					// One in eleven for ItemIndustrialValve, 1/814 per roll.
					if (new Random().nextInt(11) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemIndustrialValve.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 34:
					// One in ten for ItemLPipe, 1/740 per roll.
					if (new Random().nextInt(10) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemLPipe.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 35:
					// One in nine for ItemMechanicalValves, 1/666 per roll.
					if (new Random().nextInt(9) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemMechanicalValves.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 36:
					// One in sixteen for ItemMineuino, 1/1184 per roll.
					if (new Random().nextInt(16) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemMineuino.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 37:
					// A one-in-ten gate, then one to four ItemNails.
					if (new Random().nextInt(10) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(4); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemNails.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 38:
					// One in sixteen for ItemRedstoneChip, 1/1184 per roll.
					if (new Random().nextInt(16) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemRedstoneChip.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 39:
					// One in fourteen for ItemRedstoneDiode, 1/1036 per roll.
					if (new Random().nextInt(14) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemRedstoneDiode.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 40:
					// One in sixteen for ItemRedstoneNode, matching ItemRedstoneChip in case 38.
					if (new Random().nextInt(16) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemRedstoneNode.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 41:
					// One in twelve for ItemScrapGirder, 1/888 per roll.
					if (new Random().nextInt(12) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemScrapGirder.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 42:
					// A one-in-ten gate, then one to four ItemScrews, the same shape as case 37.
					if (new Random().nextInt(10) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(4); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemScrews.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 43:
					// One in eleven for ItemServo, 1/814 per roll.
					if (new Random().nextInt(11) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemServo.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 44:
					// A one-in-eight gate, then a bound from nextInt(5), so one to five ItemWires.
					if (new Random().nextInt(8) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(5); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemWires.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 45:
					// One in forty-five for ItemRepairkit, 1/3330 per roll, the second tightest
					// gate after the medkit in case 13.
					if (new Random().nextInt(45) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemRepairkit.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 46:
					// Cases 46 to 50 hold the bat variants; the plain ItemBaseballbat has a
					// one-in-thirteen gate, 1/962 per roll.
					if (new Random().nextInt(13) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBaseballbat.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 47:
					// One in fifteen for ItemBaseballbat_aluminum, 1/1110 per roll.
					if (new Random().nextInt(15) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBaseballbat_aluminum.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 48:
					// One in thirteen for ItemBaseballbat_barbed, the same as the plain bat.
					if (new Random().nextInt(13) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBaseballbat_barbed.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 49:
					// One in thirteen for ItemBaseballbat_damaged, again 1/962 per roll.
					if (new Random().nextInt(13) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBaseballbat_damaged.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 50:
					// One in fifteen for ItemBaseballbat_spiked, matching the aluminum bat.
					if (new Random().nextInt(15) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemBaseballbat_spiked.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 51:
					// One in fourteen for ItemCane, 1/1036 per roll.
					if (new Random().nextInt(14) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCane.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 52:
					// One in twenty-one for ItemCane_knife, as rare as BlockRose at 1/1554 per
					// roll.
					if (new Random().nextInt(21) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCane_knife.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 53:
					// One in fifteen for ItemCrowbar, 1/1110 per roll.
					if (new Random().nextInt(15) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemCrowbar.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 54:
					// A one-in-seven gate, then one to three ItemDucttape.
					if (new Random().nextInt(7) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(3); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemDucttape.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 55:
					// One in sixteen for ItemFireaxe, 1/1184 per roll.
					if (new Random().nextInt(16) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemFireaxe.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 56:
					// One in nineteen for ItemFlameblade, 1/1406 per roll.
					if (new Random().nextInt(19) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemFlameblade.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 57:
					// One in nineteen for ItemPropane_tank, the same as case 56.
					if (new Random().nextInt(19) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemPropane_tank.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 58:
					// One in sixteen for ItemSaw_blade, 1/1184 per roll.
					if (new Random().nextInt(16) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemSaw_blade.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 59:
					// One in thirteen for ItemNailplank, 1/962 per roll.
					if (new Random().nextInt(13) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemNailplank.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 60:
					// One in twelve for ItemNail_stick, 1/888 per roll.
					if (new Random().nextInt(12) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemNail_stick.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 61:
					// One in nineteen for ItemSawblademace, 1/1406 per roll.
					if (new Random().nextInt(19) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemSawblademace.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 62:
					// One in seventeen for ItemSledgehammer, 1/1258 per roll.
					if (new Random().nextInt(17) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemSledgehammer.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 63:
					// One in twelve for ItemLubricant, 1/888 per roll.
					if (new Random().nextInt(12) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemLubricant.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 64:
					// The widest stack: a one-in-five gate, then a bound from nextInt(9) that
					// allows one to nine ItemNovo, so one roll can lift i by as much as nine and
					// meet any goalSize up to nine, leaving one final roll.
					if (new Random().nextInt(5) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(9); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemNovo.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 65:
					// A one-in-six gate, then one to four ItemNovo10.
					if (new Random().nextInt(6) == 1) {
						for (int index = 0; index < 1 + new Random().nextInt(4); index++) {
							if (!world.field_72995_K) {
								EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
										entity.field_70161_v, new ItemStack(ItemNovo10.block, 1));
								entityToSpawn.func_174867_a(10);
								world.func_72838_d(entityToSpawn);
								i++;
							}
						}
					}
					break;
				case 66:
					// Cases 66 to 68 drop items from the base game's Items class instead of this
					// mod's item package, each behind a one-in-nine gate at 1/666 per roll.
					if (new Random().nextInt(9) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(Items.field_151037_a, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 67:
					// One in nine for Items.field_151051_r, as in case 66.
					if (new Random().nextInt(9) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(Items.field_151051_r, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 68:
					// One in nine for Items.field_151052_q, the last of the three base-game drops.
					if (new Random().nextInt(9) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(Items.field_151052_q, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 69:
					// One in seventeen for ItemFiringMechanism, 1/1258 per roll.
					if (new Random().nextInt(17) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemFiringMechanism.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 70:
					// Cases 70 to 72 each use a one-in-fifteen gate, 1/1110 per roll; this one
					// drops ItemGunBarrel.
					if (new Random().nextInt(15) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemGunBarrel.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 71:
					// One in fifteen for ItemImprovisedGunBody, as in case 70.
					if (new Random().nextInt(15) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemImprovisedGunBody.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 72:
					// One in fifteen for ItemPipe, the same odds as cases 70 and 71.
					if (new Random().nextInt(15) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemPipe.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				case 73:
					// Case 73 is the highest value nextInt(74) can return, so ItemSpring, with a
					// one-in-eight gate at 1/592 per roll, closes the table.
					if (new Random().nextInt(8) == 1) {
						if (!world.field_72995_K) {
							EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, entity.field_70163_u + 1,
									entity.field_70161_v, new ItemStack(ItemSpring.block, 1));
							entityToSpawn.func_174867_a(10);
							world.func_72838_d(entityToSpawn);
							i++;
						}
					}
					break;
				default:
					break;
				}
			}
		}
	}

}
