/*
 * Checks the mod's items, armour, recipes, fuel values, ore dictionary names and biomes as
 * registered in a started test game. Consumables are driven by use(): a right-click with one item
 * in the main hand followed by a fixed number of ticks. Hydration is read from the player's entity
 * data. The other tests query registries directly and need no ticks: the Forge item and biome
 * registries, furnace recipes, the ore dictionary, fuel values, and the biome dictionary and
 * manager. The exceptions are the pickaxe and armour tests, which tick so that carried or worn
 * items run their own update.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Enchantments;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.launch.Launcher;
import net.minecraftforge.oredict.OreDictionary;
import wellaza.block.BlockCobaltore;
import wellaza.block.BlockHeveaLog;
import wellaza.block.BlockWastelandSand;
import wellaza.item.*;

public class ItemsTest {
	WorldServer world;
	EntityPlayerMP player;

	@BeforeEach
	void boot() {
		world = TestGame.start();
		player = Launcher.player;
	}

	/**
	 * Looks items up by path under the wellaza namespace; the armour test builds paths such as
	 * ghilliesuithelmet from a set prefix and a piece name.
	 */
	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("wellaza", name));
	}

	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("wellaza", name));
	}

	/** The player right-clicks with the item in the main hand and keeps using it for the given ticks. */
	private void use(Item item, int ticks) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1));
		player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND);
		TestGame.tick(ticks);
	}

	private double hydration() {
		return player.getEntityData().func_74769_h("hydration");
	}

	@Test
	public void crackerTakesSixteenTicksAndLowersHydrationNotBelowZero() {
		// From hydration 5, 15 ticks of use change nothing and the 16th finishes the cracker,
		// taking 2 to reach 3. The next two crackers would give 1 and then -1, but the value must
		// stop at 0.
		player.getEntityData().func_74780_a("hydration", 5);
		use(ItemCracker.block, 15);
		assertEquals(5, hydration());
		TestGame.tick(1);
		assertEquals(3, hydration());
		assertTrue(player.func_184614_ca().func_190926_b());
		use(ItemCracker.block, 16);
		use(ItemCracker.block, 16);
		assertEquals(0, hydration());
	}

	@Test
	public void waterBottleRaisesHydrationUpTo20AndGivesTheEmptyBottleBack() {
		// From 10, one bottle raises hydration by 6 to 16. The second would reach 22 but is capped
		// at 20. Each use hands back one empty bottle, two in all, and leaves no water bottle
		// behind.
		player.getEntityData().func_74780_a("hydration", 10);
		use(ItemWaterBottle.block, 32);
		assertEquals(16, hydration());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(ItemEmptyWaterBottle.block, 1)));
		use(ItemWaterBottle.block, 32);
		assertEquals(20, hydration());
		assertEquals(2, player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == ItemEmptyWaterBottle.block)
				.mapToInt(ItemStack::func_190916_E).sum());
		assertFalse(player.field_71071_by.func_70431_c(new ItemStack(ItemWaterBottle.block, 1)));
	}

	@Test
	public void fleshIsEatenOnlyByAHungryPlayerAndFeedsIt() {
		// At the starting food level the flesh is refused and stays in hand. After the food level
		// is set to 10 it is eaten and adds 2, to 12.
		use(ItemFlesh.block, 32);
		assertSame(ItemFlesh.block, player.func_184614_ca().func_77973_b());
		player.func_71024_bL().func_75114_a(10);
		use(ItemFlesh.block, 32);
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(12, player.func_71024_bL().func_75116_a());
	}

	@Test
	public void toolsStayInTheCraftingGridAndCarryDamageAndSpeedModifiersInTheMainHandOnly() {
		// Crafting screws from pliers, screwdriver, hammer and three nails must leave all three
		// tools in their slots and take one nail, 3 to 2.
		InventoryCrafting grid = new InventoryCrafting(3, 3);
		grid.func_70299_a(0, new ItemStack(ItemPliers.block, 1));
		grid.func_70299_a(1, new ItemStack(ItemScrewDriver.block, 1));
		grid.func_70299_a(2, new ItemStack(ItemHammer.block, 1));
		grid.func_70299_a(3, new ItemStack(ItemNails.block, 3));
		new SlotCrafting(player, grid).func_190901_a(player, new ItemStack(ItemScrews.block, 1));
		assertSame(ItemPliers.block, grid.func_70301_a(0).func_77973_b());
		assertSame(ItemScrewDriver.block, grid.func_70301_a(1).func_77973_b());
		assertSame(ItemHammer.block, grid.func_70301_a(2).func_77973_b());
		assertEquals(2, grid.func_70301_a(3).func_190916_E());
		// The two attribute names that key the modifier maps; the values read below are the
		// modifiers each tool adds in the main hand.
		String damage = SharedMonsterAttributes.field_111264_e.func_111108_a(), speed = SharedMonsterAttributes.field_188790_f.func_111108_a();
		ItemStack pliers = new ItemStack(ItemPliers.block, 1), screwdriver = new ItemStack(ItemScrewDriver.block, 1), hammer = new ItemStack(ItemHammer.block, 1);
		assertEquals(2.0, hammer.func_111283_C(EntityEquipmentSlot.MAINHAND).get(damage).iterator().next().func_111164_d());
		assertEquals(1.0, pliers.func_111283_C(EntityEquipmentSlot.MAINHAND).get(damage).iterator().next().func_111164_d());
		assertEquals(2.0, screwdriver.func_111283_C(EntityEquipmentSlot.MAINHAND).get(damage).iterator().next().func_111164_d());
		assertEquals(-2.4, screwdriver.func_111283_C(EntityEquipmentSlot.MAINHAND).get(speed).iterator().next().func_111164_d());
		// The off-hand map is empty, so these modifiers apply only while the tool is in the main
		// hand.
		assertTrue(pliers.func_111283_C(EntityEquipmentSlot.OFFHAND).isEmpty());
	}

	@Test
	public void precisionPickaxeCarriedGetsSilkTouchOnceAndKeepsAHigherLevel() {
		// One plain pickaxe and one already at level 3 are placed in main inventory slots 5 and 6,
		// not held, so the item's inventory tick has to add the enchantment.
		ItemStack pickaxe = new ItemStack(ItemPrecisionPickaxe.block, 1), enchanted = new ItemStack(ItemPrecisionPickaxe.block, 1);
		enchanted.func_77966_a(Enchantments.field_185306_r, 3);
		player.field_71071_by.field_70462_a.set(5, pickaxe);
		player.field_71071_by.field_70462_a.set(6, enchanted);
		assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, pickaxe));
		TestGame.tick(1);
		assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, pickaxe));
		// Five more ticks must not add the enchantment again, so the ench list still has one
		// entry. The level-3 copy stays at 3 and is not lowered to 1.
		TestGame.tick(5);
		assertEquals(1, pickaxe.func_77978_p().func_74775_l("ench").func_150296_c().size());
		assertEquals(3, EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, enchanted));
	}

	@Test
	public void armourSetsAreRegisteredWithTheirMaterialsAndSlotsAndTickWhenWorn() {
		// Each row pairs a set's registry prefix with its armour material name. pieces and slots
		// line up by index, helmet with HEAD through boots with FEET.
		String[][] sets = {{"ghilliesuit", "GHILLIESUIT"}, {"grozovoyset", "GROZOVOYSET"}, {"hazmatsuit", "HAZMATSUIT"}, {"maskaset", "MASKASET"},
				{"militaryset", "MILITARYSET"}, {"survivorgear", "SURVIVORGEAR"}};
		String[] pieces = {"helmet", "body", "legs", "boots"};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
		for (String[] set : sets) {
			for (int i = 0; i < 4; i++) {
				ItemArmor piece = (ItemArmor) item(set[0] + pieces[i]);
				assertEquals(set[1], piece.func_82812_d().name);
				assertEquals(slots[i], piece.field_77881_a);
				// All four pieces are put on before ticking, so the ticks run with the whole set
				// worn. Afterwards the head slot must still hold the set's helmet.
				player.func_184201_a(slots[i], new ItemStack(piece, 1));
			}
			TestGame.tick(2);
			assertSame(item(set[0] + "helmet"), player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		}
	}

	@Test
	public void smeltingGivesEachResultWithItsExperience() {
		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		// Each row holds the input stack, the expected result item, the result count and the
		// experience, which is looked up by the result stack.
		Object[][] recipes = {{new ItemStack(Items.field_151078_bh, 1), ItemFlesh.block, 1, 1F}, {new ItemStack(BlockCobaltore.block, 1), ItemCobaltingot.block, 1, 1F},
				{new ItemStack(BlockHeveaLog.block, 1), ItemRubber.block, 4, 2F}, {new ItemStack(ItemRubber.block, 1), ItemPlasticScrap.block, 4, 0F}};
		for (Object[] r : recipes) {
			ItemStack result = furnace.func_151395_a((ItemStack) r[0]);
			assertSame(r[1], result.func_77973_b());
			assertEquals(r[2], result.func_190916_E());
			// r[2] and r[3] are boxed Integer and Float, so the int count and float experience are
			// boxed too and must match exactly, for example 2F for the log.
			assertEquals(r[3], furnace.func_151398_b(result));
		}
		// Flesh itself has no smelting result, so the chain from rotten flesh ends at flesh.
		assertTrue(furnace.func_151395_a(new ItemStack(ItemFlesh.block, 1)).func_190926_b());
	}

	@Test
	public void oreDictionaryNamesTheRubberCobaltAndRounds() {
		// Only the first entry is checked for the single ore names, but ammoRounds must list
		// exactly three items, in the order ammo, pistol rounds, rifle rounds.
		assertSame(ItemRubber.block, OreDictionary.getOres("itemRubber").get(0).func_77973_b());
		assertSame(Item.func_150898_a(BlockCobaltore.block), OreDictionary.getOres("oreCobalt").get(0).func_77973_b());
		assertSame(ItemCobaltingot.block, OreDictionary.getOres("ingotCobalt").get(0).func_77973_b());
		List<Item> rounds = OreDictionary.getOres("ammoRounds").stream().map(ItemStack::func_77973_b).collect(Collectors.toList());
		assertEquals(List.of(ItemAmmo.block, ItemPistolRounds.block, ItemRifleRounds.block), rounds);
	}

	@Test
	public void furnaceBurnsClothAndWoodScrapOnly() {
		assertEquals(1000, GameRegistry.getFuelValue(new ItemStack(ItemClothScrap.block, 5)));
		assertEquals(1200, GameRegistry.getFuelValue(new ItemStack(ItemWoodScrap.block, 1)));
		// Metal scrap gives 0, so unlike cloth and wood scrap it cannot be burned.
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(ItemMetalScrap.block, 1)));
	}

	@Test
	public void biomesAreRegisteredWithTheirTypesWeightsAndSurface() {
		// The biome fields compared below are read as they stand: the forest expects 11 entries in
		// field_76762_K, while both lists on the wasteland are empty.
		Biome forest = biome("forgottenforest"), wasteland = biome("wastelandbiome");
		assertEquals("Forgotten Forest", forest.biomeName);
		assertEquals(EnumSet.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET, BiomeDictionary.Type.JUNGLE),
				BiomeDictionary.getTypes(forest));
		// Weight 18 in the WARM list for the forest and 20 in DESERT for the wasteland; both must
		// also be in the spawn biome list.
		assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().anyMatch(e -> e.biome == forest && e.itemWeight == 18));
		assertEquals(11, forest.field_76762_K.size());
		assertEquals(EnumSet.of(BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.SPARSE),
				BiomeDictionary.getTypes(wasteland));
		assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.DESERT).stream().anyMatch(e -> e.biome == wasteland && e.itemWeight == 20));
		assertTrue(BiomeManager.spawnBiomes.containsAll(List.of(forest, wasteland)));
		assertSame(BlockWastelandSand.block, wasteland.field_76752_A.func_177230_c());
		assertTrue(wasteland.field_76762_K.isEmpty() && wasteland.field_76761_J.isEmpty());
	}
}
