/*
 * Defines a drivable car as a Forge mod element: it registers a creature entity and, on the
 * client, a renderer that draws it with a hand-built box model and a fixed texture. The entity
 * ignores a few damage sources, makes any player who interacts with it start riding it, and steers
 * from that rider's yaw and forward input inside its travel override. Each base tick and each
 * death hands the car's truncated block position and world, in a string-keyed map, to a separate
 * procedure class. The model's steering-wheel and front-wheel groups turn with the rendered head
 * yaw and pitch, while its wheels spin with the limb-swing values the entity's travel code
 * accumulates.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureAutomobileDestroyed;
import wellaza.procedure.ProcedureAutomobileTick;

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
 * Mod element wrapping the car's registration and client rendering; the entity and model
 * themselves are the nested classes below.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class EntityAutomobile extends ElementsApocalypseCraft.ModElement {
	/**
	 * Numeric network id passed with the registry name when the entity entry is built.
	 */
	public static final int ENTITYID = 98;
	public static final int ENTITYID_RANGED = 99;

	public EntityAutomobile(ElementsApocalypseCraft instance) {
		super(instance, 1148);
	}

	@Override
	public void initElements() {
		// Registration is deferred through a supplier; the tracker settings give a 64-block
		// tracking range, updates every 3 ticks, and velocity sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "automobile"), ENTITYID).name("automobile")
				.tracker(64, 3, true).build());
	}

	/**
	 * Copies every biome yielded by the registry's iterator, in iteration order, into a new array;
	 * an empty registry gives an empty array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Client-only: every car instance shares one model and one texture, with a shadow radius of
	 * 1.8.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelentcar(), 1.8f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("wellaza:textures/entcar_red.png");
				}
			};
		});
	}

	/**
	 * The car entity: a creature with AI left enabled that is moved by its rider rather than by
	 * its own input.
	 */
	public static class EntityCustom extends EntityCreature {
		/**
		 * Hitbox 2 wide by 0.5 tall, 10 experience on death, immune to fire, and made persistent
		 * so it stays loaded like a placed object.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(2f, 0.5f);
			field_70728_aV = 10;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Together with the persistence set in the constructor, this keeps the car from despawning
		 * when no player is near.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * No item drop is defined for the car.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry on every call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:drivable.bike.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:drivable.bike.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Hits delivered by a thrown potion and four fixed built-in damage sources are refused
		 * outright and return false, so they cause no damage or hurt effect; everything else is
		 * handled normally against 35 health and 20 armor.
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
		 * Normal death handling runs first; the destroyed procedure then receives only x, y, z and
		 * the world, not the entity.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The int casts truncate toward zero, so a car at x = -3.7 reports -3, not the block
			// floor -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureAutomobileDestroyed.executeProcedure($_dependencies);
			}
		}

		/**
		 * Any interaction, with any held item, puts the player into the car's seat and always
		 * reports the interaction as handled.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			sourceentity.func_184586_b(hand);
			return true;
		}

		/**
		 * Runs after the normal base tick each update, passing the entity itself plus its
		 * truncated position and world to the tick procedure.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureAutomobileTick.executeProcedure($_dependencies);
			}
		}

		/**
		 * Base values: armor 20, movement speed 0.325, max health 35, attack damage 0; each is set
		 * only if the attribute exists on this entity.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.325);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}

		// While ridden, the car follows the rider's yaw and forward input.
		@Override
		public void func_191986_a(float strafing, float vertical, float forwardSpeed) {
			// Being ridden implies at least one passenger, so the first passenger read here is
			// non-null inside the ridden branch.
			Entity passenger = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			if (this.func_184207_aI()) {
				// The car copies the rider's yaw exactly and takes half the rider's pitch, so
				// looking 40 degrees down tilts it 20.
				this.field_70177_z = passenger.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = passenger.field_70125_A * 0.5f;

				this.func_70101_b(this.field_70177_z, this.field_70125_A);

				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = passenger.field_70177_z;

				// A step height of 1 lets the driven car climb full blocks; the unridden branch
				// restores 0.5.
				this.field_70138_W = 1.0F;

				// This reads the AI move speed before the line below sets it, so the jump factor
				// uses the speed left from the previous tick.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;

				// Only the rider's forward input is used; strafe is forced to zero, so turning
				// happens only through the copied yaw.
				if (passenger instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d)
							.func_111126_e());
					float forward = ((EntityLivingBase) passenger).field_191988_bg;
					float strafe = 0.0F;
					super.func_191986_a(strafe, 0.0F, forward);
				}

				// Limb swing tracks horizontal distance per tick times 4, capped at 1: moving 0.1
				// blocks gives 0.4, and a swing amount of 0 moves 40 percent toward it, to 0.16.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;

				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}

				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// With no rider, default step height, air control and the caller's movement inputs
				// apply.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(strafing, vertical, forwardSpeed);
			}
		}
	}

	/**
	 * Box model of the car on a 256 by 256 texture; all other parts are children of the main body
	 * renderer.
	 */
	public static class Modelentcar extends ModelBase {
		private final ModelRenderer entcar_main;
		private final ModelRenderer entcar_steeringwheel;
		private final ModelRenderer entcar_frontwheel1;
		private final ModelRenderer entcar_backwheel3;
		private final ModelRenderer entcar_frontwheel2;
		private final ModelRenderer entcar_backwheel4;
		private final ModelRenderer entcar_backwheel1;
		private final ModelRenderer entcar_backwheel2;

		public Modelentcar() {
			field_78090_t = 256;
			field_78089_u = 256;

			entcar_main = new ModelRenderer(this);
			entcar_main.func_78793_a(0.0F, 24.0F, 0.0F);
			entcar_main.field_78804_l.add(new ModelBox(entcar_main, 197, 124, 2.0F, -23.0F, 13.0F, 12, 18, 12, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 74, 0, -16.0F, -16.0F, -29.5F, 32, 14, 59, 0.0F, false));
			entcar_main.field_78804_l.add(new ModelBox(entcar_main, 188, 73, -16.0F, -8.0F, -31.5F, 32, 6, 2, 0.0F, false));
			// Same body box as above with a negative inflation, drawing a slightly smaller copy
			// inside it.
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 74, 124, -16.0F, -16.0F, -29.5F, 32, 14, 59, -0.25F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 89, 73, -16.0F, -32.0F, -9.5F, 32, 16, 35, 0.0F, false));
			entcar_main.field_78804_l.add(new ModelBox(entcar_main, 197, 124, -14.0F, -23.0F, 0.0F, 12, 18, 12, 0.0F, false));
			entcar_main.field_78804_l.add(new ModelBox(entcar_main, 197, 124, 2.0F, -23.0F, 0.0F, 12, 18, 12, 0.0F, false));
			entcar_main.field_78804_l
					.add(new ModelBox(entcar_main, 197, 124, -14.0F, -23.0F, 13.0F, 12, 18, 12, 0.0F, false));

			entcar_steeringwheel = new ModelRenderer(this);
			entcar_steeringwheel.func_78793_a(0.0F, -15.75F, -3.5F);
			entcar_main.func_78792_a(entcar_steeringwheel);
			setRotationAngle(entcar_steeringwheel, 0.48F, 0.0F, 0.0F);
			entcar_steeringwheel.field_78804_l.add(new ModelBox(entcar_steeringwheel, 87, 49, -5.0F, -5.0F, 0.0F, 10, 10, 0,
					0.0F, false));

			// Front wheel groups hold only a pivot; their child renderers carry the wheel planes,
			// so steering turns the group and spin is added on the child.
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

		/**
		 * Rendering the main body also draws all its attached children, so every part appears from
		 * this one call.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			entcar_main.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles, so any earlier rotation on the renderer is replaced, not
		 * added to.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);

			// f3 and f4 are treated as degrees and converted to radians: f3 = 90 gives about
			// 1.571.
			this.entcar_frontwheel2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.entcar_frontwheel2.field_78795_f = f4 / (180F / (float) Math.PI);

			// Spin angle is cos(f) scaled by f1: f = 0 and f1 = 0.5 give 0.5 radians, and f1 = 0
			// stops the wheels.
			this.entcar_backwheel4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.entcar_steeringwheel.field_78796_g = f3 / (180F / (float) Math.PI);
			this.entcar_steeringwheel.field_78795_f = f4 / (180F / (float) Math.PI);

			this.entcar_backwheel2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;

			this.entcar_frontwheel1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.entcar_frontwheel1.field_78795_f = f4 / (180F / (float) Math.PI);

			// The wheels at x = 16.5 use the opposite sign from those at x = -16.5.
			this.entcar_backwheel3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;

			this.entcar_backwheel1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
}
