/*
 * Checks the mod's loot blocks in a started test game. Each test places a block on a lab-tile
 * floor at 2,63,2 by using its item on the floor's top face, breaks it bare-handed, and compares
 * the registry paths of the drops with the expected tables. The ticking tests cover an ammo crate
 * that fills itself on a later tick, and a debug loot spawner that turns into the block named in
 * its tile data. They also cover a dev-mode block that sets a map variable on both the server and
 * client worlds, which stops both the crate and the spawner. Drop lists repeat each name once per
 * item, so item counts can be asserted.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;
import wellaza.block.*;
import wellaza.item.ItemPetrol;

public class LootTest {
	/**
	 * POS is derived from FLOOR and is where every placed block is expected; the loot sounds at
	 * 2,64,2 are reported from it.
	 */
	static final BlockPos FLOOR = new BlockPos(2, 63, 2), POS = FLOOR.func_177984_a();
	WorldServer world;
	EntityPlayerMP player;

	@BeforeEach
	void boot() {
		world = TestGame.start();
		player = Launcher.player;
		// The floor gives every use() call a top face to act on.
		world.func_175656_a(FLOOR, BlockLabTiles.block.func_176223_P());
	}

	/** The player, looking along yaw, uses the stack on the top of the floor block. */
	void use(ItemStack stack, float yaw) {
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		player.field_71134_c.func_187251_a(player, world, stack, EnumHand.MAIN_HAND, FLOOR, EnumFacing.UP, 0.5F, 1, 0.5F);
	}

	void place(Block block, float yaw) {
		use(new ItemStack(block, 1), yaw);
		// Fails the test at once if the block did not end up at POS.
		assertEquals(block, world.func_180495_p(POS).func_177230_c());
	}

	/** The player breaks the block at pos by hand; gives the registry names of what drops, one per item. */
	List<String> breakBlock(BlockPos pos) {
		// Item entities already in the world are removed first so only this break's drops are
		// counted. The hand is emptied so the break is bare-handed.
		world.field_72996_f.removeIf(e -> e instanceof EntityItem);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		player.field_71134_c.func_180237_b(pos);
		// Each stack becomes as many copies of its registry path as its size, so a stack of three
		// counts as three entries.
		return world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d())
				.flatMap(s -> java.util.Collections.nCopies(s.func_190916_E(), s.func_77973_b().getRegistryName().func_110623_a()).stream())
				.collect(Collectors.toList());
	}

	static EnumFacing facing(IBlockState state) {
		return (EnumFacing) state.func_177229_b(BlockFacingCustom.FACING);
	}

	@Test
	public void foodLootPileDropsFoodAndScrapFromItsTable() {
		place(BlockFoodLootpile.block, 0);
		List<String> drops = breakBlock(POS);
		assertTrue(drops.size() >= 1 && drops.size() <= 8, drops.toString());
		// Every drop must come from this set; rotten_flesh is a vanilla item and the rest are the
		// mod's.
		assertTrue(Set.of("cannedbeef", "cannedcorn", "cannedsoup", "emptycan", "cannedspom", "waterbottle", "plasticscrap", "clothscrap", "rotten_flesh")
				.containsAll(drops), drops.toString());
		assertTrue(world.sounds.contains("wellaza:loot.pile@2,64,2"), world.sounds.toString());
	}

	@Test
	public void mechanicalLootPileDropsOneOrTwoKindsOfPart() {
		place(BlockMechanicalLootpile.block, 0);
		// A set of kinds, not of items: one or two distinct parts, and never the pile block
		// itself.
		Set<String> kinds = Set.copyOf(breakBlock(POS));
		assertTrue(kinds.size() == 1 || kinds.size() == 2, kinds.toString());
		assertFalse(kinds.contains("mechanicallootpile"));
		assertTrue(world.sounds.contains("wellaza:loot.pile@2,64,2"), world.sounds.toString());
	}

	static final Set<String> COMMON_GUNS = Set.of("python", "uzi", "pistol", "isosmg", "tec9smg", "ar15rifle", "improvisedrifle", "dbshotgun", "ak47");
	static final Set<String> RARE_GUNS = Set.of("scarrifle", "scorpionsmg", "p90", "spas12", "psrl", "m202flash");
	static final Set<String> SUPPLIES = Set.of("smgmag", "riflemag", "pistolmag", "rifleclip", "shotgunshells", "ammo", "riflerounds", "gold_ingot",
			"gunpowder", "emerald", "diamond", "waterbottle", "emptycan");

	@Test
	public void wallSafeDropsOneGunAndOneToThreeBatchesOfSupplies() {
		place(BlockWallSafe.block, 0);
		List<String> drops = breakBlock(POS);
		// Exactly one entry is a gun. Every other entry must be a supply, between 1 and 15 items.
		assertEquals(1, drops.stream().filter(d -> COMMON_GUNS.contains(d) || RARE_GUNS.contains(d)).count(), drops.toString());
		List<String> supplies = drops.stream().filter(SUPPLIES::contains).collect(Collectors.toList());
		assertTrue(supplies.size() >= 1 && supplies.size() <= 15 && supplies.size() == drops.size() - 1, drops.toString());
		assertTrue(world.sounds.contains("wellaza:loot.safebreak@2,64,2"), world.sounds.toString());
	}

	@Test
	public void aSafeWithoutACommonGunGivesARareMilitaryGun() {
		// Rare guns come only by chance, so up to 60 safes are opened until one gives a non-common
		// gun, which must then be rare. With supplies filtered out, guns.get(0) is the safe's
		// single gun.
		for (int i = 0; i < 60; i++) {
			place(BlockWallSafe.block, 0);
			List<String> guns = breakBlock(POS).stream().filter(d -> !SUPPLIES.contains(d)).collect(Collectors.toList());
			if (!COMMON_GUNS.contains(guns.get(0))) {
				assertTrue(RARE_GUNS.contains(guns.get(0)), guns.toString());
				return;
			}
		}
		throw new AssertionError("60 safes in a row gave a common gun");
	}

	@Test
	public void junkGivesOneScrapItemOrABlockInItsPlaceOrNothing() {
		place(BlockJunk.block, 0);
		List<String> drops = breakBlock(POS);
		Block left = world.func_180495_p(POS).func_177230_c();
		// Junk either drops exactly one scrap and leaves air, or drops nothing and leaves gravel,
		// a sandbag or air at POS.
		if (drops.isEmpty())
			assertTrue(Set.of(BlockIndustrialgravel.block, BlockSandbagBlock.block, net.minecraft.init.Blocks.field_150350_a).contains(left));
		else
			assertTrue(drops.size() == 1 && world.func_175623_d(POS)
					&& Set.of("metalscrap", "woodscrap", "plasticscrap", "brickscrap", "clothscrap", "wirescrap", "spring").contains(drops.get(0)));
	}

	List<ItemStack> crate() {
		// The cast fails, and with it the test, if the block at POS has no lootable inventory.
		TileEntityLockableLoot crate = (TileEntityLockableLoot) world.func_175625_s(POS);
		List<ItemStack> stacks = new java.util.ArrayList<>();
		for (int i = 0; i < crate.func_70302_i_(); i++)
			stacks.add(crate.func_70301_a(i));
		return stacks;
	}

	@Test
	public void ammoCrateFillsOnItsSecondTickHandsItsAmmunitionToThePlayerAndNeverRefills() {
		place(BlockAmmoSupply.block, 0);
		// After ten ticks the crate is still empty. By twenty ticks it holds 1 to 9 non-empty
		// stacks, all of them ammunition.
		TestGame.tick(10);
		assertTrue(crate().stream().allMatch(ItemStack::func_190926_b));
		TestGame.tick(10);
		List<ItemStack> full = crate().stream().filter(s -> !s.func_190926_b()).collect(Collectors.toList());
		assertTrue(full.size() >= 1 && full.size() <= 9);
		assertTrue(full.stream().allMatch(s -> Set.of("ammo", "smgmag", "riflerounds", "riflemag", "pistolrounds", "pistolmag", "rifleclip", "shotgunshells", "rocket")
				.contains(s.func_77973_b().getRegistryName().func_110623_a())), full.toString());
		int ammo = full.stream().mapToInt(ItemStack::func_190916_E).sum();
		// Taking slots 0 to 8 must move every item to the player, so the inventory total equals
		// the crate total. Forty more ticks leave the block in place and the crate empty.
		TestGame.take(POS, 0, 1, 2, 3, 4, 5, 6, 7, 8);
		assertEquals(ammo, player.field_71071_by.field_70462_a.stream().mapToInt(ItemStack::func_190916_E).sum());
		TestGame.tick(40);
		assertEquals(BlockAmmoSupply.block, world.func_180495_p(POS).func_177230_c());
		assertTrue(crate().stream().allMatch(ItemStack::func_190926_b));
	}

	@Test
	public void whileDevModeIsOnTheAmmoCrateStaysEmpty() {
		// The dev-mode block gets ten ticks to set DevMode before the crate is placed, and the
		// crate then never fills.
		world.func_175656_a(new BlockPos(9, 64, 9), BlockDebugDevMode.block.func_176223_P());
		TestGame.tick(10);
		place(BlockAmmoSupply.block, 0);
		TestGame.tick(40);
		assertTrue(crate().stream().allMatch(ItemStack::func_190926_b));
	}

	/** A loot spawner placed looking east (so it faces west), holding the given tile data. */
	void spawner(String blockid, double spawnchance) {
		place(BlockDebugLootSpawner.block, 270);
		world.func_175625_s(POS).getTileData().func_74778_a("blockid", blockid);
		world.func_175625_s(POS).getTileData().func_74780_a("spawnchance", spawnchance);
	}

	@Test
	public void lootSpawnerBecomesItsBlockFacingAsItDidOrAir() {
		spawner("wallsafe", 1);
		// At 20 ticks it is still a spawner. By 30 it has become a wall safe that faces west, as
		// the spawner did.
		TestGame.tick(20);
		assertEquals(BlockDebugLootSpawner.block, world.func_180495_p(POS).func_177230_c());
		TestGame.tick(10);
		assertEquals(BlockWallSafe.block, world.func_180495_p(POS).func_177230_c());
		assertEquals(EnumFacing.WEST, facing(world.func_180495_p(POS)));
		world.func_175698_g(POS);
		// A blockid that names no block leaves air at POS after 30 ticks.
		spawner("nosuchblock", 1);
		TestGame.tick(30);
		assertTrue(world.func_175623_d(POS));
	}

	@Test
	public void inDevModeALootSpawnerStaysASpawner() {
		world.func_175656_a(new BlockPos(9, 64, 9), BlockDebugDevMode.block.func_176223_P());
		TestGame.tick(10);
		spawner("wallsafe", 1);
		TestGame.tick(60);
		assertEquals(BlockDebugLootSpawner.block, world.func_180495_p(POS).func_177230_c());
	}

	@Test
	public void devModeIsOnWhileItsBlockTicksAndOffOnceBroken() {
		place(BlockDebugDevMode.block, 0);
		TestGame.tick(10);
		// DevMode is checked on both the server and the client world. Breaking the block turns
		// both off at once, and 20 further ticks must not turn it back on.
		assertTrue(ApocalypseCraftVariables.MapVariables.get(world).DevMode);
		assertTrue(ApocalypseCraftVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e).DevMode);
		breakBlock(POS);
		assertFalse(ApocalypseCraftVariables.MapVariables.get(world).DevMode);
		assertFalse(ApocalypseCraftVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e).DevMode);
		TestGame.tick(20);
		assertFalse(ApocalypseCraftVariables.MapVariables.get(world).DevMode);
	}

	@Test
	public void petrolOnTopOfABlockLeavesAPuddleThatGoesWithTheBlock() {
		// Petrol used on the floor's top face leaves a puddle at POS facing UP and plays the
		// bottle-empty sound. Breaking FLOOR then removes the puddle as well.
		use(new ItemStack(ItemPetrol.block, 1), 0);
		IBlockState puddle = world.func_180495_p(POS);
		assertEquals(BlockFuelPuddle.block, puddle.func_177230_c());
		assertEquals(EnumFacing.UP, puddle.func_177229_b(BlockFuelPuddle.BlockCustom.FACING));
		assertTrue(world.sounds.stream().anyMatch(s -> s.startsWith("minecraft:item.bottle.empty@")), world.sounds.toString());
		breakBlock(FLOOR);
		assertTrue(world.func_175623_d(POS));
	}
}
