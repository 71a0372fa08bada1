// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A projectile. Each tick in the air it moves by its motion (slowed a little and pulled down) and stops at the first
 * block or entity box on that path: a block holds it there (in ground), an entity takes damage from it and it is gone.
 */
public abstract class EntityArrow extends Entity {
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double damage = 2.0D;

	public EntityArrow(World world) {
		super(world);
		this.field_70130_N = 0.5F;
		this.field_70131_O = 0.5F;
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
		this.field_70250_c = shooter;
	}

	/** Sends it along (x, y, z) at the given speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double len = Math.sqrt(x * x + y * y + z * z);
		x = x / len + field_70170_p.field_73012_v.nextGaussian() * 0.0075 * inaccuracy;
		y = y / len + field_70170_p.field_73012_v.nextGaussian() * 0.0075 * inaccuracy;
		z = z / len + field_70170_p.field_73012_v.nextGaussian() * 0.0075 * inaccuracy;
		field_70159_w = x * velocity;
		field_70181_x = y * velocity;
		field_70179_y = z * velocity;
	}

	/** Sends it the way the shooter looks (pitch and yaw in degrees). */
	public void func_184547_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
		func_70186_c(-Math.sin(y) * Math.cos(p), -Math.sin(Math.toRadians(pitch + pitchOffset)), Math.cos(y) * Math.cos(p), velocity, inaccuracy);
	}

	protected void func_184548_a(EntityLivingBase living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || field_70128_L)
			return;
		double len = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
		int steps = Math.max(1, (int) Math.ceil(len / 0.05));
		for (int i = 1; i <= steps; i++) {
			double x = field_70165_t + field_70159_w * i / steps, y = field_70163_u + field_70181_x * i / steps, z = field_70161_v + field_70179_y * i / steps;
			if (!field_70170_p.func_175623_d(new BlockPos(x, y, z))) {
				func_70107_b(field_70165_t + field_70159_w * (i - 1) / steps, field_70163_u + field_70181_x * (i - 1) / steps,
						field_70161_v + field_70179_y * (i - 1) / steps);
				field_70159_w = field_70181_x = field_70179_y = 0;
				field_70254_i = true;
				return;
			}
			for (Entity e : field_70170_p.field_72996_f) {
				if (e != this && e != field_70250_c && e.func_70067_L() && e.func_174813_aQ().func_72318_a(x, y, z)) {
					hitEntity(e, len);
					return;
				}
			}
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70159_w *= 0.99;
		field_70181_x = field_70181_x * 0.99 - 0.05;
		field_70179_y *= 0.99;
	}

	private void hitEntity(Entity e, double speed) {
		if (e.func_70097_a(DamageSource.func_76353_a(this, field_70250_c), (float) Math.ceil(speed * damage))) {
			if (e instanceof EntityLivingBase)
				func_184548_a((EntityLivingBase) e);
			func_70106_y();
		} else {
			field_70159_w *= -0.1;
			field_70181_x *= -0.1;
			field_70179_y *= -0.1;
		}
	}
}
