// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Path-finding is not simulated. */
public abstract class PathNavigate {
	public PathNavigate(EntityLiving entity, World world) {
	}
}
