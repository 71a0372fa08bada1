// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** Path-finding is not simulated: the navigator only belongs to its entity. */
public abstract class PathNavigate {
	protected final EntityLiving field_75515_a;
	protected World field_75513_b;

	public PathNavigate(EntityLiving entity, World world) {
		this.field_75515_a = entity;
		this.field_75513_b = world;
	}
}
