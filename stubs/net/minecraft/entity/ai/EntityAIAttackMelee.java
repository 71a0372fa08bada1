// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Stored with the entity's tasks; chasing and hitting is not simulated. */
public class EntityAIAttackMelee extends EntityAIBase {
	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
