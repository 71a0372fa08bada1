/*
 * Registers a creature entity under numeric ID 100 and, on the client only, a renderer that draws
 * it with Modelentcar and one fixed texture. EntityCustom sets its attributes and filters damage.
 * On interaction it passes itself to the player's func_184220_m. On each func_70030_z call and on
 * death it hands its truncated coordinates and world, in a string-keyed map, to
 * ProcedureAutomobileTick or ProcedureScrapAutomobileDestroyed. When it has a first passenger, its
 * movement copies that passenger's facing and uses only the passenger's forward input.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureAutomobileTick;
import wellaza.procedure.ProcedureScrapAutomobileDestroyed;

import java.util.ArrayList;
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

@ElementsApocalypseCraft.ModElement.Tag
public class EntityScrapAutomobile extends ElementsApocalypseCraft.ModElement {
	/**
	 * Passed with the "wellaza:scrapautomobile" key in initElements; the same numeric ID must not
	 * be given to another entity entry in this mod.
	 */
	public static final int ENTITYID = 100;
	public static final int ENTITYID_RANGED = 101;

	public EntityScrapAutomobile(ElementsApocalypseCraft instance) {
		super(instance, 1150);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so EntityEntryBuilder runs only when the elements list
		// is read. The tracker arguments are range 64, update interval 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "scrapautomobile"), ENTITYID).name("scrapautomobile")
				.tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome the registry iterator yields into a new array in iteration order; an
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> list = new ArrayList<Biome>();
		while (itr.hasNext())
			list.add(itr.next());
		return list.toArray(new Biome[list.size()]);
	}

	/**
	 * Client-only because it touches rendering classes; on a dedicated server this method is
	 * stripped, so nothing here may be needed server-side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// 1.8f is the shadow size handed to RenderLiving. Every instance uses the single
			// texture returned below, whatever its state.
			return new RenderLiving(renderManager, new Modelentcar(), 1.8f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("wellaza:textures/entcar_scrap.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The width and height set here define the collision box: 2 wide and only 0.4 tall.
			func_70105_a(2f, 0.4f);
			this.field_70728_aV = 10;
			this.field_70178_ae = true;
			this.func_110163_bv();
			this.func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			// An empty key has no sound registered under it, so the registry lookup returns its
			// default entry.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:drivable.bike.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:drivable.bike.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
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
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass handler runs first; the procedure is then called on every death with
			// no "entity" key, so it gets only the position and world.
			super.func_70645_a(source);
			// The casts truncate toward zero rather than flooring: a position of -3.7 gives -3,
			// while floor would give -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureScrapAutomobileDestroyed.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			// The player is handed this entity; the method returns true whatever the superclass
			// call returned.
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		@Override
		public void func_70030_z() {
			// The tick procedure runs once per call, after the superclass update, and unlike the
			// death map it also receives this entity under "entity".
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAutomobileTick.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each value is set only when the superclass has registered that attribute, so a
			// missing one is skipped instead of throwing. The 0.31 value below is read back by the
			// movement method.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(23);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		/**
		 * When ridden, steers and drives the entity from the first passenger's
		 * facing and forward input; otherwise moves normally.
		 */
		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
			// Only the first passenger counts; with no passengers this is null.
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// The body dereferences passenger, so it depends on func_184207_aI() being true
				// only while the passenger list is non-empty.
				this.field_70177_z = passenger.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the passenger's: a passenger at 40 degrees tilts this entity to
				// 20.
				this.field_70125_A = passenger.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15f;
				this.field_70761_aq = passenger.field_70177_z;
				this.field_70759_as = passenger.field_70177_z;
				// 1.0 while ridden and 0.5 otherwise; the two branches must keep setting it, since
				// neither restores the other's value.
				this.field_70138_W = 1.0f;
				if (passenger instanceof EntityLivingBase) {
					// Takes the attribute's current value, 0.31 as set in func_110147_ax, so
					// changing that attribute changes the ridden speed.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d)
							.func_111126_e());
					// Strafe and vertical are forced to zero, so a rider can only move forward or
					// backward while turning by facing. A passenger that is not an
					// EntityLivingBase gets no super call at all.
					float forward1 = ((EntityLivingBase) passenger).field_191988_bg;
					float strafe1 = 0;
					super.func_191986_a(strafe1, 0.0f, forward1);
				}
				// The horizontal distance moved since the last tick is scaled by 4, capped at 1,
				// and eased 40% of the way toward it. Moving 0.15 blocks from a value of 0 gives
				// f2 = 0.6 and a new value of 0.24; field_184619_aG then grows by that amount.
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.field_70165_t - this.field_70169_q;
				double d1 = this.field_70161_v - this.field_70166_s;
				float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0f;
				if (f2 > 1.0f) {
					f2 = 1.0f;
				}
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				this.field_70138_W = 0.5f;
				// Without a passenger the entity takes the caller's strafe, vertical and forward
				// values unchanged.
				this.field_70747_aH = 0.02f;
				super.func_191986_a(strafe, vertical, forward);
			}
		}
	}

	public static class Modelentcar extends ModelBase {
		/**
		 * Root part: it is the only part rendered directly, and every other part here is attached
		 * to it or to one of its children.
		 */
		private final ModelRenderer entcar_main;
		private final ModelRenderer entcar_steeringwheel;
		private final ModelRenderer entcar_frontwheel1;
		private final ModelRenderer entcar_backwheel3;
		private final ModelRenderer entcar_frontwheel2;
		private final ModelRenderer entcar_backwheel4;
		private final ModelRenderer entcar_backwheel1;
		private final ModelRenderer entcar_backwheel2;

		public Modelentcar() {
			// Texture sheet size; the UV offsets of each ModelBox below must fall inside 256 by
			// 256.
			field_78090_t = 256;
			field_78089_u = 256;

			entcar_main = new ModelRenderer(this);
			entcar_main.func_78793_a(0.0F, 24.0F, 0.0F);
			entcar_main.field_78804_l.add(new ModelBox(entcar_main, 197, 124, 2.0F, -23.0F, 13.0F, 12, 18, 12, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 74, 0, -16.0F, -16.0F, -29.5F, 32, 14, 59, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 188, 73, -16.0F, -8.0F, -31.5F, 32, 6, 2, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 74, 124, -16.0F, -16.0F, -29.5F, 32, 14, 59, -0.25F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 89, 73, -16.0F, -32.0F, -9.5F, 32, 16, 35, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 197, 124, -14.0F, -23.0F, 0.0F, 12, 18, 12, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 197, 124, 2.0F, -23.0F, 0.0F, 12, 18, 12, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 197, 124, -14.0F, -23.0F, 13.0F, 12, 18, 12, 0.0F, false));

			entcar_steeringwheel = new ModelRenderer(this);
			entcar_steeringwheel.func_78793_a(0.0F, -15.75F, -3.5F);
			entcar_main.func_78792_a(entcar_steeringwheel);
			// 0.48 radians is about 27.5 degrees of tilt around the x axis.
			setRotationAngle(entcar_steeringwheel, 0.48F, 0.0F, 0.0F);
			entcar_steeringwheel.field_78804_l
					.add(new ModelBox(entcar_steeringwheel, 87, 49, -5.0F, -5.0F, 0.0F, 10, 10, 0, 0.0F, false));

			// The front wheels are empty pivots: each holds a child carrying the wheel box, so the
			// pivot can yaw for steering while the child spins around x.
			entcar_frontwheel1 = new ModelRenderer(this);
			entcar_frontwheel1.func_78793_a(16.5F, -6.0F, -21.0F);
			entcar_main.func_78792_a(entcar_frontwheel1);

			entcar_backwheel3 = new ModelRenderer(this);
			entcar_backwheel3.func_78793_a(0.0F, 0.0F, 0.0F);
			entcar_frontwheel1.func_78792_a(entcar_backwheel3);
			entcar_backwheel3.field_78804_l
					.add(new ModelBox(entcar_backwheel3, 107, 22, 0.0F, -6.0F, -6.5F, 0, 12, 13, 0.0F, false));

			entcar_frontwheel2 = new ModelRenderer(this);
			entcar_frontwheel2.func_78793_a(-16.5F, -6.0F, -21.0F);
			entcar_main.func_78792_a(entcar_frontwheel2);

			entcar_backwheel4 = new ModelRenderer(this);
			entcar_backwheel4.func_78793_a(0.0F, 0.0F, 0.0F);
			entcar_frontwheel2.func_78792_a(entcar_backwheel4);
			entcar_backwheel4.field_78804_l
					.add(new ModelBox(entcar_backwheel4, 107, 22, 0.0F, -6.0F, -6.5F, 0, 12, 13, 0.0F, false));

			entcar_backwheel1 = new ModelRenderer(this);
			entcar_backwheel1.func_78793_a(16.5F, -6.0F, 22.0F);
			entcar_main.func_78792_a(entcar_backwheel1);
			entcar_backwheel1.field_78804_l
					.add(new ModelBox(entcar_backwheel1, 107, 34, 0.0F, -6.0F, -6.5F, 0, 12, 13, 0.0F, false));

			entcar_backwheel2 = new ModelRenderer(this);
			entcar_backwheel2.func_78793_a(-16.5F, -6.0F, 22.0F);
			entcar_main.func_78792_a(entcar_backwheel2);
			entcar_backwheel2.field_78804_l
					.add(new ModelBox(entcar_backwheel2, 107, 34, 0.0F, -6.0F, -6.5F, 0, 12, 13, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Drawing the root also draws every attached child, so a part not attached to
			// entcar_main would never appear.
			entcar_main.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

			// Divides degrees by 180/pi to get radians: a netHeadYaw of 45 gives about 0.785. The
			// same yaw and pitch go to both front pivots and the steering wheel.
			this.entcar_frontwheel2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.entcar_frontwheel2.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The spin is cos(limbSwing) times limbSwingAmount. The two wheels at x = -16.5 use +1
			// and the two at x = 16.5 use -1, so with limbSwing 0 and amount 0.5 one side turns to
			// +0.5 and the other to -0.5.
			this.entcar_backwheel4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.entcar_steeringwheel.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.entcar_steeringwheel.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.entcar_backwheel2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.entcar_frontwheel1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.entcar_frontwheel1.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.entcar_backwheel3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.entcar_backwheel1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
		}
	}

}
