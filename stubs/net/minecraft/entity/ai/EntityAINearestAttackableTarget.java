// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

/** Targets the nearest entity of the class within the owner's follow range, when the owner has no target yet. */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, checkSight, false);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
		super(creature, checkSight);
		this.field_75307_b = classTarget;
	}

	@Override
	public boolean func_75250_a() {
		if (field_75299_d.func_70638_az() != null)
			return false;
		double range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		field_188509_g = null;
		double best = range * range;
		for (Entity e : field_75299_d.field_70170_p.field_72996_f) {
			if (!field_75307_b.isInstance(e) || !func_75296_a((EntityLivingBase) e, false))
				continue;
			double d = field_75299_d.func_70068_e(e);
			if (d <= best) {
				best = d;
				field_188509_g = (EntityLivingBase) e;
			}
		}
		return field_188509_g != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_188509_g);
	}
}
