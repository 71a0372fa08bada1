// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

/**
 * While the shooter has a live target, counts down and, once the target is within the attack radius, hands it to
 * the shooter's ranged attack with the distance as a fraction of the radius; then waits the attack interval again.
 */
public class EntityAIAttackRanged extends EntityAIBase {
	private final EntityLiving entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final int attackInterval;
	private final float attackRadius;
	private int rangedAttackTime = -1;

	public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistance) {
		this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistance);
	}

	public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int minAttackTime, int maxAttackTime, float maxAttackDistance) {
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (EntityLiving) attacker;
		this.attackInterval = maxAttackTime;
		this.attackRadius = maxAttackDistance;
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = entityHost.func_70638_az();
		return target != null && target.func_70089_S() && target.func_110143_aJ() > 0.0F;
	}

	@Override
	public void func_75251_c() {
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = entityHost.func_70638_az();
		double distance = entityHost.func_70032_d(target);
		if (rangedAttackTime > 0)
			rangedAttackTime--;
		if (rangedAttackTime <= 0 && distance <= attackRadius) {
			float f = Math.max(0.1F, Math.min(1.0F, (float) distance / attackRadius));
			rangedAttackEntityHost.func_82196_d(target, f);
			rangedAttackTime = attackInterval;
		}
	}
}
