/*
 * Exercises the mod's guns through the server's right-click handling of the main-hand stack, and
 * through a reload key pressed on the Minecraft client instance. hold() puts a fresh gun in the
 * main hand and adds ammunition, and fire() repeats the right-click. The assertions read the gun's
 * NBT (bullets_shot, recoil, gun_type), the stack value from func_77952_i, inventory counts and
 * bullet entities in the world; the stack value is expected to equal bullets_shot. Sounds are
 * compared as id@x,y,z strings recorded by the test world. The world and player are static so the
 * static helpers can reach them, and start() reassigns both before every test.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import wellaza.block.BlockLightBox;
import wellaza.entity.EntityBullet;
import wellaza.item.ItemAK47;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemBulletCasings;
import wellaza.item.ItemCo2;
import wellaza.item.ItemCo2gun;
import wellaza.item.ItemImprovisedRifle;
import wellaza.item.ItemRepairkit;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemUzi;
import wellaza.potion.PotionGunFlash;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

public class GunTest {
	static WorldServer world;
	static EntityPlayerMP player;

	@BeforeEach
	public void start() {
		world = TestGame.start();
		player = Launcher.player;
	}

	/** The player holds the gun and carries the given stacks. */
	static ItemStack hold(Item gun, ItemStack... carried) {
		ItemStack stack = new ItemStack(gun);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		for (ItemStack s : carried)
			player.field_71071_by.func_70441_a(s);
		return stack;
	}

	/**
	 * All clicks land within the same tick, so a gun that cools down between shots fires only the
	 * first of them (see aGunCoolingDownDoesNotFire).
	 */
	static void fire(int shots) {
		for (int i = 0; i < shots; i++)
			player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND);
	}

	/**
	 * Adds up the sizes of every matching stack in field_70462_a, so rounds split over several
	 * slots count together.
	 */
	static int count(Item item) {
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	/**
	 * Counts only EntityBullet.EntityArrowCustom; the CO2 gun's EntityCo2ArrowCustom is checked
	 * separately in its own test.
	 */
	static long bullets() {
		return world.field_72996_f.stream().filter(e -> e instanceof EntityBullet.EntityArrowCustom).count();
	}

	@Test
	public void ak47FiresARoundAndReloadsFromAMagazineAtThirty() {
		// 30 rounds and one magazine. The first shot takes 30 to 29 rounds. The 30th shot fires
		// the last round the magazine allows and triggers the automatic reload, which turns the
		// magazine into 30 rounds.
		ItemStack gun = hold(ItemAK47.block, new ItemStack(ItemRifleRounds.block, 30), new ItemStack(ItemRiflemag.block, 1));
		fire(1);
		assertEquals(1, bullets());
		assertEquals(29, count(ItemRifleRounds.block));
		assertEquals(1, gun.func_77978_p().func_74769_h("bullets_shot"));
		assertEquals(5, gun.func_77978_p().func_74769_h("recoil"));
		assertEquals("rifle", gun.func_77978_p().func_74779_i("gun_type"));
		assertEquals(1, gun.func_77952_i());
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == ItemBulletCasings.block));
		assertTrue(player.func_70651_bq().stream().anyMatch(e -> e.func_188419_a() == PotionGunFlash.potion));
		fire(29);
		// After 30 shots both counters are back to 0 and the magazine is gone, leaving 29 - 29 +
		// 30 = 30 rounds.
		assertEquals(0, gun.func_77978_p().func_74769_h("bullets_shot"));
		assertEquals(0, gun.func_77952_i());
		assertEquals(0, count(ItemRiflemag.block));
		assertEquals(30, count(ItemRifleRounds.block));
		// The recorded sound position 0,64,0 is the block the player stands on in this test world.
		assertTrue(world.sounds.contains("wellaza:rifle.ak47.reload@0,64,0"));
		// Eight ticks are enough for the flash effect added by the shot to wear off.
		TestGame.tick(8);
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	public void uziFiresThroughItsOwnProcedure() {
		ItemStack gun = hold(ItemUzi.block, new ItemStack(ItemAmmo.block, 5));
		fire(2);
		assertEquals(2, bullets());
		assertEquals(3, count(ItemAmmo.block));
		assertEquals(2, gun.func_77978_p().func_74769_h("bullets_shot"));
		assertEquals("smg", gun.func_77978_p().func_74779_i("gun_type"));
		assertEquals(2, gun.func_77952_i());
	}

	@Test
	public void withoutRoundsNothingIsFiredButCreativeNeedsNone() {
		// With no rounds the shot is refused before any tag is written, so the stack still has no
		// tag compound.
		ItemStack gun = hold(ItemAK47.block);
		fire(1);
		assertEquals(0, bullets());
		assertFalse(gun.func_77942_o());
		// In creative mode the gun fires with no rounds at all and still counts the shot in
		// bullets_shot.
		player.field_71075_bZ.field_75098_d = true;
		fire(1);
		assertEquals(1, bullets());
		assertEquals(1, gun.func_77978_p().func_74769_h("bullets_shot"));
	}

	@Test
	public void aGunCoolingDownDoesNotFire() {
		// Two clicks in one tick spend one round, 5 to 4. After 20 ticks the next click fires
		// again, 4 to 3.
		hold(ItemImprovisedRifle.block, new ItemStack(ItemRifleRounds.block, 5));
		fire(2);
		assertEquals(4, count(ItemRifleRounds.block));
		TestGame.tick(20);
		fire(1);
		assertEquals(3, count(ItemRifleRounds.block));
	}

	@Test
	public void co2GunFiresItsOwnBulletsTillItsChargeIsSpent() {
		ItemStack gun = hold(ItemCo2gun.block);
		fire(1);
		assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityBullet.EntityCo2ArrowCustom));
		// The CO2 gun needs no carried ammunition. Ten shots spaced 10 ticks apart raise its stack
		// value to 10, and at 10 a further shot is refused.
		for (int i = 0; i < 9; i++) {
			TestGame.tick(10);
			fire(1);
		}
		assertEquals(10, gun.func_77952_i());
		TestGame.tick(10);
		long before = bullets();
		fire(1);
		assertEquals(before, bullets());
		assertEquals(10, gun.func_77952_i());
		// One ItemCo2 canister plus the reload key brings the value back to 0 and uses up the
		// canister.
		player.field_71071_by.func_70441_a(new ItemStack(ItemCo2.block, 1));
		pressReload();
		assertEquals(0, gun.func_77952_i());
		assertEquals(0, count(ItemCo2.block));
	}

	static void pressReload() {
		// Every reload in this class goes through this one key press, and no ticks pass during it.
		Minecraft.func_71410_x().pressKey(19);
	}

	/** A gun that has fired some shots since its last reload. */
	static ItemStack halfEmpty(ItemStack gun, int shots) {
		gun.func_77982_d(new NBTTagCompound());
		gun.func_77978_p().func_74780_a("bullets_shot", shots);
		gun.func_77964_b(shots);
		return gun;
	}

	@Test
	public void reloadKeyResetsAHalfEmptyAk47AndTradesAMagazineButNotWhileTheFlashIsOn() {
		// A 30-round AK47 is 15 shots in, with one magazine carried. Reload resets both counters
		// and turns the magazine into 30 rounds. After one more shot the flash is active, so the
		// next reload changes nothing and the repair kit is kept.
		ItemStack gun = halfEmpty(hold(ItemAK47.block, new ItemStack(ItemRiflemag.block, 1)), 15);
		pressReload();
		assertEquals(0, gun.func_77978_p().func_74769_h("bullets_shot"));
		assertEquals(0, gun.func_77952_i());
		assertEquals(30, count(ItemRifleRounds.block));
		assertEquals(0, count(ItemRiflemag.block));
		assertTrue(world.sounds.contains("wellaza:rifle.ak47.reload@0,64,0"));
		fire(1);
		player.field_71071_by.func_70441_a(new ItemStack(ItemRepairkit.block, 1));
		pressReload();
		assertEquals(1, gun.func_77978_p().func_74769_h("bullets_shot"));
		assertEquals(1, gun.func_77952_i());
		assertEquals(1, count(ItemRepairkit.block));
	}

	@Test
	public void reloadKeyReloadsAnUziThroughTheSecondProcedure() {
		// An Uzi 5 shots in, with one SMG magazine; the reload yields 32 ammo, unlike the 30
		// rounds from a rifle magazine.
		ItemStack gun = halfEmpty(hold(ItemUzi.block, new ItemStack(ItemSMGmag.block, 1)), 5);
		pressReload();
		assertEquals(0, gun.func_77978_p().func_74769_h("bullets_shot"));
		assertEquals(0, gun.func_77952_i());
		assertEquals(32, count(ItemAmmo.block));
		assertTrue(world.sounds.contains("wellaza:smg.uzi.reload@0,64,0"));
	}

	@Test
	public void reloadKeyRepairsAWornItemWithARepairKitAndDoesNothingEmptyHanded() {
		// Reload with an empty hand must record no sound; the single-entry sound list asserted at
		// the end proves it.
		pressReload();
		ItemStack pickaxe = hold(Items.field_151035_b, new ItemStack(ItemRepairkit.block, 1));
		// A stack value of 100 on a vanilla pickaxe; reload with a repair kit brings it to 0, uses
		// the kit and plays the repair sound.
		pickaxe.func_77964_b(100);
		pressReload();
		assertEquals(0, pickaxe.func_77952_i());
		assertEquals(0, count(ItemRepairkit.block));
		assertEquals(List.of("wellaza:repairkit@0,64,0"), world.sounds);
	}

	@Test
	public void bulletStoppedByABlockAtNegativeCoordinatesPlaysTheImpactSoundOfItsMaterial() {
		hold(ItemAK47.block, new ItemStack(ItemRifleRounds.block, 5));
		// The player stands at -20.5, 64, -20.5 with yaw 180, facing -z, with the glass box at
		// -21,65,-27 ahead. The sound is expected at z -26 and the particle at the block itself, z
		// -27, which checks how negative coordinates are rounded.
		player.func_70012_b(-20.5, 64, -20.5, 180, 0);
		world.func_175656_a(new BlockPos(-21, 65, -27), BlockLightBox.block.func_176223_P());
		fire(1);
		TestGame.tick(3);
		assertEquals(0, bullets());
		assertTrue(world.sounds.contains("wellaza:bullet.impact.glass@-21,65,-26"), world.sounds.toString());
		assertTrue(world.particles.contains("CRIT@-21,65,-27"), world.particles.toString());
	}

	@Test
	public void bulletHittingAPlayerHarmsIt() {
		hold(ItemAK47.block, new ItemStack(ItemRifleRounds.block, 5));
		// The target stands at 0.5, 64, 5.5, in line ahead of the shooter. Three ticks are enough
		// for the bullet to hit, be removed and leave the target below 20 health.
		EntityPlayerMP target = Launcher.server.addPlayer("Target", 0.5, 64, 5.5);
		fire(1);
		TestGame.tick(3);
		assertEquals(0, bullets());
		assertTrue(target.func_110143_aJ() < 20);
	}
}
