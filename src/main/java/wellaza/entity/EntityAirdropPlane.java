/*
 * Registers a creature entity whose only behaviour comes from handing itself, its x and z and its
 * world to ProcedureAirdropPlaneTIck on every entity update. The constructor only sets flags on
 * the creature, so anything it does past the base class is decided in that procedure.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureAirdropPlaneTIck;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@ElementsApocalypseCraft.ModElement.Tag
public class EntityAirdropPlane extends ElementsApocalypseCraft.ModElement {
	public static final int ENTITYID = 2900;
	public EntityAirdropPlane(ElementsApocalypseCraft instance) {
		super(instance, 2900);
	}

	@Override
	public void initElements() {
		// Tracked out to 9999 blocks, with position updates every 3 ticks and velocity sent, so
		// clients keep the plane in view at nearly any distance.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "airdropplane"), ENTITYID).name("airdropplane").tracker(9999, 3, true).build());
	}

	/**
	 * The plane that carries the airdrop crate. It flies level, so it has no gravity; its flight,
	 * announcement and drop are ProcedureAirdropPlaneTIck's, one step per update.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			field_70178_ae = true;
			func_94061_f(true);
			func_110163_bv();
			func_189654_d(true);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A cast truncates toward zero rather than flooring: x = -3.7 gives -3, where the
			// bullet's floor gives -4. No y is passed.
			int x = (int) field_70165_t;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// A new map is built on every update, so the procedure can keep nothing in it
				// between calls.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAirdropPlaneTIck.executeProcedure($_dependencies);
			}
		}
	}
}
