// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Makes entities from their registry names, as the summon command and spawn eggs do. */
public class EntityList {
	public static Entity func_188429_b(ResourceLocation name, World world) {
		EntityEntry entry = ForgeRegistries.ENTITIES.getValue(name);
		if (entry == null)
			return null;
		try {
			return entry.getEntityClass().getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * What the summon command does: makes the named entity at the spot, lets a mob take its first spawn, and puts it
	 * in the world. Null for a name nothing registered.
	 */
	public static Entity summon(ResourceLocation name, World world, double x, double y, double z) {
		Entity entity = func_188429_b(name, world);
		if (entity == null)
			return null;
		entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
		if (entity instanceof EntityLiving)
			((EntityLiving) entity).func_180482_a(world.func_175649_E(entity.func_180425_c()), null);
		world.func_72838_d(entity);
		return entity;
	}
}
