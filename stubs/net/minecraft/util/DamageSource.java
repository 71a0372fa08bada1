// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util;

import net.minecraft.entity.Entity;

/** A kind of harm, with the entity that dealt it directly (a projectile) and the one behind it (the shooter). */
public class DamageSource {
	public final String field_76373_n;
	private Entity immediate, source;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
		DamageSource ds = new DamageSource("arrow");
		ds.immediate = arrow;
		ds.source = shooter == null ? arrow : shooter;
		return ds;
	}

	public Entity func_76364_f() {
		return immediate;
	}

	public Entity func_76346_g() {
		return source;
	}
}
