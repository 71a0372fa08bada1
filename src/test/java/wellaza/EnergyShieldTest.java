/*
 * Checks the energy shield entity's per-tick behaviour against the launcher's player, whom the
 * shield finds through the name string stored under hostName in its entity data. Setup marks the
 * player with energyShieldActive, spawns the shield, and seeds shield_health 10 and goalHealth 20.
 * Each tick the shield must move onto the player, fill the armour slots and restore health at the
 * cost of shield health. It shatters when that health runs out, when the player's flag is off, or
 * when no online player has the stored name. Sounds are counted by prefix from the world's
 * recorded sound log.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import wellaza.item.ItemEnergyShieldArmor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

/** The energy shield: it follows its owner, dresses and heals them while it lasts, then shatters. */
public class EnergyShieldTest {
	WorldServer world;
	EntityPlayerMP player;
	Entity shield;

	@BeforeEach
	void start() {
		world = TestGame.start();
		player = Launcher.player;
		// The flag has to be on before the first tick; with it off the shield shatters at once, as
		// shattersAtOnceWhenItsOwnersFlagIsOff shows.
		player.getEntityData().func_74757_a("energyShieldActive", true);
		shield = TestGame.spawn("wellaza:energyshield", 5, 64, 5);
		shield.getEntityData().func_74778_a("hostName", player.func_145748_c_().func_150254_d());
		// Ten points of shield health cover exactly ten heals of one point each: the first tick
		// takes 10 to 9, and nine more heals reach 0.
		shield.getEntityData().func_74780_a("shield_health", 10);
		shield.getEntityData().func_74780_a("goalHealth", 20);
	}

	/**
	 * Matches by prefix, so any suffix after the sound name, such as the recorded position, still
	 * counts.
	 */
	long heard(String sound) {
		return world.sounds.stream().filter(s -> s.startsWith("wellaza:energy." + sound)).count();
	}

	@Test
	void followsArmoursAndHealsItsOwnerUntilItShattersAndTheArmourLeaves() {
		// Only index 3 starts filled. After one tick, indices 0, 1 and 2 must hold the boots, legs
		// and body pieces.
		player.field_71071_by.field_70460_b.set(3, new ItemStack(ItemEnergyShieldArmor.body));
		// Health 12 is below goalHealth 20, so the first tick must heal back to 20 and take one
		// point of shield health, 10 to 9.
		player.func_70606_j(12.0F);
		TestGame.tick(1);
		assertEquals(player.field_70165_t, shield.field_70165_t, 1e-9);
		assertEquals(player.field_70161_v, shield.field_70161_v, 1e-9);
		assertSame(ItemEnergyShieldArmor.boots, player.field_71071_by.field_70460_b.get(0).func_77973_b());
		assertSame(ItemEnergyShieldArmor.legs, player.field_71071_by.field_70460_b.get(1).func_77973_b());
		assertSame(ItemEnergyShieldArmor.body, player.field_71071_by.field_70460_b.get(2).func_77973_b());
		assertEquals(20.0F, player.func_110143_aJ(), "healed back to goalHealth");
		assertEquals(9.0, shield.getEntityData().func_74769_h("shield_health"));
		assertEquals(1, heard("impact"));
		assertEquals(1, heard("refract"));
		TestGame.tick(1);
		// The active tag is read a tick later, showing that the worn piece ran its own tick.
		assertTrue(player.field_71071_by.field_70460_b.get(0).func_77978_p().func_74767_n("active"), "the worn piece ticks");
		// Each round drops the player to 5 and ticks once, so each round forces one more heal.
		// Nine rounds take shield health from 9 to 0, which triggers the single shatter.
		for (int i = 0; i < 9; i++) {
			player.func_70606_j(5.0F);
			TestGame.tick(1);
		}
		assertEquals(1, heard("shatter"));
		assertFalse(world.field_72996_f.contains(shield));
		assertFalse(player.getEntityData().func_74767_n("energyShieldActive"));
		// The armour pieces are removed a few ticks after the shatter, not on the same tick, so
		// four ticks are allowed.
		TestGame.tick(4);
		for (ItemStack worn : player.field_71071_by.field_70460_b)
			assertTrue(worn.func_190926_b(), "the energy pieces leave the inventory");
	}

	@Test
	void shattersAtOnceWhenItsOwnersFlagIsOff() {
		player.getEntityData().func_74757_a("energyShieldActive", false);
		TestGame.tick(1);
		assertEquals(1, heard("shatter"));
		assertFalse(world.field_72996_f.contains(shield));
	}

	@Test
	void shattersWhenItsOwnerIsNotOnline() {
		// A name that matches no online player makes the shield shatter, but unlike the exhausted
		// case the player's flag stays set.
		shield.getEntityData().func_74778_a("hostName", "Someone else");
		TestGame.tick(1);
		assertEquals(1, heard("shatter"));
		assertTrue(player.getEntityData().func_74767_n("energyShieldActive"));
	}
}
