// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/** A villager. Trading is not simulated. */
public class EntityVillager extends EntityCreature {
	public EntityVillager(World world) {
		super(world);
	}
}
