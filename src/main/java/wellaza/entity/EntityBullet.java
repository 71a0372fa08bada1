/*
 * Registers two projectile entities built on the arrow base: a plain bullet and a CO2 bullet that
 * subclasses it. On each update the plain bullet lets the arrow logic move it. Once it is stuck in
 * a block, it reports the block through blockHit and removes itself. The CO2 bullet runs its own
 * tick procedure before that update and overrides blockHit to call its own impact procedure.
 * Hitting a living entity calls ProcedureBulletHitPlayer for both kinds.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureBulletHitPlayer;
import wellaza.procedure.ProcedureBulletImpact;
import wellaza.procedure.ProcedureCo2BulletHitBlock;
import wellaza.procedure.ProcedureCo2BulletTick;

import java.util.HashMap;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

/**
 * The guns' bullets, registered like the CO2 turret's projectile: one kind for the guns and one
 * for the two CO2 guns.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class EntityBullet extends ElementsApocalypseCraft.ModElement {
	public static final int ENTITYID = 2400;
	public static final int ENTITYID_CO2 = 2401;

	public EntityBullet(ElementsApocalypseCraft instance) {
		super(instance, 2423);
	}

	@Override
	public void initElements() {
		// Each kind has its own constant ID and name; both are tracked within 64 blocks, updated
		// every tick, with velocity sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class).id(new ResourceLocation("wellaza", "entitybullet"), ENTITYID)
				.name("entitybullet").tracker(64, 1, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCo2ArrowCustom.class)
				.id(new ResourceLocation("wellaza", "entitybulletco2"), ENTITYID_CO2).name("entitybulletco2").tracker(64, 1, true).build());
	}

	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		protected void func_184548_a(EntityLivingBase entity) {
			// Runs after the arrow's own hit handling. The map is empty, so the procedure receives
			// neither the entity hit nor the world.
			super.func_184548_a(entity);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			ProcedureBulletHitPlayer.executeProcedure($_dependencies);
		}

		/**
		 * Once it has stopped against a block, the block hit is reported with the bullet's own
		 * block position (the procedure looks at the neighbours when that is air) and the bullet is
		 * removed.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Floors the position, so a bullet at x = -0.2 reports block -1, not 0.
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			if (this.field_70254_i) {
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				blockHit($_dependencies);
				// Removing the bullet right after the report makes the impact fire once; otherwise
				// it would stay stuck and report again on every update.
				this.field_70170_p.func_72900_e(this);
			}
		}

		/**
		 * The CO2 subclass replaces the procedure here while keeping the coordinates and the
		 * removal above.
		 */
		protected void blockHit(HashMap<String, Object> dependencies) {
			ProcedureBulletImpact.executeProcedure(dependencies);
		}
	}

	public static class EntityCo2ArrowCustom extends EntityArrowCustom {
		public EntityCo2ArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityCo2ArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}

		@Override
		public void func_70071_h_() {
			// Runs before the parent update, so it also runs on the update in which the bullet
			// lands and is removed. It gets an empty map.
			ProcedureCo2BulletTick.executeProcedure(new HashMap<>());
			super.func_70071_h_();
		}

		@Override
		protected void blockHit(HashMap<String, Object> dependencies) {
			ProcedureCo2BulletHitBlock.executeProcedure(dependencies);
		}
	}
}
