/*
 * Tests the mounted gun turret and the trader. Before each test a fresh game is booted and a
 * concrete floor is laid under y 64, so entities spawned at y 64 stand on it. The tests check
 * riding and head tracking, how damage is handled, and whether the trader's random skin survives a
 * save.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import wellaza.entity.EntityTestTrader;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

/** The mounted gun and the trader. */
public class TurretsAndTraderTest {
	WorldServer world;
	EntityPlayerMP player;

	@BeforeEach
	void start() {
		world = TestGame.start();
		TestGame.floor(world, 64);
		player = Launcher.player;
	}

	@Test
	void mountedGunSeatsThePlayerAndItsHeadFollowsTheirLook() {
		EntityLiving gun = TestGame.spawn("wellaza:mountedgunturret", 3.5, 64, 3.5);
		// Interacting with the gun in the main hand seats the player on it.
		player.func_190775_a(gun, EnumHand.MAIN_HAND);
		// After two ticks the gun's head yaw and body yaw both copy the rider's yaw of 120, and
		// its pitch is half the rider's 30, which gives 15.
		player.field_70177_z = 120.0F;
		player.field_70125_A = 30.0F;
		TestGame.tick(2);
		assertSame(gun, player.func_184187_bx());
		// The rider is placed at the gun's x of 3.5.
		assertEquals(3.5, player.field_70165_t, 1e-9);
		assertEquals(120.0F, gun.field_70759_as);
		assertEquals(120.0F, gun.field_70177_z);
		assertEquals(15.0F, gun.field_70125_A);
	}

	@Test
	void mountedGunIgnoresPlayerHitsButAnyOtherHitDestroysIt() {
		EntityLiving gun = TestGame.spawn("wellaza:mountedgunturret", 3.5, 64, 3.5);
		// Hits from the player return false and are ignored.
		assertFalse(gun.func_70097_a(DamageSource.func_76365_a(player), 5.0F));
		// A non-player source of only 0.5 still drops health to zero or below.
		assertTrue(gun.func_70097_a(DamageSource.field_76377_j, 0.5F));
		assertTrue(gun.func_110143_aJ() <= 0.0F);
	}

	@Test
	void spawnedTraderWearsOneOfSixSkinsAndKeepsItThroughASave() {
		// Eight spawns sample the random skin.
		for (int i = 0; i < 8; i++) {
			EntityTestTrader.EntityCustom trader = TestGame.spawn("wellaza:trader", 2.5, 64, 2.5);
			assertTrue(trader.getVariation() >= 0 && trader.getVariation() < 6);
			EntityTestTrader.EntityCustom loaded = new EntityTestTrader.EntityCustom(world);
			// The trader is written to NBT and read into a new entity, and that copy must report
			// the same variation.
			loaded.func_70020_e(trader.func_189511_e(new NBTTagCompound()));
			assertEquals(trader.getVariation(), loaded.getVariation());
		}
	}
}
