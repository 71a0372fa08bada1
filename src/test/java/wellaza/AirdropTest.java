/*
 * JUnit tests for the airdrop. Each test calls TestGame.start, sometimes with config overrides,
 * then advances time with TestGame.tick. It then inspects the world's entities, blocks, tile data,
 * chat lines and recorded sounds. The tests cover the plane's timing and path, the falling crate
 * turning into a loot box, the box filling and removing itself once emptied, grenade stack sizes,
 * drops when the box is broken, and dev mode leaving boxes empty.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;
import wellaza.block.BlockAirddropLootboxGui;
import wellaza.block.BlockBarbedWire;
import wellaza.block.BlockLabTiles;
import wellaza.block.BlockSandbag;
import wellaza.entity.EntityAirdrop;
import wellaza.entity.EntityAirdropPlane;
import wellaza.item.*;

public class AirdropTest {
	static final BlockPos BOX = new BlockPos(3, 64, 3);

	/**
	 * isInstance also matches subclasses, so callers get every entity of the given type or below
	 * it.
	 */
	static List<Entity> all(WorldServer world, Class<?> type) {
		return world.field_72996_f.stream().filter(type::isInstance).collect(Collectors.toList());
	}

	@Test
	public void planeAnnouncesDropsTheCrateAndLeaves() {
		WorldServer world = TestGame.start("D:AirdropDelay=0.25");
		// Ticking 299 and then 1 pins the plane's arrival to exactly the 300th tick with this
		// delay override.
		TestGame.tick(299);
		assertTrue(all(world, EntityAirdropPlane.EntityCustom.class).isEmpty());
		TestGame.tick(1);
		Entity plane = all(world, EntityAirdropPlane.EntityCustom.class).get(0);
		// The plane spawns at the player's height.
		assertEquals(Launcher.player.field_70163_u, plane.field_70163_u);
		TestGame.tick(2);
		// The announcement comes two ticks after the plane appears, at tick 302.
		assertEquals(List.of("\u00A72Airdrop Incoming at 0x 0z."), Launcher.server.func_184103_al().chat);
		assertTrue(world.sounds.contains("wellaza:plane.sfx@0,64,-1"), world.sounds.toString());
		// The crate is still absent at tick 439 and present at tick 440, which is 140 ticks after
		// the plane appeared.
		TestGame.tick(137);
		assertTrue(all(world, EntityAirdrop.EntityCustom.class).isEmpty());
		TestGame.tick(1);
		Entity crate = all(world, EntityAirdrop.EntityCustom.class).get(0);
		// The crate starts 19 blocks behind the plane along z, at the plane's height.
		assertEquals(plane.field_70161_v - 19, crate.field_70161_v);
		assertEquals(plane.field_70163_u, crate.field_70163_u);
		// The plane is alive at tick 579 and gone at 580. It leaves exactly 280 ticks after it
		// appeared.
		TestGame.tick(139);
		assertTrue(plane.func_70089_S());
		TestGame.tick(1);
		assertFalse(world.field_72996_f.contains(plane));
	}

	@Test
	public void crateThatLandsAtNegativeCoordinatesBecomesTheLootBoxInItsBlock() {
		WorldServer world = TestGame.start();
		BlockPos landing = new BlockPos(-3, 64, -3);
		// The lab tile floor is placed just below the landing cell, so the falling crate has
		// something to stop on.
		world.func_175656_a(landing.func_177977_b(), BlockLabTiles.block.func_176223_P());
		Entity crate = new EntityAirdrop.EntityCustom(world);
		// Block coordinates floor, so -2.5 becomes -3. A plain int cast would give -2. The box is
		// therefore expected at -3,64,-3.
		crate.func_70012_b(-2.5, 80, -2.5, 0, 0);
		world.func_72838_d(crate);
		TestGame.tick(60);
		assertEquals(BlockAirddropLootboxGui.block, world.func_180495_p(landing).func_177230_c());
		assertFalse(world.field_72996_f.contains(crate));
	}

	@Test
	public void lootBoxFillsOnItsThirdTickAndGoesOnceThePlayerHasTakenItAll() {
		WorldServer world = TestGame.start();
		world.func_175656_a(BOX, BlockAirddropLootboxGui.block.func_176223_P());
		TileEntityLockableLoot box = (TileEntityLockableLoot) world.func_175625_s(BOX);
		// Checking after 20 ticks and again after 30 brackets the fill to that ten-tick window.
		TestGame.tick(20);
		assertFalse(box.getTileData().func_74767_n("loot_spawned"));
		TestGame.tick(10);
		assertTrue(box.getTileData().func_74767_n("loot_spawned"));
		// Every item the box may hold. Any slot is either empty or holds one of these, at most 64.
		Set<Item> table = Set.of(ItemAK47.block, ItemAR15Rifle.block, ItemDBShotgun.block, ItemGrenade.block, ItemGrenadeFlash.block, ItemIsosmg.block,
				ItemM202FLASH.block, ItemP90.block, ItemPetrol.block, ItemPistol.block, ItemPistolMag.block, ItemPsrl.block, ItemPython.block,
				ItemRifleClip.block, ItemRiflemag.block, ItemRocket.block, ItemSMGmag.block, ItemScarRifle.block, ItemScorpionsmg.block,
				ItemShotgunShells.block, ItemSpas12.block, ItemTaser.block, ItemTec9smg.block, ItemMilitarySet.helmet, ItemMilitarySet.body,
				ItemMilitarySet.legs, ItemMilitarySet.boots, ItemGhillieSuit.helmet, ItemGhillieSuit.body, ItemGhillieSuit.legs, ItemGhillieSuit.boots,
				ItemWaterBottle.block, Items.field_151016_H, Item.func_150898_a(BlockBarbedWire.block), Item.func_150898_a(BlockSandbag.block));
		// Slot 11 is overwritten with a full stack, so the last slot is known to be non-empty and
		// the box must outlive the first take.
		box.func_70299_a(11, new ItemStack(BlockBarbedWire.block, 64));
		int loot = 0;
		for (int i = 0; i < 12; i++) {
			ItemStack stack = box.func_70301_a(i);
			assertTrue(stack.func_190926_b() || table.contains(stack.func_77973_b()) && stack.func_190916_E() <= 64,
					stack.toString());
			loot += stack.func_190916_E();
		}
		// Slots 0 to 10 are taken first. Slot 11 still holds the barbed wire, so the box must
		// still be standing ten ticks later.
		TestGame.take(BOX, IntStream.range(0, 11).toArray());
		TestGame.tick(10);
		assertEquals(BlockAirddropLootboxGui.block, world.func_180495_p(BOX).func_177230_c());
		TestGame.take(BOX, 11);
		// The player's main inventory must now hold exactly the counted loot, so every item moved
		// across and nothing was lost or added.
		assertEquals(loot, Launcher.player.field_71071_by.field_70462_a.stream().mapToInt(ItemStack::func_190916_E).sum());
		TestGame.tick(10);
		assertTrue(world.func_175623_d(BOX));
		assertTrue(world.sounds.contains("wellaza:airdrop.open@3,64,3"), world.sounds.toString());
		assertNull(Launcher.player.field_71070_bA);
	}

	@Test
	public void grenadesInLootBoxesComeUpToFourToAStack() {
		WorldServer world = TestGame.start();
		// There are 40 boxes on an 8 by 5 grid, spaced 2 blocks apart. For example, i = 13 gives x
		// = 13 % 8 * 2 = 10 and z = 13 / 8 * 2 = 2.
		List<BlockPos> boxes = IntStream.range(0, 40).mapToObj(i -> new BlockPos(i % 8 * 2, 64, i / 8 * 2)).collect(Collectors.toList());
		boxes.forEach(p -> world.func_175656_a(p, BlockAirddropLootboxGui.block.func_176223_P()));
		TestGame.tick(30);
		// This is the largest grenade or flash grenade stack over all 40 boxes. If no grenade
		// appears anywhere, orElse gives 0 and the assertion below fails.
		int most = boxes.stream().map(world::func_175625_s).filter(TileEntityLockableLoot.class::isInstance)
				.flatMap(t -> IntStream.range(0, 12).mapToObj(((TileEntityLockableLoot) t)::func_70301_a))
				.filter(s -> s.func_77973_b() == ItemGrenade.block || s.func_77973_b() == ItemGrenadeFlash.block).mapToInt(ItemStack::func_190916_E)
				.max().orElse(0);
		// Requiring more than 1 checks that grenade stacks above a single item do come up, and 4
		// is the ceiling.
		assertTrue(most > 1 && most <= 4, "largest grenade stack: " + most);
	}

	@Test
	public void aBrokenLootBoxDropsWhatItHolds() {
		WorldServer world = TestGame.start();
		world.func_175656_a(BOX, BlockAirddropLootboxGui.block.func_176223_P());
		TileEntityLockableLoot box = (TileEntityLockableLoot) world.func_175625_s(BOX);
		box.func_70299_a(0, new ItemStack(ItemAK47.block, 1));
		box.func_70299_a(7, new ItemStack(ItemRifleRounds.block, 30));
		Launcher.player.field_71134_c.func_180237_b(BOX);
		// The comparison is by set, so order does not matter. Both stored stacks and the box
		// itself must drop.
		assertEquals(Set.of("ak47 x1", "riflerounds x30", "airddroplootboxgui x1"), all(world, EntityItem.class).stream()
				.map(e -> ((EntityItem) e).func_92059_d()).map(s -> s.func_77973_b().getRegistryName().func_110623_a() + " x" + s.func_190916_E())
				.collect(Collectors.toSet()));
	}

	@Test
	public void lootBoxStaysUnfilledInDevMode() {
		WorldServer world = TestGame.start();
		// DevMode is set before the box is placed, so the box never sees a tick without it.
		ApocalypseCraftVariables.MapVariables.get(world).DevMode = true;
		world.func_175656_a(BOX, BlockAirddropLootboxGui.block.func_176223_P());
		TestGame.tick(100);
		TileEntityLockableLoot box = (TileEntityLockableLoot) world.func_175625_s(BOX);
		assertTrue(box.func_191420_l());
		assertEquals(BlockAirddropLootboxGui.block, world.func_180495_p(BOX).func_177230_c());
	}
}
