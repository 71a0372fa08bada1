// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Steering toward a spot is not simulated. */
public class EntityMoveHelper {
	public EntityMoveHelper(EntityLiving entity) {
	}
}
