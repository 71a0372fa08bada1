// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntitySlime extends EntityLivingBase {
	public EntitySlime(World world) {
		super(world);
	}
}
