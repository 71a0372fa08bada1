// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Stored with the entity's tasks; what it does is not simulated. */
public class EntityAIBreakDoor extends EntityAIBase {
	public EntityAIBreakDoor(EntityLiving entity) {
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
