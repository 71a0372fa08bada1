// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Targets the one that last hurt the owner. */
public class EntityAIHurtByTarget extends EntityAITarget {
	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
		super(creature, true);
	}

	@Override
	public boolean func_75250_a() {
		return field_75299_d.func_70643_av() != field_75299_d.func_70638_az() && func_75296_a(field_75299_d.func_70643_av(), false);
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
	}
}
