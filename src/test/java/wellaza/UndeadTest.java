/*
 * Tests the undead, the boss zombie, the marine, and the infection and radiation effects. Each
 * test spawns entities in a fresh game with a concrete floor at y 64, ticks the server, and then
 * checks health, attributes, entity NBT data, recorded sounds, status messages and dropped items.
 * begin can boot again partway through a test with config settings written first, and it replaces
 * world and player when it does. attr reads an attribute's current value, and drops collects the
 * item entities present in the world.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import wellaza.entity.EntityBossZombie;
import wellaza.entity.EntityMarine;
import wellaza.entity.EntityUndeadv2;
import wellaza.item.ItemHazmatSuit;
import wellaza.item.ItemSurvivorGear;
import wellaza.potion.PotionInfection;
import wellaza.potion.PotionRadiation;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

/** The undead, the boss zombie, the marine, and the infection and radiation effects. */
public class UndeadTest {
	WorldServer world;
	EntityPlayerMP player;

	@BeforeEach
	void start() {
		// Uses the default config.
		begin();
	}

	void begin(String... settings) {
		// Each setting is a config line written into the new config folder before boot.
		world = TestGame.start(settings);
		TestGame.floor(world, 64);
		player = Launcher.player;
	}

	double attr(EntityLivingBase e, net.minecraft.entity.ai.attributes.IAttribute a) {
		return e.func_110148_a(a).func_111126_e();
	}

