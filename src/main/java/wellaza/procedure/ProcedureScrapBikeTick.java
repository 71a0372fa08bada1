/*
 * Drives the engine sound and coasting of a rideable bike entity, called with its entity, block
 * position and world. State lives in the entity's custom data: IsActive, a sound timer, a gear
 * pitch offset, a ramped speed value and two slide velocities. Being ridden switches the engine on
 * with a start sound. While it is on, the larger horizontal motion component feeds the ramped
 * speed, which picks one of five engine sound tiers, and the entity's motion is replaced by stored
 * slide velocities that decay on every call.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureScrapBikeTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureScrapBikeTick(ElementsApocalypseCraft instance) {
		super(instance, 869);
	}

	/**
	 * All five entries are required; a missing one logs an error and leaves the bike unchanged. x,
	 * y and z must be boxed Integers, or the casts fail.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScrapBikeTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrapBikeTick!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		double BikeVelocity = 0;
		double SlowingSpeed = 0;
		double SpeedLimitMath = 0;

		//Bike Code

		SlowingSpeed = 0.9;

		// Starts the engine only on the change into being ridden, so the start sound plays once
		// per mount.
		if (entity.func_184207_aI() && !(entity.getEntityData().func_74767_n("IsActive"))) {
			entity.getEntityData().func_74757_a("IsActive", (true));
			entity.getEntityData().func_74780_a("sfxTimer", 0);
			world.func_184148_a((EntityPlayer) null, x, y, z,
					(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("wellaza:drivable.bike.start")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}

		// On the first ridden call this block also runs; after dismount it runs one last time with
		// IsActive already cleared.
		if (entity.getEntityData().func_74767_n("IsActive")) {

			if (!(entity.func_184207_aI())) {
				entity.getEntityData().func_74757_a("IsActive", (false));
			}

			// Diagonal travel uses the larger of the two components, not their combined speed.
			if (Math.abs(entity.field_70159_w) > Math.abs(entity.field_70179_y)) {
				BikeVelocity = Math.abs(entity.field_70159_w);
			} else {
				BikeVelocity = Math.abs(entity.field_70179_y);
			}

			entity.getEntityData().func_74780_a("sfxTimer", entity.getEntityData().func_74769_h("sfxTimer") + 1);

			// to make sure the sliding system works accurately
			if (Math.abs(entity.field_70159_w) > Math.abs(entity.getEntityData().func_74769_h("XVelocitySlide"))) {
				// Each stored slide velocity is replaced only when the current motion on that axis
				// is larger, so it holds the strongest recent push.
				entity.getEntityData().func_74780_a("XVelocitySlide", entity.field_70159_w);
			}

			if (Math.abs(entity.field_70179_y) > Math.abs(entity.getEntityData().func_74769_h("ZVelocitySlide"))) {
				entity.getEntityData().func_74780_a("ZVelocitySlide", entity.field_70179_y);
			}

			// Speedgainsim climbs toward velocity / 0.36 by a fortieth of that target per call and
			// is capped at it, so it rises over 40 calls but falls at once; velocity 0.18 gives
			// target 0.5 and steps of 0.0125.
			entity.getEntityData().func_74780_a("Speedgainsim", entity.getEntityData().func_74769_h("Speedgainsim") + (BikeVelocity / 0.36) / 40);

			if (entity.getEntityData().func_74769_h("Speedgainsim") > BikeVelocity / 0.36) {
				entity.getEntityData().func_74780_a("Speedgainsim", BikeVelocity / 0.36);
			}

			SpeedLimitMath = entity.getEntityData().func_74769_h("Speedgainsim");

			if (SpeedLimitMath <= 0.05) {

				// Idle keeps the timer at 23 or more and plays once it passes 46, so the idle
				// sound repeats every 24 calls.
				if (entity.getEntityData().func_74769_h("sfxTimer") < 23) {
					entity.getEntityData().func_74780_a("sfxTimer", 23);
				}

				if (entity.getEntityData().func_74769_h("sfxTimer") > 46) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.idle")),
							SoundCategory.NEUTRAL, (float) 2, (float) 1);

					entity.getEntityData().func_74780_a("sfxTimer", 23);
				}

			} else if (SpeedLimitMath <= 0.11) {

				// Faster tiers replay sooner, every 5, 4, 3 and 3 calls, and each play raises the
				// pitch offset for the next sound.
				if (entity.getEntityData().func_74769_h("sfxTimer") > 4) {

					world.func_184148_a((EntityPlayer) null, x, y, z,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive1")),
							SoundCategory.NEUTRAL, (float) 3, (float) (1 + entity.getEntityData().func_74769_h("PitchGearshift")));

					entity.getEntityData().func_74780_a("sfxTimer", 0);
					entity.getEntityData().func_74780_a("PitchGearshift", entity.getEntityData().func_74769_h("PitchGearshift") + 0.025);
				}

			} else if (SpeedLimitMath <= 0.55) {

				if (entity.getEntityData().func_74769_h("sfxTimer") > 3) {

					world.func_184148_a((EntityPlayer) null, x, y, z,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive2")),
							SoundCategory.NEUTRAL, (float) 3, (float) (1 + entity.getEntityData().func_74769_h("PitchGearshift")));

					entity.getEntityData().func_74780_a("sfxTimer", 0);
					entity.getEntityData().func_74780_a("PitchGearshift", entity.getEntityData().func_74769_h("PitchGearshift") + 0.02);
				}

			} else if (SpeedLimitMath <= 0.9) {

				if (entity.getEntityData().func_74769_h("sfxTimer") > 2) {

					world.func_184148_a((EntityPlayer) null, x, y, z,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive3")),
							SoundCategory.NEUTRAL, (float) 3, (float) (1 + entity.getEntityData().func_74769_h("PitchGearshift")));

					entity.getEntityData().func_74780_a("sfxTimer", 0);
					entity.getEntityData().func_74780_a("PitchGearshift", entity.getEntityData().func_74769_h("PitchGearshift") + 0.02);
				}
			} else {
				// Above 0.9, smoke also spawns at the bike's block on every call.
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x, y, z, 1.0, 1.0, 1.0, new int[0]);

				if (entity.getEntityData().func_74769_h("sfxTimer") > 2) {

					world.func_184148_a((EntityPlayer) null, x, y, z,
							(net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:drivable.bike.drive4")),
							SoundCategory.NEUTRAL, (float) 3, (float) (1 + entity.getEntityData().func_74769_h("PitchGearshift")));

					entity.getEntityData().func_74780_a("sfxTimer", 0);
					entity.getEntityData().func_74780_a("PitchGearshift", entity.getEntityData().func_74769_h("PitchGearshift") + 0.01);
				}
			}

			// The offset wraps to 0 at 0.11, so with steps of 0.025 the pitch runs 1.0, 1.025,
			// 1.05, 1.075, 1.1 and repeats.
			if (entity.getEntityData().func_74769_h("PitchGearshift") >= 0.11) {
				entity.getEntityData().func_74780_a("PitchGearshift", 0);
			}

			// For Sliding
			entity.getEntityData().func_74780_a("ZVelocitySlide", entity.getEntityData().func_74769_h("ZVelocitySlide") * SlowingSpeed);
			// Both slides decay by SlowingSpeed on each active call: 0.3 becomes 0.27, then 0.243.
			entity.getEntityData().func_74780_a("XVelocitySlide", entity.getEntityData().func_74769_h("XVelocitySlide") * SlowingSpeed);

			// Make the bike slide
			entity.field_70159_w = entity.getEntityData().func_74769_h("XVelocitySlide");
			// Writing the decayed slides back over the motion makes the bike coast; after a push
			// of 0.3 the written motion is already 0.27.
			entity.field_70179_y = entity.getEntityData().func_74769_h("ZVelocitySlide");

		}

	}
}
