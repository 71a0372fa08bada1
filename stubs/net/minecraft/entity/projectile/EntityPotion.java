// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A thrown potion; the mod only tells it apart from other damage sources. */
public class EntityPotion extends Entity {
	public EntityPotion(World world) {
		super(world);
	}
}
