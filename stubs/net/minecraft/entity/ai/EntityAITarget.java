// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** A task that picks the owner's attack target; a target must be alive, not the owner, and of a class it may attack. */
public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected EntityLivingBase field_188509_g;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this.field_75299_d = creature;
	}

	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
		return target != null && target != field_75299_d && target.func_70089_S() && target.func_110143_aJ() > 0.0F
				&& field_75299_d.func_70686_a(target.getClass());
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = field_75299_d.func_70638_az();
		return func_75296_a(target, false);
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}
}
