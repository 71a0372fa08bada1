// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/** A villager: on its first spawn it takes one of the six professions (0 to 5). Trading is not simulated. */
public class EntityVillager extends EntityCreature {
	private int profession;

	public EntityVillager(World world) {
		super(world);
	}

	public void func_70938_b(int profession) {
		this.profession = profession;
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		func_70938_b(field_70146_Z.nextInt(6));
		return super.func_180482_a(difficulty, livingdata);
	}
}
