/*
 * Tests the car, the scrap car and the scrap bike. drive spawns a vehicle at 0.5, 64, 0.5 on the
 * concrete floor, seats the player on it and holds forward input for a number of ticks. heard
 * counts recorded sounds by their name up to the "@" that comes before the position. The tests
 * check movement along +z, engine sounds, coasting after input stops, ramming damage, and how
 * damage to the vehicles is handled.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

/** The car, the scrap car and the scrap bike: ridden, driven, heard, and destroyed. */
public class VehiclesTest {
	WorldServer world;
	EntityPlayerMP player;

	@BeforeEach
	void start() {
		world = TestGame.start();
		TestGame.floor(world, 64);
		player = Launcher.player;
	}

	/** Mounts the player on the vehicle, lets it hold forward for the ticks, and returns the vehicle. */
	EntityLiving drive(String name, int ticks) {
		EntityLiving vehicle = TestGame.spawn(name, 0.5, 64, 0.5);
		player.func_190775_a(vehicle, EnumHand.MAIN_HAND);
		// A forward input of 1.0 is held for every tick that follows.
		player.field_191988_bg = 1.0F;
		TestGame.tick(ticks);
		return vehicle;
	}

	long heard(String sound) {
		// Matching up to "@" keeps "drive1" from also counting a longer name such as "drive10".
		return world.sounds.stream().filter(s -> s.startsWith("wellaza:drivable.bike." + sound + "@")).count();
	}

	@Test
	void carRidesDrivesSoundsCoastsAndRamsAMobButNotItsRider() {
		// A villager stands 8 blocks ahead on the car's +z path.
		EntityVillager mob = new EntityVillager(world);
		mob.func_70012_b(0.5, 64, 8.5, 0, 0);
		world.func_72838_d(mob);
		EntityLiving car = drive("wellaza:automobile", 40);
		assertSame(car, player.func_184187_bx());
		assertTrue(car.field_70161_v > 8, "driven forward along its facing");
		// The start sound plays exactly once.
		assertEquals(1, heard("start"));
		// All three drive sounds are heard as the car's speed passes through each band.
		assertTrue(heard("drive1") > 0 && heard("drive2") > 0 && heard("drive3") > 0, "engine sounds by speed band");
		assertTrue(mob.func_110143_aJ() < mob.func_110138_aP(), "the mob it ran into is hurt");
		assertEquals(20.0F, player.func_110143_aJ(), "its rider is not");
		// Input is released, and the car must still travel more than 0.5 in three ticks.
		player.field_191988_bg = 0.0F;
		double z = car.field_70161_v;
		TestGame.tick(3);
		assertTrue(car.field_70161_v > z + 0.5, "keeps momentum when the input stops");
		// Dismounting and ticking once checks that the former driver is not rammed.
		player.func_184210_p();
		TestGame.tick(1);
		assertEquals(20.0F, player.func_110143_aJ(), "nor the driver who has just got off");
		// A large damage plays the death sound, and after 20 ticks the car is gone.
		car.func_70097_a(DamageSource.field_76377_j, 100.0F);
		assertTrue(world.sounds.stream().anyMatch(s -> s.startsWith("wellaza:drivable.bike.death@")));
		TestGame.tick(20);
		assertFalse(world.field_72996_f.contains(car), "destroyed");
	}

	@Test
	void scrapCarDrivesLikeTheCar() {
		// Twenty ticks carry the scrap car past z 4.
		EntityLiving car = drive("wellaza:scrapautomobile", 20);
		assertTrue(car.field_70161_v > 4);
		assertTrue(heard("drive2") > 0);
	}

	@Test
	void scrapBikeRidesSoundsAndSlidesWithoutRamDamage() {
		EntityVillager mob = new EntityVillager(world);
		// The villager 6 blocks ahead keeps full health because the bike does no ramming damage.
		mob.func_70012_b(0.5, 64, 6.5, 0, 0);
		world.func_72838_d(mob);
		EntityLiving bike = drive("wellaza:scrapbike", 30);
		assertTrue(bike.field_70161_v > 6);
		assertEquals(1, heard("start"));
		assertTrue(heard("drive3") > 0);
		assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
		player.field_191988_bg = 0.0F;
		double z = bike.field_70161_v;
		TestGame.tick(3);
		assertTrue(bike.field_70161_v > z + 0.5);
	}

	@Test
	void theFourIgnoredDamageSourcesDoNotHurtAVehicle() {
		EntityLiving car = TestGame.spawn("wellaza:automobile", 0.5, 64, 0.5);
		// Each of the four sources returns false, and health stays at 35.
		assertFalse(car.func_70097_a(DamageSource.field_76379_h, 50.0F));
		assertFalse(car.func_70097_a(DamageSource.field_76367_g, 50.0F));
		assertFalse(car.func_70097_a(DamageSource.field_76369_e, 50.0F));
		assertFalse(car.func_70097_a(DamageSource.field_180137_b, 50.0F));
		assertEquals(35.0F, car.func_110143_aJ());
	}
}
