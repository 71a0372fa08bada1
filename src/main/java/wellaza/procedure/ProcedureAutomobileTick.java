/*
 * Runs one tick of a drivable vehicle. The caller passes the entity, its block coordinates and the
 * world in a map, and all state that lasts between ticks lives in the entity's NBT data under
 * IsActive, sfxTimer, XVelocitySlide, ZVelocitySlide, Speedgainsim and PitchGearshift. A rider
 * arriving starts the engine. While it is active, each call stretches horizontal motion into a
 * decaying slide, ramps a simulated speed towards the real one, picks an engine sound band from
 * that speed, and hurts nearby entities at high speed.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.entity.EntityAutomobile;
import wellaza.entity.EntityScrapAutomobile;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAutomobileTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureAutomobileTick(ElementsApocalypseCraft instance) {
		super(instance, 1147);
	}

	/**
	 * x, y and z must be boxed Integer values, because casting an Object to int unboxes and a
	 * Double would throw ClassCastException. A missing key logs and returns before any state is
	 * touched.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AutomobileTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AutomobileTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AutomobileTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AutomobileTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AutomobileTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// Locals start fresh on each call; only the NBT values carry over to the next tick.
		double BikeVelocity = 0;
		double SlowingSpeed = 0;
		double SpeedLimitMath = 0;
		{
			// Multiplying by 0.9 keeps 90% of the slide per tick, so 0.5 becomes 0.45, then 0.405.
			SlowingSpeed = 0.9;
		}
		// The active branch below runs in this same call, so the timer reset here reaches 1 before
		// any sound band checks it.
		if (entity.func_184207_aI() && !entity.getEntityData().func_74767_n("IsActive")) {
			entity.getEntityData().func_74757_a("IsActive", true);
			entity.getEntityData().func_74780_a("sfxTimer", (0));
			world.func_184148_a((EntityPlayer) null, x, y, z,
					SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:drivable.bike.start")), SoundCategory.NEUTRAL,
					(float) 1, (float) 1);
		}
		if (entity.getEntityData().func_74767_n("IsActive")) {
			{
				// Clearing the flag here still lets the rest of this tick run, so the momentum step
				// below applies one last time; the damage step needs a rider.
				if (entity.func_184207_aI() == false) {
					entity.getEntityData().func_74757_a("IsActive", false);
				}
			}
			// The larger axis component is used, not the diagonal length, so motion of 0.3 on both
			// axes counts as 0.3.
			if ((Math.abs((entity.field_70159_w)) > Math.abs((entity.field_70179_y)))) {
				BikeVelocity = Math.abs((entity.field_70159_w));
			} else
				BikeVelocity = Math.abs((entity.field_70179_y));
			{
				entity.getEntityData().func_74780_a("sfxTimer", ((entity.getEntityData().func_74769_h("sfxTimer")) + 1));
			}
			// The stored signed value is replaced only when current motion is larger in magnitude.
			// Otherwise the decayed value wins, so stored 0.5 against motion 0.2 yields 0.45,
			// which makes the vehicle coast.
			if ((Math.abs((entity.field_70159_w)) > Math.abs((entity.getEntityData().func_74769_h("XVelocitySlide"))))) {
				{
					entity.getEntityData().func_74780_a("XVelocitySlide", entity.field_70159_w);
				}
			}
			if ((Math.abs((entity.field_70179_y)) > Math.abs((entity.getEntityData().func_74769_h("ZVelocitySlide"))))) {
				{
					entity.getEntityData().func_74780_a("ZVelocitySlide", entity.field_70179_y);
				}
			}
			// Simulated speed climbs gradually towards the current velocity
			{
				// The target is BikeVelocity / 0.36 and each step is 1/40 of it, so from zero it
				// takes 40 ticks. A velocity of 0.18 gives a target of 0.5 and a step of 0.0125.
				entity.getEntityData().func_74780_a("Speedgainsim",
						((entity.getEntityData().func_74769_h("Speedgainsim")) + ((BikeVelocity / 0.36) / 40)));
			}
			// This clamp is the only way the value falls, so braking drops it straight to the new
			// target.
			if (((entity.getEntityData().func_74769_h("Speedgainsim")) > (BikeVelocity / 0.36))) {
				{
					entity.getEntityData().func_74780_a("Speedgainsim", ((BikeVelocity / 0.36)));
				}
			}
			{
				SpeedLimitMath = (entity.getEntityData().func_74769_h("Speedgainsim"));
			}
			if (SpeedLimitMath <= 0.05) {
				// Keeping the idle timer between 23 and 46 replays the idle sound once every 24
				// ticks, counting 24 through 47.
				if (((entity.getEntityData().func_74769_h("sfxTimer")) < 23)) {
					{
						entity.getEntityData().func_74780_a("sfxTimer", (23));
					}
				}
				if (((entity.getEntityData().func_74769_h("sfxTimer")) > 46)) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.idle")),
							SoundCategory.NEUTRAL, (float) 2, (float) 1);
					{
						entity.getEntityData().func_74780_a("sfxTimer", (23));
					}
				}
			}
			else if (SpeedLimitMath <= 0.11) {
				// The timer is reset to 0 and incremented before this check, so drive1 repeats
				// every 5 ticks, drive2 every 4 and drive3 every 3.
				if (((entity.getEntityData().func_74769_h("sfxTimer")) > 4)) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive1")),
							SoundCategory.NEUTRAL, (float) 3,
							(float) (1 + (entity.getEntityData().func_74769_h("PitchGearshift"))));
					{
						entity.getEntityData().func_74780_a("sfxTimer", (0));
					}
					{
						// Pitch rises by 0.0015 with each driving sound that plays.
						entity.getEntityData().func_74780_a("PitchGearshift",
								((entity.getEntityData().func_74769_h("PitchGearshift")) + 0.0015));
					}
				}
			}
			else if (SpeedLimitMath <= 0.7) {
				if (((entity.getEntityData().func_74769_h("sfxTimer")) > 3)) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive2")),
							SoundCategory.NEUTRAL, (float) 3,
							(float) (1 + (entity.getEntityData().func_74769_h("PitchGearshift"))));
					{
						entity.getEntityData().func_74780_a("sfxTimer", (0));
					}
					{
						entity.getEntityData().func_74780_a("PitchGearshift",
								((entity.getEntityData().func_74769_h("PitchGearshift")) + 0.0015));
					}
				}
			}
			else {
				// Smoke appears every tick in the top band, at the entity's exact position rather
				// than at the passed block coordinates.
				world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, entity.field_70165_t, (entity.field_70163_u + 0.25), entity.field_70161_v, 0, 0,
						0);
				if (((entity.getEntityData().func_74769_h("sfxTimer")) > 2)) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive3")),
							SoundCategory.NEUTRAL, (float) 3,
							(float) (1 + (entity.getEntityData().func_74769_h("PitchGearshift"))));
					{
						entity.getEntityData().func_74780_a("sfxTimer", (0));
					}
					{
						entity.getEntityData().func_74780_a("PitchGearshift",
								((entity.getEntityData().func_74769_h("PitchGearshift")) + 0.0015));
					}
				}
			}
			// The 34th step reaches 0.051 and wraps to 0, so pitch cycles from 1.0 up to about
			// 1.05.
			if (((entity.getEntityData().func_74769_h("PitchGearshift")) >= 0.05)) {
				{
					entity.getEntityData().func_74780_a("PitchGearshift", (0));
				}
			}
			{
				entity.getEntityData().func_74780_a("ZVelocitySlide",
						((entity.getEntityData().func_74769_h("ZVelocitySlide")) * SlowingSpeed));
			}
			{
				entity.getEntityData().func_74780_a("XVelocitySlide",
						((entity.getEntityData().func_74769_h("XVelocitySlide")) * SlowingSpeed));
			}
			// Only horizontal motion is overwritten with the decayed slide; vertical motion is
			// left alone.
			entity.field_70159_w = entity.getEntityData().func_74769_h("XVelocitySlide");
			entity.field_70179_y = entity.getEntityData().func_74769_h("ZVelocitySlide");
			// Damage and knock back nearby entities when driving fast enough
			{
				float _range = (float) 1.5;
				// A unit block box grown by 1.5 on every side gives a 4×4×4 search region around
				// the passed coordinates.
				BlockPos _bp = new BlockPos(x, y, z);
				java.util.List<Entity> nearbyEntities = world.func_72839_b(null,
						new AxisAlignedBB(_bp).func_186662_g(_range));
				nearbyEntities.forEach(nearby -> {
					// Armor does not reduce this damage.
					DamageSource CarDamageSource = (new DamageSource("automobile.crashimpact")).func_76348_h();
					// Riders, including the driver, and other vehicles are exempt, and so is the
					// driver who has just got off. Damage needs a simulated speed above 0.1, so
					// 0.5 deals 10.
					if (entity.func_184207_aI() && (!nearby.func_184218_aH()) && (!(nearby instanceof EntityAutomobile.EntityCustom))
							&& (!(nearby instanceof EntityScrapAutomobile.EntityCustom))
							&& ((float) (((entity.getEntityData().func_74769_h("Speedgainsim")) * 20)) > (float) 2)) {
						// Damage is the simulated speed times 20.
						nearby.func_70097_a(CarDamageSource, (float) ((entity.getEntityData().func_74769_h("Speedgainsim")) * 20));
						// Knockback is added to existing motion: up to ±0.275 on each horizontal
						// axis and 0 to 0.38 upward.
						nearby.field_70159_w = nearby.field_70159_w + (Math.random() - 0.5) * 0.55;
						nearby.field_70181_x = nearby.field_70181_x + Math.random() * 0.38;
						nearby.field_70179_y = nearby.field_70179_y + (Math.random() - 0.5) * 0.55;
					}
				});
			}
		}
	}
}
