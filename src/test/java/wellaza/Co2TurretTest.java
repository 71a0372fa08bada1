/*
 * Drives a server world through TestGame to check the CO2 turret's targeting. A turret is spawned
 * on a floor at y 64. It must hold fire at a hostile mob 14 blocks away, then target it and fire
 * one projectile once the mob is 8 blocks away, and fire only once more over the next 20 ticks. It
 * must also never take another turret as its target, even after being hit by that turret's
 * projectile. Shots are found by scanning the world's entity list for the turret's arrow class.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import wellaza.entity.EntityCo2TurretEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** The CO2 turret shoots ball bearings at hostile mobs near it, and never at another turret. */
public class Co2TurretTest {
	/**
	 * Reassigned before every test by start(), so each test reads the world TestGame has just
	 * started.
	 */
	WorldServer world;

	/**
	 * A concrete EntityMob subclass with nothing added but the constructor, so the tests can spawn
	 * a plain hostile mob.
	 */
	public static class Hostile extends EntityMob {
		public Hostile(World world) {
			super(world);
		}
	}

	@BeforeEach
	void start() {
		world = TestGame.start();
		// The 64 given here matches the y that every turret and mob in this class is spawned at.
		TestGame.floor(world, 64);
	}

	/**
	 * Uses the turret's x of 5.5, so the distance between turret and mob is just the difference in
	 * z.
	 */
	Hostile hostileAt(double z) {
		Hostile mob = new Hostile(world);
		mob.func_70012_b(5.5, 64, z, 0, 0);
		world.func_72838_d(mob);
		return mob;
	}

	/**
	 * Builds a new list on each call, so a list taken earlier is not changed by later shots.
	 */
	List<EntityCo2TurretEntity.EntityArrowCustom> shots() {
		return world.field_72996_f.stream().filter(e -> e instanceof EntityCo2TurretEntity.EntityArrowCustom)
				.map(e -> (EntityCo2TurretEntity.EntityArrowCustom) e).collect(Collectors.toList());
	}

	@Test
	void shootsABallBearingAtAHostileMobOnlyWithinTenBlocks() {
		EntityLiving turret = TestGame.spawn("wellaza:co2turretentity", 5.5, 64, 0.5);
		// The turret stands at z 0.5 and the mob at z 14.5, 14 blocks apart, beyond the ten blocks
		// named by the test.
		Hostile mob = hostileAt(14.5);
		TestGame.tick(10);
		assertTrue(shots().isEmpty(), "holds fire beyond ten blocks");
		// At z 8.5 the mob is 8 blocks from the turret, inside range, and a single tick must be
		// enough to target it and fire.
		mob.func_70012_b(5.5, 64, 8.5, 0, 0);
		TestGame.tick(1);
		assertSame(mob, turret.func_70638_az());
		assertEquals(1, shots().size());
		EntityCo2TurretEntity.EntityArrowCustom shot = shots().get(0);
		assertSame(turret, shot.field_70250_c);
		// The mob lies straight along +z on the same x as the turret, so the shot's z-direction
		// value must be large while its x-direction value stays near zero.
		assertTrue(shot.field_70179_y > 1.0 && Math.abs(shot.field_70159_w) < 0.5, "flies toward the mob");
		// A set counts a projectile once even though it is seen on many ticks. Two distinct shots
		// after 20 more ticks means exactly one more was fired in that second.
		Set<Entity> fired = new HashSet<>(shots());
		for (int i = 0; i < 20; i++) {
			TestGame.tick(1);
			fired.addAll(shots());
		}
		assertEquals(2, fired.size(), "one shot a second");
	}

	@Test
	void neverTargetsAnotherTurret() {
		EntityLiving turret = TestGame.spawn("wellaza:co2turretentity", 5.5, 64, 0.5);
		EntityLiving other = TestGame.spawn("wellaza:co2turretentity", 5.5, 64, 5.5);
		// The second turret is hurt by damage credited to the first turret's projectile. The test
		// then requires that the hit turret still has no target and that nothing is fired.
		other.func_70097_a(DamageSource.func_76353_a(new EntityCo2TurretEntity.EntityArrowCustom(world, turret), turret), 1.0F);
		TestGame.tick(5);
		assertNull(other.func_70638_az());
		assertTrue(shots().isEmpty());
	}
}
