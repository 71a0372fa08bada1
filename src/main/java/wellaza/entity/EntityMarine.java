/*
 * Registers a creature entity of width 0.6 and height 1.8 that calls a procedure at three points:
 * its death, its killing of another entity, and its first spawn setup. Each hook lets the base
 * class finish first. It then calls the procedure with an empty map, so none of the procedures
 * gets the marine, the other entity or the world from here.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureMarineDies;
import wellaza.procedure.ProcedureMarineEntityOnInitialEntitySpawn;
import wellaza.procedure.ProcedureMarineKilledOther;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

/**
 * The marine the undead and the boss zombie hunt. The code gives it only its death, kill and
 * first-spawn hooks, so it has no AI, model or skin of its own.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class EntityMarine extends ElementsApocalypseCraft.ModElement {
	public static final int ENTITYID = 104;

	public EntityMarine(ElementsApocalypseCraft instance) {
		super(instance, 2706);
	}

	@Override
	public void initElements() {
		// Tracked within 64 blocks, with position updates every 3 ticks and velocity sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "marine"), ENTITYID).name("marine").tracker(64, 3, true).build());
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			func_110163_bv();
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base creature's death handling runs before the procedure.
			super.func_70645_a(source);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureMarineDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70074_a(EntityLivingBase entity) {
			// Called when this marine kills another living entity; the base handling runs first.
			super.func_70074_a(entity);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureMarineKilledOther.executeProcedure($_dependencies);
			}
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The base spawn data is returned unchanged, so the procedure cannot replace it.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureMarineEntityOnInitialEntitySpawn.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
