/*
 * Defines a rideable mounted gun: a creature with no AI tasks of its own that a player mounts by
 * right-clicking, then turns by looking and drives with forward input. It also defines the model
 * and renderer that draw it. Registration hands an entity entry builder to the mod's element list,
 * and client pre-init binds a renderer using the model and one fixed texture. Each tick the entity
 * passes itself, its truncated position and its world to a tick procedure. A right-click seats the
 * player and calls a separate procedure, and the model aims the gun head from the yaw and pitch
 * the renderer supplies.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureMountedGunTickNew;
import wellaza.procedure.ProcedureMountedgunRightClicked;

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
import net.minecraft.entity.projectile.EntityArrow;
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
public class EntityMountedgunturret extends ElementsApocalypseCraft.ModElement {
	/**
	 * Numeric id registered together with the registry name when the entry is built.
	 */
	public static final int ENTITYID = 37;
	public static final int ENTITYID_RANGED = 38;

	public EntityMountedgunturret(ElementsApocalypseCraft instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The entry is built only when this supplier is invoked; the tracker uses a 70-block range
		// and updates every 3 ticks, with velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "mountedgunturret"), ENTITYID).name("mountedgunturret").tracker(70, 3, true)
				.build());
	}

	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: every turret is drawn with the same model, a 0.3 shadow size and one
		// texture, whatever its state.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelmountedgunturret(), 0.3f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("wellaza:textures/mountedgunturret.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.25 wide and tall, no experience on death, immune to fire, AI left enabled,
			// and marked persistent so it is not despawned.
			func_70105_a(0.25f, 0.25f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Adds no AI tasks beyond the parent's, so nothing but a rider moves it.
			super.func_184651_r();
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns, in line with the persistence set in the constructor.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused when the direct source is an arrow, a player or a thrown potion,
			// or when the source is one of four fixed damage types compared by identity; anything
			// else goes through normal damage handling.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPlayer)
				return false;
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

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The parent's result is discarded and the method returns true, so the click is always
			// consumed; the player then rides the turret and becomes the first passenger that
			// travel reads.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// The right-click procedure receives an empty dependency map.
				ProcedureMountedgunRightClicked.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		public void func_70030_z() {
			// After the normal update, the procedure gets the coordinates cast to int, which
			// truncates toward zero: x = -3.7 gives -3, not -4.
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
				ProcedureMountedGunTickNew.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if registered; movement speed 0.1 is what travel applies
			// as move speed while ridden, and armor, max health and attack damage are set to 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(0.0D);
			}
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
			}
		}

		@Override
		public void func_191986_a(float strafing, float vertical, float forwardSpeed) {
			// First passenger or null; it is only dereferenced inside the ridden branch, where a
			// passenger exists.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// While ridden, turn with the rider and move by its forward input
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// The turret copies the rider's yaw but only half its pitch: a rider looking 40
				// degrees down tilts it 20 degrees.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// The jump factor while ridden is 15% of the current AI move speed.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				// A step height of 1 lets the ridden turret climb full blocks; the unridden branch
				// puts it back to 0.5.
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					// Only the rider's forward input drives movement; strafe and vertical are
					// passed as zero, so the turret cannot slide sideways.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = 0;
					super.func_191986_a(strafe, 0, forward);
				}
				// Limb swing is worked out from horizontal displacement: moving 0.1 blocks gives
				// f1 = 0.4, so a swing amount of 0 becomes 0.16 and limbSwing grows by 0.16. A
				// step of 0.25 blocks or more caps f1 at 1.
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
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				// Unridden, it uses the default jump factor 0.02 and the parent travel with the
				// given inputs.
				super.func_191986_a(strafing, vertical, forwardSpeed);
			}
		}
	}

	public static class Modelmountedgunturret extends ModelBase {
		/**
		 * The head is a root part; both belt parts hang beneath it as children and turn with it,
		 * while the base is a separate root that stays still.
		 */
		private final ModelRenderer YLimitedGunHead;
		private final ModelRenderer Ylimitedgunbeltn;
		private final ModelRenderer ylimitedbeltn2;
		private final ModelRenderer ylimitedgunbase;

		public Modelmountedgunturret() {
			// 64 by 64 texture; each box gives texture offset u, v, then origin x, y, z, then
			// size, then zero inflation.
			field_78090_t = 64;
			field_78089_u = 64;

			YLimitedGunHead = new ModelRenderer(this);
			YLimitedGunHead.func_78793_a(0.0F, 24.0F, 0.0F);
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 23, 23, -2.0F, -7.0F, -4.0F, 4, 4, 10, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 25, 0, 2.0F, -5.0F, -4.0F, 8, 4, 5, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 9, 23, 2.0F, -5.0F, -7.0F, 0, 4, 3, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 0, 0, -1.0F, -6.0F, -24.0F, 2, 2, 20, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 0, 23, -0.5F, -5.5F, -24.0F, 1, 1, 20, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 34, 38, -1.5F, -8.0F, -4.0F, 3, 1, 9, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 0, 12, -3.0F, -7.0F, 6.0F, 6, 4, 3, 0.0F, false));
			YLimitedGunHead.field_78804_l.add(new ModelBox(YLimitedGunHead, 0, 0, -1.0F, -5.0F, -6.5F, 2, 5, 6, 0.0F, false));

			Ylimitedgunbeltn = new ModelRenderer(this);
			Ylimitedgunbeltn.func_78793_a(2.0F, -7.0F, 4.0F);
			YLimitedGunHead.func_78792_a(Ylimitedgunbeltn);

			ylimitedbeltn2 = new ModelRenderer(this);
			ylimitedbeltn2.func_78793_a(3.2F, 2.025F, -7.4F);
			Ylimitedgunbeltn.func_78792_a(ylimitedbeltn2);
			// The belt is tilted about -0.38 rad on X and given a quarter turn (pi/2) on Y,
			// relative to its parent's pivot.
			setRotationAngle(ylimitedbeltn2, -0.3796F, 1.5708F, 0.0F);
			ylimitedbeltn2.field_78804_l.add(new ModelBox(ylimitedbeltn2, 25, 10, -4.4058F, -0.6847F, -3.7387F, 5, 0, 6, 0.0F, false));

			ylimitedgunbase = new ModelRenderer(this);
			ylimitedgunbase.func_78793_a(-1.0F, 24.0F, -1.0F);
			ylimitedgunbase.field_78804_l.add(new ModelBox(ylimitedgunbase, 0, 23, 0.0F, -5.0F, 0.0F, 2, 5, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only the two root parts are drawn here; the belts render through the head.
			YLimitedGunHead.func_78785_a(scale);
			ylimitedgunbase.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Degrees become radians, so a yaw of 90 gives about 1.571; only the head is rotated,
			// for pitch as well as yaw.
			this.YLimitedGunHead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.YLimitedGunHead.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
