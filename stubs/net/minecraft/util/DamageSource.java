// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/** A kind of harm, with the entity that dealt it directly (a projectile) and the one behind it (the shooter). */
public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
	public static final DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
	public static final DamageSource field_82727_n = new DamageSource("magic").func_76348_h();
	private Entity immediate, source;

	public DamageSource(String damageType) {
	}

	private static DamageSource by(String damageType, Entity immediate, Entity source) {
		DamageSource ds = new DamageSource(damageType);
		ds.immediate = immediate;
		ds.source = source;
		return ds;
	}

	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		return by("arrow", arrow, shooter == null ? arrow : shooter);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return by("player", player, player);
	}

	public DamageSource func_76348_h() {
		return this;
	}

	public Entity func_76364_f() {
		return immediate;
	}

	public Entity func_76346_g() {
		return source;
	}
}
