// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityParrot extends EntityLivingBase {
	public EntityParrot(World world) {
		super(world);
	}
}