	/**
	 * Because begin boots a new world, only drops from the current boot are collected.
	 */
	List<EntityItem> drops() {
		return world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> (EntityItem) e).collect(Collectors.toList());
	}

	@Test
	void undeadSpawnsWithSkinFeralAndLimbsItsStatsFollowAndTheySurviveASave() {
		// Forty spawns sample the random skin, feral flag and limbs.
		for (int i = 0; i < 40; i++) {
			EntityUndeadv2.EntityCustom u = TestGame.spawn("wellaza:undeadv2", 10.5, 64, 10.5);
			// The skin variation ranges from 1 to 21.
			assertTrue(u.getVariation() >= 1 && u.getVariation() <= 21);
			// A limb getter returns true while the limb is present, so each missing limb adds 1 to
			// the count.
			int arms = (u.getArmLeft() ? 0 : 1) + (u.getArmRight() ? 0 : 1), legs = (u.getLegLeft() ? 0 : 1) + (u.getLegRight() ? 0 : 1);
			int feral = u.getFeral() ? 1 : 0;
			// Max health is 15, plus 45 if feral, minus 2 per missing arm and 5 per missing leg.
			// For example, a feral undead missing one arm has 15 + 45 - 2 = 58, and it spawns at
			// full health.
			assertEquals(15 + 45 * feral - 2 * arms - 5 * legs, u.func_110138_aP());
			assertEquals(u.func_110138_aP(), u.func_110143_aJ());
			// Attack damage is 10, plus 3 if feral, minus 4 per missing arm. For example, a
			// non-feral undead missing both arms deals 2.
			assertEquals(10 + 3 * feral - 4 * arms, attr(u, SharedMonsterAttributes.field_111264_e), 1e-9);
			// Speed is 0.34, minus 0.04 if feral and 0.13 per missing leg. For example, a feral
			// undead missing both legs moves at 0.34 - 0.04 - 0.26 = 0.04.
			assertEquals(0.34 - 0.04 * feral - 0.13 * legs, attr(u, SharedMonsterAttributes.field_111263_d), 1e-9);
			EntityUndeadv2.EntityCustom loaded = new EntityUndeadv2.EntityCustom(world);
			// The NBT round trip must keep the variation, the feral flag and all four limbs.
			loaded.func_70020_e(u.func_189511_e(new NBTTagCompound()));
			assertEquals(List.of(u.getVariation(), u.getFeral(), u.getArmLeft(), u.getArmRight(), u.getLegLeft(), u.getLegRight()),
					List.of(loaded.getVariation(), loaded.getFeral(), loaded.getArmLeft(), loaded.getArmRight(), loaded.getLegLeft(),
							loaded.getLegRight()));
		}
	}

	@Test
	void hitsBreakALimbWithGoreAndTheDeadDropGearFromTheirTable() {
		EntityUndeadv2.EntityCustom u = TestGame.spawn("wellaza:undeadv2", 10.5, 64, 10.5);
		// Zero-damage player hits are repeated, up to 400 times, until a limb-break sound is
		// recorded.
		for (int i = 0; i < 400 && !world.sounds.stream().anyMatch(s -> s.startsWith("wellaza:gore.limb.break")); i++)
			u.func_70097_a(DamageSource.func_76365_a(player), 0.0F);
		// Each sound is recorded with the block position, so 10.5 is logged as 10.
		assertTrue(world.sounds.stream().anyMatch(s -> s.matches("wellaza:gore\\.limb\\.break[1-4]@10,64,10")));
		NBTTagCompound data = u.getEntityData();
		// A hit leaves a wound key made of BDET followed by digits in the entity data.
		assertTrue(data.func_150296_c().stream().anyMatch(k -> k.matches("BDET\\d+")), "a wound decal");
		assertTrue(data.func_150296_c().stream().anyMatch(k -> k.startsWith("IGP")), "a limb flagged as broken");
		// After one tick each IGP flag has been applied, so a flagged limb reads as missing.
		TestGame.tick(1);
		assertTrue(!data.func_74767_n("IGPleftarm") || !u.getArmLeft());
		assertTrue(!data.func_74767_n("IGPrightarm") || !u.getArmRight());
		assertTrue(!data.func_74767_n("IGPleftleg") || !u.getLegLeft());
		assertTrue(!data.func_74767_n("IGPrightleg") || !u.getLegRight());

		// Boots again with a drop-rate setting of 256 so that the 20 kills below drop gear.
		begin("I:UndeadDropGearRate=256");
		for (int i = 0; i < 20; i++)
			TestGame.spawn("wellaza:undeadv2", 10.5, 64, 10.5).func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		assertFalse(drops().isEmpty());
		for (EntityItem drop : drops()) {
			Item item = drop.func_92059_d().func_77973_b();
			// Each drop is an item from the mod's namespace or one of the three listed vanilla
			// items.
			assertTrue(item.getRegistryName().func_110624_b().equals("wellaza") || item == Items.field_151037_a || item == Items.field_151051_r
					|| item == Items.field_151052_q, item.getRegistryName().toString());
			// Every drop is a single item.
			assertEquals(1, drop.func_92059_d().func_190916_E());
		}
		// With gear drops switched off, the same 20 kills drop nothing.
		begin("B:UndeadDropGear=false");
		for (int i = 0; i < 20; i++)
			TestGame.spawn("wellaza:undeadv2", 10.5, 64, 10.5).func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		assertTrue(drops().isEmpty());
	}

	@Test
	void bossZombieHas250HealthShrugsOffCactusAndItsHooksGetWhatTheyNeed() {
		// Standard error is captured while the boss's hooks run so that a dependency-load failure
		// message can be detected; the finally block restores it.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		try {
			EntityBossZombie.EntityCustom boss = TestGame.spawn("wellaza:bosszombie", 10.5, 64, 10.5);
			assertEquals(250.0F, boss.func_110143_aJ());
			assertTrue(boss.getVariation() == 1 || boss.getVariation() == 2);
			// Cactus damage returns false and leaves health at 250.
			assertFalse(boss.func_70097_a(DamageSource.field_76367_g, 10.0F));
			assertEquals(250.0F, boss.func_110143_aJ());
			// A fall of 13 with multiplier 1 costs 10 health, bringing it to 240.
			boss.func_180430_e(13.0F, 1.0F);
			assertEquals(240.0F, boss.func_110143_aJ());
			TestGame.tick(20);
			boss.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
			// The extra ticks after the killing blow let death finish, and then the boss is
			// removed from the world.
			TestGame.tick(21);
			assertFalse(world.field_72996_f.contains(boss));
		} finally {
			System.setErr(err);
		}
		assertFalse(log.toString().contains("Failed to load dependency"), log.toString());
	}

	@Test
	void marineSpawnsAndANearbyUndeadTargetsIt() {
		EntityMarine.EntityCustom marine = TestGame.spawn("wellaza:marine", 38.5, 64, 38.5);
		// The undead is spawned 4 blocks from the marine on the same z.
		EntityUndeadv2.EntityCustom undead = TestGame.spawn("wellaza:undeadv2", 34.5, 64, 38.5);
		TestGame.tick(1);
		assertTrue(world.field_72996_f.contains(marine));
		// After one tick the undead targets the marine.
		assertSame(marine, undead.func_70638_az());
	}

	@Test
	void infectionGoesThroughItsStagesHurtsFrom601AndTheDeadRiseAsUndead() {
		// Infection lasts 2000 ticks at amplifier 0, and its stage effects appear at ticks 200,
		// 500 and 550.
		player.func_70690_d(new PotionEffect(PotionInfection.potion, 2000, 0));
		TestGame.tick(200);
		assertTrue(player.func_70644_a(MobEffects.field_76421_d));
		TestGame.tick(300);
		assertTrue(player.func_70644_a(MobEffects.field_76431_k));
		TestGame.tick(50);
		assertTrue(player.func_70644_a(MobEffects.field_76440_q) && player.func_70644_a(MobEffects.field_76438_s));
		// Each stage posts one status message, in this order.
		assertEquals(List.of("You have been Infected!", "You are in unbearable pain!", "You are starting to feel dizzy!", "Your mind is going blank!"),
				player.statusMessages);
		TestGame.tick(50);
		// Health stays at 20 through tick 600, drops to 19 at tick 601, and reaches 0 by tick 800.
		assertEquals(20.0F, player.func_110143_aJ());
		TestGame.tick(1);
		assertEquals(19.0F, player.func_110143_aJ());
		TestGame.tick(199);
		assertEquals(0.0F, player.func_110143_aJ());
		// When the infected player dies, exactly one undead rises at the player's position, x 0
		// and y 64.
		List<Object> undead = world.field_72996_f.stream().filter(e -> e instanceof EntityUndeadv2.EntityCustom).collect(Collectors.toList());
		assertEquals(1, undead.size(), "one undead rises");
		assertEquals(0.0, ((EntityUndeadv2.EntityCustom) undead.get(0)).field_70165_t);
		assertEquals(64.0, ((EntityUndeadv2.EntityCustom) undead.get(0)).field_70163_u);
	}

	@Test
	void anInfectedOneThatLastsPast800ResistsIt() {
		EntityBossZombie.EntityCustom boss = TestGame.spawn("wellaza:bosszombie", 10.5, 64, 10.5);
		boss.func_70690_d(new PotionEffect(PotionInfection.potion, 2000, 0));
		// Once the boss has lasted past tick 800, its Infection value is reset to 0, the infection
		// effect is removed and another effect is given.
		TestGame.tick(801);
		assertEquals(0.0, boss.getEntityData().func_74769_h("Infection"));
		assertFalse(boss.func_70644_a(PotionInfection.potion));
		assertTrue(boss.func_70644_a(MobEffects.field_76428_l));
	}

	/** Rads the player gains in one 20-tick check with this RadGain pending. */
	double radsGained(double gain) {
		player.getEntityData().func_74780_a("Rads", 0);
		player.getEntityData().func_74780_a("RadGain", gain);
		TestGame.tick(20);
		// Each 20-tick check uses up the whole pending RadGain.
		assertEquals(0.0, player.getEntityData().func_74769_h("RadGain"), "the pending gain is used up");
		return player.getEntityData().func_74769_h("Rads");
	}

	@Test
	void radiationGainsRadsLessUnderArmourNoneInCreativeAndHurtsFrom1200() {
		player.func_70690_d(new PotionEffect(PotionRadiation.potion, 100000, 0));
		// Without armour the full gain of 100 is taken.
		assertEquals(100.0, radsGained(100));
		Item[] hazmat = {ItemHazmatSuit.boots, ItemHazmatSuit.legs, ItemHazmatSuit.body, ItemHazmatSuit.helmet};
		Item[] survivor = {ItemSurvivorGear.boots, ItemSurvivorGear.legs, ItemSurvivorGear.body, ItemSurvivorGear.helmet};
		for (int slot = 0; slot < 4; slot++)
			player.field_71071_by.field_70460_b.set(slot, new ItemStack(survivor[slot]));
		// A full survivor set lets through 40 of 100.
		assertEquals(40.0, radsGained(100), 1e-4);
		player.field_71071_by.field_70460_b.set(3, new ItemStack(hazmat[3]));
		// Swapping the helmet for the hazmat one lowers the gain to 35.
		assertEquals(35.0, radsGained(100), 1e-4);
		for (int slot = 0; slot < 4; slot++)
			player.field_71071_by.field_70460_b.set(slot, new ItemStack(hazmat[slot]));
		// A full hazmat set and creative mode each block the gain completely.
		assertEquals(0.0, radsGained(100));
		for (int slot = 0; slot < 4; slot++)
			player.field_71071_by.field_70460_b.set(slot, ItemStack.field_190927_a);
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(0.0, radsGained(100));
		player.field_71075_bZ.field_75098_d = false;

		// At 2400 rads, past the 1200 threshold, the player loses one health point within 21
		// ticks.
		player.getEntityData().func_74780_a("Rads", 2400);
		TestGame.tick(21);
		assertEquals(19.0F, player.func_110143_aJ());
		EntityBossZombie.EntityCustom boss = TestGame.spawn("wellaza:bosszombie", 10.5, 64, 10.5);
		boss.func_70690_d(new PotionEffect(PotionRadiation.potion, 100000, 0));
		// The boss takes no damage even at 24000 rads over three checks.
		boss.getEntityData().func_74780_a("Rads", 24000);
		TestGame.tick(60);
		assertEquals(250.0F, boss.func_110143_aJ(), "the boss zombie takes no radiation damage");
	}
}
