/*
 * Registers a turret creature and its projectile with the mod's element list and, on the client,
 * binds a two-part model and a renderer that draws each projectile as a ball bearing item. The
 * creature's AI picks hostile targets and fires EntityArrowCustom shots aimed by func_82196_d.
 * Several overridden hooks call procedure classes: the tick hook passes a map holding the entity,
 * its truncated coordinates and the world, while two others pass an empty map. The model nests the
 * head under the base, so drawing the base draws both, and turns the head by two degree angles
 * converted to radians.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemBallBearing;
import wellaza.procedure.ProcedureCo2TurretEntityDetectFunction;
import wellaza.procedure.ProcedureCo2TurretEntityEntityDies;
import wellaza.procedure.ProcedureCo2TurretEntityOnEntityTickUpdate;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class EntityCo2TurretEntity extends ElementsApocalypseCraft.ModElement {
	/**
	 * The creature is registered under 65 and its projectile under 66, each paired with its own
	 * ResourceLocation in initElements.
	 */
	public static final int ENTITYID = 65;
	public static final int ENTITYID_RANGED = 66;

	public EntityCo2TurretEntity(ElementsApocalypseCraft instance) {
		super(instance, 813);
	}

	@Override
	public void initElements() {
		// Each supplier is stored rather than run here; the element system builds the entry later.
		// The tracker arguments give a range of 64 and an update interval of 3 ticks for the
		// creature, against 1 tick for the projectile.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("wellaza", "co2turretentity"), ENTITYID)
						.name("co2turretentity").tracker(64, 3, true).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("wellaza", "entitybulletco2turretentity"), ENTITYID_RANGED).name("entitybulletco2turretentity")
				.tracker(64, 1, true).build());
	}

	/**
	 * Copies every registry value into a Biome array through raw-typed collections; an empty
	 * registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator itr = in.iterator();
		ArrayList ls = new ArrayList();
		while (itr.hasNext())
			ls.add(itr.next());
		return (Biome[]) ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The shadow size of 0.6 is passed to RenderLiving, and the texture lookup builds a new
		// ResourceLocation on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelco2turrethead(), (float) 0.6) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("wellaza:textures/co2turrethead.png");
				}
			};
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			// The item argument is null, and the override below supplies a one-item stack of
			// ItemBallBearing.block for each projectile.
			return new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
				@Override
				public ItemStack func_177082_d(EntityArrowCustom entity) {
					return new ItemStack(ItemBallBearing.block, 1);
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.0f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Idle looking and the ranged attack share priority 1 in field_70714_bg. Targeting in
			// field_70715_bh runs in priority order: hitting back first, then any EntityMob, then
			// EntityUndeadv2.EntityCustom.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityMob.class, true, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityUndeadv2.EntityCustom.class, true, false));
			// Passes a move speed of 1.25, an attack interval of 20 ticks and a maximum attack
			// distance of 10.0.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10.0f));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:co2turret.target"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:co2turret.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Rejects the hit without calling the superclass when the source's immediate entity is an
		 * EntityPotion or the source is one of four shared DamageSource constants. The constants
		 * are compared by identity, so only those exact instances are blocked. Every other source
		 * goes to the superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * After the superclass call, ProcedureCo2TurretEntityEntityDies receives an empty map, so
		 * it gets no entity, coordinates or world from here.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			ProcedureCo2TurretEntityEntityDies.executeProcedure($_dependencies);
		}

		/**
		 * Makes the player call func_184220_m with this entity, then returns true whatever the
		 * superclass returned.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			ItemStack itemstack = entity.func_184586_b(hand);
			return true;
		}

		/**
		 * After the superclass call, ProcedureCo2TurretEntityDetectFunction is run with an empty
		 * map.
		 */
		@Override
		public void func_70074_a(EntityLivingBase entity) {
			super.func_70074_a(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			ProcedureCo2TurretEntityDetectFunction.executeProcedure($_dependencies);
		}

		/**
		 * Builds a new map on every call. Coordinates are cast to int, which rounds toward zero,
		 * so an x of -3.7 becomes -3 rather than -4.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			ProcedureCo2TurretEntityOnEntityTickUpdate.executeProcedure($_dependencies);
		}

		/**
		 * Returns false only for EntityCustom.class itself. Because the check uses ==, a subclass
		 * falls through to the superclass.
		 */
		@Override
		public boolean func_70686_a(Class<? extends EntityLivingBase> entity) {
			if (entity == EntityCustom.class)
				return false;
			return super.func_70686_a(entity);
		}

		/**
		 * Sets base values of 5, 0, 15 and 8 on four attributes, each only when its lookup returns
		 * non-null.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8D);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		/**
		 * Aims at 1.1 below the target's eye height. The vertical component adds a fifth of the
		 * horizontal distance as lift. For a target 10 blocks along x on the same level, d1 = 10
		 * and d3 = 0, so the sqrt gives 10 and the lift adds 2.0. The scalars 1.6F and 12.0F are
		 * passed with the direction before the shot is added to the world.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(field_70170_p, this);
			double d0 = target.field_70163_u + (double) target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}
	}

	/**
	 * Only forwards constructors. Forge builds registered entities through the World-only
	 * constructor, and the shooter constructor is the one used when the turret fires.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	/**
	 * Holds two boxes-and-pivot parts; co2turrethead is a child of co2turretbase.
	 */
	public static class Modelco2turrethead extends ModelBase {
		private final ModelRenderer co2turretbase;
		private final ModelRenderer co2turrethead;

		public Modelco2turrethead() {
			field_78090_t = 32;
			field_78089_u = 32;

			co2turretbase = new ModelRenderer(this);
			// The base pivot is at y 24; its post box spans y -6 to -2 from there.
			co2turretbase.func_78793_a(0.0F, 24.0F, 0.0F);
			co2turretbase.field_78804_l.add(new ModelBox(co2turretbase, 0, 0, -1.0F, -6.0F, -1.0F, 2, 4, 2, 0.0F, false));
			co2turretbase.field_78804_l.add(new ModelBox(co2turretbase, 0, 14, -2.0F, -2.0F, -4.0F, 4, 2, 7, 0.0F, false));
			co2turretbase.field_78804_l.add(new ModelBox(co2turretbase, 0, 17, 0.0F, -8.0F, 1.0F, 0, 8, 6, 0.0F, false));

			co2turrethead = new ModelRenderer(this);
			// The head pivot sits at y -6 relative to the base, which is y 18 in model space and
			// the top of the post.
			co2turrethead.func_78793_a(0.0F, -6.0F, 0.0F);
			co2turretbase.func_78792_a(co2turrethead);
			co2turrethead.field_78804_l.add(new ModelBox(co2turrethead, 0, 0, -1.5F, -2.0F, -8.0F, 3, 3, 11, 0.0F, false));
			co2turrethead.field_78804_l.add(new ModelBox(co2turrethead, 16, 17, -3.5F, -1.0F, -3.0F, 2, 2, 6, 0.0F, false));
			co2turrethead.field_78804_l.add(new ModelBox(co2turrethead, 15, 8, -2.0F, 0.5F, -3.0F, 0, 3, 6, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the base is rendered; the head is drawn through its child link, taking any base
			// transform with it.
			co2turretbase.func_78785_a(f5);
		}

		/**
		 * Argument order matches the fields: x goes to field_78795_f, y to field_78796_g and z to
		 * field_78808_h.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571. By
			// setRotationAngle's mapping, f3 sets the head's y slot and f4 its x slot.
			this.co2turrethead.field_78796_g = f3 / (180F / (float) Math.PI);
			this.co2turrethead.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
