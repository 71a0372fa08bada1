/*
 * Registers an entity steered by its first passenger and, on the client, the model and texture
 * that draw it. initElements queues an entity entry for EntityCustom, and preInit binds
 * EntityCustom to a RenderLiving built on Modelscrapbike. EntityCustom ignores a fixed set of
 * damage sources and turns its passenger's facing and forward input into movement in
 * func_191986_a. It also passes its world and integer position to ProcedureScrapBikeTick from
 * func_70030_z and to ProcedureScrapBikeDestroyed from func_70645_a, each through a string-keyed
 * map. Modelscrapbike builds its part tree once in the constructor, re-poses the wheels and front
 * assembly on each func_78087_a call, and draws the tree from four roots in func_78088_a.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureScrapBikeDestroyed;
import wellaza.procedure.ProcedureScrapBikeTick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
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

/**
 * The ModElement.Tag annotation marks this class for ElementsApocalypseCraft, which then calls
 * initElements and preInit on it.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class EntityScrapBike extends ElementsApocalypseCraft.ModElement {

	/**
	 * Paired with the "wellaza:scrapbike" resource location in initElements; another entry that
	 * reuses this number would collide with it.
	 */
	public static final int ENTITYID = 85;

	public static final int ENTITYID_RANGED = 86;

	public EntityScrapBike(ElementsApocalypseCraft instance) {

		super(instance, 867);

	}

	@Override
	public void initElements() {

		// Only a supplier is added here, so the builder chain runs when the elements list invokes
		// it and not during this method; tracker(64, 3, true) sets the tracking range, update
		// interval and velocity-update flag.
		elements.entities.add(

				() -> EntityEntryBuilder.create().entity(EntityCustom.class)

						.id(new ResourceLocation("wellaza", "scrapbike"), ENTITYID)

						.name("scrapbike").tracker(64, 3, true).build()

		);

	}

	/**
	 * Copies every biome the registry's iterator yields into a new array in iteration order; an
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {

		Iterator<Biome> itr = in.iterator();

		ArrayList<Biome> ls = new ArrayList<>();

		while (itr.hasNext()) {

			ls.add(itr.next());

		}

		return ls.toArray(new Biome[ls.size()]);

	}

	/**
	 * Restricted to the client side because it touches rendering classes; the 0.6 passed to
	 * RenderLiving is the shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {

			return new RenderLiving(renderManager, new Modelscrapbike(), (float) 0.6) {

				// Returns the same texture path for every entity it is asked about, building a new
				// ResourceLocation on each call.
				protected ResourceLocation func_110775_a(Entity entity) {

					return new ResourceLocation("wellaza:textures/bike.png");

				}

			};

		});

	}

	/**
	 * This creature has its damage filtering, passenger-driven movement and calls into the tick
	 * and destroyed procedures layered over the EntityCreature superclass.
	 */
	public static class EntityCustom extends EntityCreature {

		/**
		 * Takes only a World so the registered class can be constructed from one; all size and
		 * flag settings are fixed for every instance.
		 */
		@SuppressWarnings("deprecation")
		public EntityCustom(World world) {

			super(world);

			this.func_70105_a((float) 1.0, (float) 1.0);

			this.field_70728_aV = 10;

			this.field_70178_ae = true;

			this.func_94061_f(false);

			this.func_110163_bv();

		}

		protected void func_184651_r() {

			super.func_184651_r();

		}

		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEFINED;

		}

		/**
		 * A constant false here means no instance ever takes the true branch the superclass would
		 * check for.
		 */
		protected boolean func_70692_ba() {

			return false;

		}

		/**
		 * Returning null gives no item from this hook.
		 */
		protected Item func_146068_u() {

			return null;

		}

		public SoundEvent func_184639_G() {

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}

		/**
		 * The hurt and death sounds are resolved by name from the SoundEvent registry on each
		 * call, so those names must be registered under the wellaza domain.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {

			return SoundEvent.field_187505_a

					.func_82594_a(new ResourceLocation("wellaza:drivable.bike.hurt"));

		}

		public SoundEvent func_184615_bR() {

			return SoundEvent.field_187505_a

					.func_82594_a(new ResourceLocation("wellaza:drivable.bike.death"));

		}

		protected float func_70599_aP() {

			return 1;

		}

		/**
		 * Rejects damage before the superclass sees it: anything whose func_76364_f result is an
		 * EntityPotion, plus four specific DamageSource constants compared by identity; a null
		 * func_76364_f result fails instanceof and falls through to the later checks.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {

			if (source.func_76364_f() instanceof EntityPotion) {

				return false;

			}

			if (source == DamageSource.field_76379_h) {

				return false;

			}

			if (source == DamageSource.field_76367_g) {

				return false;

			}

			if (source == DamageSource.field_76369_e) {

				return false;

			}

			if (source == DamageSource.field_180137_b) {

				return false;

			}

			// Only sources that passed every check reach the superclass, which decides the real
			// outcome.
			return super.func_70097_a(source, amount);

		}

		/**
		 * The superclass handling runs first, then the destroyed procedure is given the position
		 * and world.
		 */
		public void func_70645_a(DamageSource source) {

			super.func_70645_a(source);

			int x = MathHelper.func_76128_c(this.field_70165_t);

			int y = MathHelper.func_76128_c(this.field_70163_u);

			int z = MathHelper.func_76128_c(this.field_70161_v);

			Entity entity = this;

			{

				// Unlike the tick procedure's map, this one has no "entity" key, so
				// ProcedureScrapBikeDestroyed cannot read the bike from it.
				HashMap<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("x", x);

				$_dependencies.put("y", y);

				$_dependencies.put("z", z);

				$_dependencies.put("world", this.field_70170_p);

				ProcedureScrapBikeDestroyed.executeProcedure($_dependencies);

			}

		}

		/**
		 * Whatever the superclass returns is discarded, and the method always reports true.
		 */
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {

			super.func_184645_a(entity, hand);

			// The interacting player is passed this bike through func_184220_m.
			entity.func_184220_m(this);

			int x = (int) this.field_70165_t;

			int y = (int) this.field_70163_u;

			int z = (int) this.field_70161_v;

			entity.func_184586_b(hand);

			return true;

		}

		/**
		 * After the superclass update, every call sends this entity, its integer position and
		 * world to ProcedureScrapBikeTick, so that procedure runs as often as this method does.
		 */
		public void func_70030_z() {

			super.func_70030_z();

			int x = MathHelper.func_76128_c(this.field_70165_t);

			int y = MathHelper.func_76128_c(this.field_70163_u);

			int z = MathHelper.func_76128_c(this.field_70161_v);

			Entity entity = this;

			{

				// The keys "entity", "x", "y", "z" and "world" are the names
				// ProcedureScrapBikeTick looks up; renaming one here breaks that lookup.
				HashMap<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", entity);

				$_dependencies.put("x", x);

				$_dependencies.put("y", y);

				$_dependencies.put("z", z);

				$_dependencies.put("world", this.field_70170_p);

				ProcedureScrapBikeTick.executeProcedure($_dependencies);

			}

		}

		/**
		 * Each attribute is set only if the null check finds it, so a missing one is skipped
		 * instead of throwing; the field_111263_d value of 0.35 is read again in func_191986_a as
		 * the passenger-driven speed.
		 */
		protected void func_110147_ax() {

			super.func_110147_ax();

			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(25);

			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35);

			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);

			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);

		}

		/**
		 * Two modes: with func_184207_aI true the bike copies its first passenger's facing and
		 * drives from the passenger's forward input, otherwise it moves with the given inputs and
		 * fixed defaults.
		 */
		@Override
		public void func_191986_a(float sideways, float up, float forwardSpeed) {

			// The first entry of the func_184188_bt list is taken as the driver, and null when
			// that list is empty.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			if (this.func_184207_aI()) {

				this.field_70177_z = entity.field_70177_z;

				this.field_70126_B = this.field_70177_z;

				// Half the passenger's field_70125_A is used, so a value of 40 becomes 20 on the
				// bike.
				this.field_70125_A = entity.field_70125_A * 0.5F;

				this.func_70101_b(this.field_70177_z, this.field_70125_A);

				// This multiplies func_70689_ay by 0.15 in this mode, against a fixed 0.02 in the
				// other branch.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;

				this.field_70761_aq = entity.field_70177_z;

				this.field_70759_as = entity.field_70177_z;

				this.field_70138_W = 1.0F;

				if (entity instanceof EntityLivingBase) {

					// The 0.35 from the attribute setup becomes the speed passed to func_70659_e
					// before the superclass moves the bike.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());

					// Only the passenger's forward input is used; strafe and vertical input are
					// forced to zero, so sideways input has no effect on the bike.
					float forward = ((EntityLivingBase) entity).field_191988_bg;

					float strafe = 0.0F;

					super.func_191986_a(strafe, 0, forward);

				}

				// The previous field_70721_aZ is saved before it changes, and f1 comes from the
				// horizontal change between field_70165_t/field_70169_q and
				// field_70161_v/field_70166_s, scaled by 4.
				this.field_184618_aE = this.field_70721_aZ;

				double d1 = this.field_70165_t - this.field_70169_q;

				double d0 = this.field_70161_v - this.field_70166_s;

				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

				// Clamping keeps f1 within 1, so a large jump between positions drives the
				// animation no harder than a moderate one.
				if (f1 > 1.0F) {

					f1 = 1.0F;

				}

				// Moves field_70721_aZ 40% of the way toward f1 each call: from 0 with f1 at 1 it
				// goes to 0.4, then 0.64, then 0.784; field_184619_aG then accumulates these
				// values.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;

				this.field_184619_aG += this.field_70721_aZ;

			} else {

				// Without the passenger condition the bike falls back to 0.5 and 0.02 and passes
				// the caller's inputs through unchanged.
				this.field_70138_W = 0.5F;

				this.field_70747_aH = 0.02F;

				super.func_191986_a(sideways, up, forwardSpeed);

			}

		}

	}

	/**
	 * Model parts form a tree through func_78792_a; positions and angles are fixed in the
	 * constructor except on wheel1, wheel2, handlebars_rotational and bikefront_rotational, which
	 * func_78087_a rewrites on each call.
	 */
	public static class Modelscrapbike extends ModelBase {

		private final ModelRenderer bikeengine_sidepanels;

		private final ModelRenderer bikeseatr;

		private final ModelRenderer bikeseat_r1;

		private final ModelRenderer bikeenginer;

		private final ModelRenderer bikeseatbeamr;

		private final ModelRenderer bikefront_rotational;

		private final ModelRenderer handlebars_frame;

		private final ModelRenderer handlebar_proplightr;

		private final ModelRenderer handlebars_rotational;

		private final ModelRenderer handlebars_r2;

		private final ModelRenderer wheelcover;

		private final ModelRenderer wheel_cover1r;

		private final ModelRenderer wheel_cover3r;

		private final ModelRenderer wheel1;

		private final ModelRenderer wheel1p3r;

		private final ModelRenderer wheel1p4r;

		private final ModelRenderer wheel1p5r;

		private final ModelRenderer wheel1p6r;

		private final ModelRenderer wheel1p7r;

		private final ModelRenderer wheel1p8r;

		private final ModelRenderer wheel1p9r;

		private final ModelRenderer wheel2;

		private final ModelRenderer wheel2p3r;

		private final ModelRenderer wheel2p4r;

		private final ModelRenderer wheel2p5r;

		private final ModelRenderer wheel2p6r;

		private final ModelRenderer wheel2p7r;

		private final ModelRenderer wheel2p8r;

		private final ModelRenderer wheel2p9r;

		/**
		 * Every part is created, placed, attached to its parent and given its boxes here once; the
		 * angles passed to setRotationAngle are radians such as 1.5708 for a quarter turn and
		 * 0.7854 for an eighth.
		 */
		public Modelscrapbike() {

			field_78090_t = 64;

			field_78089_u = 64;

			this.bikeengine_sidepanels = new ModelRenderer(this);

			this.bikeengine_sidepanels.func_78793_a(0.0F, 9.0F, 0.75F);

			this.bikeengine_sidepanels.field_78804_l
					.add(new ModelBox(bikeengine_sidepanels, 27, -7, 3.5F, -1.0F, -4.0F, 0, 7, 7, 0.0F, false));

			this.bikeengine_sidepanels.field_78804_l
					.add(new ModelBox(bikeengine_sidepanels, 41, -7, -3.5F, -1.0F, -4.0F, 0, 7, 7, 0.0F, false));

			this.bikeseatr = new ModelRenderer(this);

			this.bikeseatr.func_78793_a(0.0F, 15.0F, -0.75F);

			this.bikeengine_sidepanels.func_78792_a(this.bikeseatr);

			this.bikeseat_r1 = new ModelRenderer(this);

			// These values negate bikeseatr's (0, 15, -0.75), so the two nested offsets cancel and
			// the seat adds only its quarter turn around the second axis.
			this.bikeseat_r1.func_78793_a(0.0F, -15.0F, 0.75F);

			this.bikeseatr.func_78792_a(this.bikeseat_r1);

			this.setRotationAngle(bikeseat_r1, 0.0F, -1.5708F, 0.0F);

			this.bikeseat_r1.field_78804_l
					.add(new ModelBox(bikeseat_r1, 34, 7, -5.25F, -2.0F, -3.01F, 9, 3, 6, 0.0F, false));

			this.bikeenginer = new ModelRenderer(this);

			this.bikeenginer.func_78793_a(0.0F, 9.0F, 0.75F);

			this.setRotationAngle(bikeenginer, 0.3491F, 0.0F, 0.0F);

			this.bikeenginer.field_78804_l
					.add(new ModelBox(bikeenginer, 0, 0, -3.0F, -10.7362F, -11.5175F, 6, 17, 8, 0.0F, false));

			this.bikeenginer.field_78804_l
					.add(new ModelBox(bikeenginer, 28, 6, 4.5F, -0.7362F, -12.5175F, 0, 8, 12, 0.0F, false));

			this.bikeenginer.field_78804_l
					.add(new ModelBox(bikeenginer, 28, 6, -4.5F, -0.7362F, -12.5175F, 0, 8, 12, 0.0F, false));

			this.bikeseatbeamr = new ModelRenderer(this);

			this.bikeseatbeamr.func_78793_a(0.0F, 4.0F, 4.0F);

			this.bikeenginer.func_78792_a(this.bikeseatbeamr);

			this.setRotationAngle(bikeseatbeamr, -1.5708F, 0.0F, 0.0F);

			this.bikeseatbeamr.field_78804_l
					.add(new ModelBox(bikeseatbeamr, 48, 22, -2.0F, -4.4825F, -3.7362F, 4, 14, 4, 0.0F, false));

			this.bikefront_rotational = new ModelRenderer(this);

			this.bikefront_rotational.func_78793_a(0.0F, 3.0F, -13.0F);

			this.handlebars_frame = new ModelRenderer(this);

			this.handlebars_frame.func_78793_a(0.0F, 0.25F, -0.25F);

			this.bikefront_rotational.func_78792_a(this.handlebars_frame);

			this.setRotationAngle(handlebars_frame, -0.4363F, 0.0F, 0.0F);

			this.handlebars_frame.field_78804_l
					.add(new ModelBox(handlebars_frame, 0, 25, -5.0F, -5.2793F, -0.384F, 10, 22, 1, 0.0F, false));

			this.handlebar_proplightr = new ModelRenderer(this);

			this.handlebar_proplightr.func_78793_a(0.0F, -1.75F, 0.25F);

			this.handlebars_frame.func_78792_a(this.handlebar_proplightr);

			this.setRotationAngle(handlebar_proplightr, 0.1745F, 0.0F, 0.0F);

			this.handlebar_proplightr.field_78804_l
					.add(new ModelBox(handlebar_proplightr, 28, 7, -1.5F, -1.5F, -2.5F, 3, 3, 3, 0.0F, false));

			this.handlebars_rotational = new ModelRenderer(this);

			this.handlebars_rotational.func_78793_a(0.0F, -5.1602F, 0.1165F);

			this.handlebars_frame.func_78792_a(this.handlebars_rotational);

			this.handlebars_r2 = new ModelRenderer(this);

			this.handlebars_r2.func_78793_a(0.0F, 0.0F, 0.0F);

			this.handlebars_rotational.func_78792_a(this.handlebars_r2);

			this.setRotationAngle(handlebars_r2, -0.2618F, 0.0F, 0.0F);

			this.handlebars_r2.field_78804_l
					.add(new ModelBox(handlebars_r2, 0, 48, -7.0F, -7.1191F, -0.0005F, 14, 7, 0, 0.0F, false));

			this.wheelcover = new ModelRenderer(this);

			this.wheelcover.func_78793_a(0.0F, 5.0898F, 0.3665F);

			this.handlebars_frame.func_78792_a(this.wheelcover);

			this.wheelcover.field_78804_l
					.add(new ModelBox(wheelcover, 14, 30, -5.0F, 0.1309F, -4.2505F, 10, 0, 8, 0.0F, false));

			this.wheel_cover1r = new ModelRenderer(this);

			this.wheel_cover1r.func_78793_a(0.0F, 0.0F, -4.25F);

			this.wheelcover.func_78792_a(this.wheel_cover1r);

			this.setRotationAngle(wheel_cover1r, 0.7854F, 0.0F, 0.0F);

			this.wheel_cover1r.field_78804_l
					.add(new ModelBox(wheel_cover1r, 18, 38, -5.0F, 0.0923F, -4.0929F, 10, 0, 4, 0.0F, false));

			this.wheel_cover3r = new ModelRenderer(this);

			this.wheel_cover3r.func_78793_a(0.0F, 0.0F, 3.75F);

			this.wheelcover.func_78792_a(this.wheel_cover3r);

			this.setRotationAngle(wheel_cover3r, -0.7854F, 0.0F, 0.0F);

			this.wheel_cover3r.field_78804_l
					.add(new ModelBox(wheel_cover3r, 18, 26, -5.0F, 0.0929F, 0.0923F, 10, 0, 4, 0.0F, false));

			// Hanging wheel1 under bikefront_rotational makes it follow that part's per-frame yaw
			// and pitch, while wheel2 stays a root and does not.
			this.wheel1 = new ModelRenderer(this);

			this.wheel1.func_78793_a(0.0F, 15.0F, -7.0F);

			this.bikefront_rotational.func_78792_a(this.wheel1);

			// This base box and the two boxes that follow give the wheel its hub and spokes.
			this.wheel1.field_78804_l
					.add(new ModelBox(wheel1, 32, 40, -4.0F, -6.0F, -6.0F, 8, 12, 12, 0.0F, false));

			this.wheel1.field_78804_l
					.add(new ModelBox(wheel1, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			// Spokes: the 4-high box at texture (32, 48) appears at 0, -π/2, π and π/2, and the
			// 5-high box at (32, 42) at ±π/4 and ±3π/4, giving eight spokes 45 degrees apart.
			this.wheel1p3r = new ModelRenderer(this);

			this.wheel1p3r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p3r);

			this.setRotationAngle(wheel1p3r, -1.5708F, 0.0F, 0.0F);

			this.wheel1p3r.field_78804_l
					.add(new ModelBox(wheel1p3r, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel1p4r = new ModelRenderer(this);

			this.wheel1p4r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p4r);

			this.setRotationAngle(wheel1p4r, 3.1416F, 0.0F, 0.0F);

			this.wheel1p4r.field_78804_l
					.add(new ModelBox(wheel1p4r, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel1p5r = new ModelRenderer(this);

			this.wheel1p5r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p5r);

			this.setRotationAngle(wheel1p5r, 1.5708F, 0.0F, 0.0F);

			this.wheel1p5r.field_78804_l
					.add(new ModelBox(wheel1p5r, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel1p6r = new ModelRenderer(this);

			this.wheel1p6r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p6r);

			this.setRotationAngle(wheel1p6r, -0.7854F, 0.0F, 0.0F);

			this.wheel1p6r.field_78804_l
					.add(new ModelBox(wheel1p6r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			this.wheel1p7r = new ModelRenderer(this);

			this.wheel1p7r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p7r);

			this.setRotationAngle(wheel1p7r, -2.3562F, 0.0F, 0.0F);

			this.wheel1p7r.field_78804_l
					.add(new ModelBox(wheel1p7r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			this.wheel1p8r = new ModelRenderer(this);

			this.wheel1p8r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p8r);

			this.setRotationAngle(wheel1p8r, 2.3562F, 0.0F, 0.0F);

			this.wheel1p8r.field_78804_l
					.add(new ModelBox(wheel1p8r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			this.wheel1p9r = new ModelRenderer(this);

			this.wheel1p9r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel1.func_78792_a(this.wheel1p9r);

			this.setRotationAngle(wheel1p9r, 0.7854F, 0.0F, 0.0F);

			this.wheel1p9r.field_78804_l
					.add(new ModelBox(wheel1p9r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			// Built the same way as wheel1 but not attached to any parent, which is why
			// func_78088_a draws it directly.
			this.wheel2 = new ModelRenderer(this);

			this.wheel2.func_78793_a(0.0F, 18.0F, 4.0F);

			this.wheel2.field_78804_l
					.add(new ModelBox(wheel2, 32, 40, -4.0F, -6.0F, -6.0F, 8, 12, 12, 0.0F, false));

			this.wheel2.field_78804_l
					.add(new ModelBox(wheel2, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel2p3r = new ModelRenderer(this);

			this.wheel2p3r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p3r);

			this.setRotationAngle(wheel2p3r, -1.5708F, 0.0F, 0.0F);

			this.wheel2p3r.field_78804_l
					.add(new ModelBox(wheel2p3r, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel2p4r = new ModelRenderer(this);

			this.wheel2p4r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p4r);

			this.setRotationAngle(wheel2p4r, 3.1416F, 0.0F, 0.0F);

			this.wheel2p4r.field_78804_l
					.add(new ModelBox(wheel2p4r, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel2p5r = new ModelRenderer(this);

			this.wheel2p5r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p5r);

			this.setRotationAngle(wheel2p5r, 1.5708F, 0.0F, 0.0F);

			this.wheel2p5r.field_78804_l
					.add(new ModelBox(wheel2p5r, 32, 48, -4.0F, -2.0F, -5.5F, 8, 4, 0, 0.0F, false));

			this.wheel2p6r = new ModelRenderer(this);

			this.wheel2p6r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p6r);

			this.setRotationAngle(wheel2p6r, -0.7854F, 0.0F, 0.0F);

			this.wheel2p6r.field_78804_l
					.add(new ModelBox(wheel2p6r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			this.wheel2p7r = new ModelRenderer(this);

			this.wheel2p7r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p7r);

			this.setRotationAngle(wheel2p7r, -2.3562F, 0.0F, 0.0F);

			this.wheel2p7r.field_78804_l
					.add(new ModelBox(wheel2p7r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			this.wheel2p8r = new ModelRenderer(this);

			this.wheel2p8r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p8r);

			this.setRotationAngle(wheel2p8r, 2.3562F, 0.0F, 0.0F);

			this.wheel2p8r.field_78804_l
					.add(new ModelBox(wheel2p8r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

			this.wheel2p9r = new ModelRenderer(this);

			this.wheel2p9r.func_78793_a(0.0F, 0.0F, 0.0F);

			this.wheel2.func_78792_a(this.wheel2p9r);

			this.setRotationAngle(wheel2p9r, 0.7854F, 0.0F, 0.0F);

			this.wheel2p9r.field_78804_l
					.add(new ModelBox(wheel2p9r, 32, 42, -4.0F, -2.5F, -5.25F, 8, 5, 0, 0.0F, false));

		}

		/**
		 * Only these four roots are drawn; every other part is reached as a descendant of one of
		 * them, so a new part must be attached under one of these roots to be drawn.
		 */
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {

			bikeengine_sidepanels.func_78785_a(scale);

			bikeenginer.func_78785_a(scale);

			bikefront_rotational.func_78785_a(scale);

			wheel2.func_78785_a(scale);

		}

		/**
		 * Sets all three angle fields at once, so callers pass zero for any axis they do not want
		 * turned.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}

		/**
		 * Runs after the superclass's own pose update so these writes are the ones kept for the
		 * frame.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,

				float headPitch, float scale, Entity entity) {

			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

			// Both wheels receive the same value from func_76134_b(limbSwing), negated and scaled
			// by limbSwingAmount, so they always share one angle and stay still when
			// limbSwingAmount is zero.
			this.wheel2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			this.wheel1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 becomes 1.5708;
			// handlebars_rotational sits under bikefront_rotational through handlebars_frame, so
			// it receives this angle on top of its ancestor's.
			this.handlebars_rotational.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			this.handlebars_rotational.field_78795_f = headPitch / (180F / (float) Math.PI);

			this.bikefront_rotational.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			this.bikefront_rotational.field_78795_f = headPitch / (180F / (float) Math.PI);

		}

	}

}
