/*
 * Defines an airdrop creature, registers it as an entity with tracking settings, and on the client
 * binds it to a box model and a fixed texture. The creature hands its behaviour to two procedures:
 * on func_70030_z and on func_180430_e it packs itself, its world and its block coordinates into a
 * fresh string-keyed map for ProcedureAirdropTickUpdate or ProcedureAirdropEntityFalls. It refuses
 * damage from five kinds of source and sets four attributes, three to 0 and one to 40.
 * Modelairdrop builds the crate shape once in its constructor and draws it from a single root
 * part.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureAirdropEntityFalls;
import wellaza.procedure.ProcedureAirdropTickUpdate;

import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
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
public class EntityAirdrop extends ElementsApocalypseCraft.ModElement {
	public static final int ENTITYID = 58;
	public static final int ENTITYID_RANGED = 59;
	public EntityAirdrop(ElementsApocalypseCraft instance) {
		super(instance, 8);
	}

	@Override
	public void initElements() {
		// The tracker arguments are a range of 9999, an update every 3 ticks and velocity updates
		// turned on, so clients keep receiving this entity's movement from very far away.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "airdrop"), ENTITYID).name("airdrop").tracker(9999, 3, true).build());
	}

	/**
	 * Copies every biome that the registry iterates into an array, keeping iteration order; an
	 * empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		java.util.ArrayList<Biome> ls = new java.util.ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: each EntityCustom is rendered with a new Modelairdrop and a shadow size of
		// 0.8, and the texture lookup returns the same path whatever the entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelairdrop(), 0.8f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("wellaza:textures/airdrop_texture2.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 0.7f);
			field_70728_aV = 30;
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
		public void func_180430_e(float distance, float damageMultiplier) {
			super.func_180430_e(distance, damageMultiplier);
			// Coordinates are passed through MathHelper.func_76128_c here, while func_70030_z
			// below uses plain casts. super runs first, so its handling has finished before the
			// procedure sees the entity.
			int x = MathHelper.func_76128_c(field_70165_t);
			int y = MathHelper.func_76128_c(field_70163_u);
			int z = MathHelper.func_76128_c(field_70161_v);
			Entity entity = this;
			{
				// A new map is built on each call, so no values carry over from one call to the
				// next; the world is passed as field_70170_p.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAirdropEntityFalls.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Five checks run before super is consulted: one on the type of the entity returned by
			// func_76364_f, and four on identity against fixed DamageSource constants. When any of
			// them matches, false is returned and super never sees the hit.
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
		public void func_70030_z() {
			super.func_70030_z();
			// A cast truncates toward zero, so a position of -2.5 becomes -2 and 2.5 becomes 2.
			// The fall handler above passes its positions through MathHelper.func_76128_c instead.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureAirdropTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when func_110148_a returns non-null, because calling
			// func_111128_a on null would throw. The values set are 0, 0, 40 and 0, in that order.
			if (func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
		}

	}

	/**
	 * Builds the crate from one base cube plus six zero-thickness planes, all hung under the
	 * airdrop part, which serves as the single root for drawing.
	 */
	public static class Modelairdrop extends ModelBase {
		private final ModelRenderer airdrop;
		private final ModelRenderer airdropsidearm1;
		private final ModelRenderer airdropsidearm3;
		private final ModelRenderer airdropsidearm2;
		private final ModelRenderer airdropsidearm4;
		private final ModelRenderer airdropwingo1;
		private final ModelRenderer airdropwingo2;
		public Modelairdrop() {
			field_78090_t = 128;
			field_78089_u = 128;
			airdrop = new ModelRenderer(this);
			airdrop.func_78793_a(0.0F, 24.0F, 0.0F);
			// The base cube is 16 units on each side and spans -8 to 8 in x and z. It rises 16
			// units from the pivot at y 24.
			airdrop.field_78804_l.add(new ModelBox(airdrop, 0, 48, -8.0F, -16.0F, -8.0F, 16, 16, 16, 0.0F, false));
			airdropsidearm1 = new ModelRenderer(this);
			airdropsidearm1.func_78793_a(0.0F, -16.0F, 3.0F);
			airdrop.func_78792_a(airdropsidearm1);
			// 0.5236 is about pi/6. Arms 1 and 3 tilt by equal and opposite amounts about x, so
			// they mirror each other front to back.
			setRotationAngle(airdropsidearm1, -0.5236F, 0.0F, 0.0F);
			airdropsidearm1.field_78804_l.add(new ModelBox(airdropsidearm1, 96, 96, -8.0F, -32.0F, 0.0F, 16, 32, 0, 0.0F, false));
			airdropsidearm3 = new ModelRenderer(this);
			airdropsidearm3.func_78793_a(0.0F, -16.0F, -3.0F);
			airdrop.func_78792_a(airdropsidearm3);
			setRotationAngle(airdropsidearm3, 0.5236F, 0.0F, 0.0F);
			airdropsidearm3.field_78804_l.add(new ModelBox(airdropsidearm3, 32, 80, -8.0F, -32.0F, 0.0F, 16, 32, 0, 0.0F, false));
			airdropsidearm2 = new ModelRenderer(this);
			airdropsidearm2.func_78793_a(3.0F, -16.0F, 0.0F);
			airdrop.func_78792_a(airdropsidearm2);
			// Arms 2 and 4 add a yaw of about pi/2 and -pi/2 on top of the same tilt, which turns
			// the plane to face sideways. Their boxes are 41 tall instead of 32.
			setRotationAngle(airdropsidearm2, -0.5236F, 1.5708F, 0.0F);
			airdropsidearm2.field_78804_l.add(new ModelBox(airdropsidearm2, 0, 80, -8.0F, -41.0F, 0.0F, 16, 41, 0, 0.0F, false));
			airdropsidearm4 = new ModelRenderer(this);
			airdropsidearm4.func_78793_a(-3.0F, -16.0F, 0.0F);
			airdrop.func_78792_a(airdropsidearm4);
			setRotationAngle(airdropsidearm4, -0.5236F, -1.5708F, 0.0F);
			airdropsidearm4.field_78804_l.add(new ModelBox(airdropsidearm4, 64, 64, -8.0F, -41.0F, 0.0F, 16, 41, 0, 0.0F, false));
			airdropwingo1 = new ModelRenderer(this);
			airdropwingo1.func_78793_a(0.0F, -43.75F, 19.0F);
			airdrop.func_78792_a(airdropwingo1);
			// 0.3927 is about pi/8. The two wing planes, each 48 by 24, have pivots near y -43.75,
			// above the arms, and tilt in opposite directions.
			setRotationAngle(airdropwingo1, -0.3927F, 0.0F, 0.0F);
			airdropwingo1.field_78804_l.add(new ModelBox(airdropwingo1, 0, 24, -24.0F, -0.1531F, -20.6304F, 48, 0, 24, 0.0F, false));
			airdropwingo2 = new ModelRenderer(this);
			airdropwingo2.func_78793_a(0.0F, -43.75F, -19.25F);
			airdrop.func_78792_a(airdropwingo2);
			setRotationAngle(airdropwingo2, 0.3927F, 0.0F, 0.0F);
			airdropwingo2.field_78804_l.add(new ModelBox(airdropwingo2, 0, 0, -24.0F, -0.0574F, -3.1386F, 48, 0, 24, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Only airdrop is drawn here; the six other parts reach the screen through their
			// func_78792_a link to it.
			airdrop.func_78785_a(scale);
		}

		/**
		 * Writes all three angles at once, replacing any earlier rotation on that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entity) {
			// Only delegates to super; no part angle set in this class depends on limbSwing,
			// ageInTicks or the head values.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}

	}
}
