/*
 * Registers a flying creature and, on the client only, a renderer that draws it as four spinning
 * clusters of long boxes, with a texture picked from a synced damage stage. Each tick the entity
 * first passes itself and its world to ProcedureEnergyShieldOnEntityTickUpdate. Then, when
 * field_72995_K is false, it rounds the durStage number from its entity data into the ENERGYDMG
 * data entry. That entry is saved to and loaded from NBT under EnergyDmg, and the renderer appends
 * its value to the texture file name. So the stage written by the tick logic decides which image
 * the model is drawn with.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureEnergyShieldOnEntityTickUpdate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registration holder: initElements queues the entity entry and preInit binds the renderer, and
 * both refer to the same EntityCustom.class, so renaming or replacing that class must change both
 * places together.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class EntityEnergyShield extends ElementsApocalypseCraft.ModElement {

	/**
	 * Numeric id paired with the wellaza:energyshield resource name in initElements; it must not
	 * clash with the ids other entities in the mod pass to EntityEntryBuilder.
	 */
	public static final int ENTITYID = 102;
	public static final int ENTITYID_RANGED = 103;

	public EntityEnergyShield(ElementsApocalypseCraft instance) {
		super(instance, 1248);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so EntityEntryBuilder runs only when whoever consumes
		// elements.entities calls it; tracker(128, 3, true) asks Forge for a tracking range of
		// 128, an update interval of 3 ticks and velocity updates.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("wellaza", "energyshield"), ENTITYID)
						.name("energyshield").tracker(128, 3, true).build());
	}

	/**
	 * Copies the registry's iterator into an array in iteration order; an empty registry gives a
	 * zero-length array rather than null.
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
	 * Client-only, so the server never loads the model or renderer classes; the renderer uses a
	 * fresh Modelenergyshield and a shadow size of 0.25.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelenergyshield(), (float) 0.25) {
					// Builds the texture path from the entity's synced stage, so a stage of 2
					// gives wellaza:textures/energy_shield_dmg2.png; a texture file has to exist
					// for every value the stage can reach, and a new ResourceLocation is made on
					// each call.
					protected ResourceLocation func_110775_a(Entity entity) {
						EntityCustom e = (EntityCustom) entity;
						return new ResourceLocation(
								"wellaza:textures/energy_shield_dmg" + e.getEnergyDmg() + ".png");
					}
				});
	}

	/**
	 * Entity whose body rejects several damage kinds, keeps itself in the flying state and
	 * republishes the durStage number as a synced integer every server tick.
	 */
	public static class EntityCustom extends EntityCreature {
		// Tracker updated on server and broadcasted to client
		private static final DataParameter<Integer> ENERGYDMG =
				EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		/**
		 * Single key for both NBT writing and reading, so saved worlds keep their stage only while
		 * this string stays the same.
		 */
		private static final String energydmg = "EnergyDmg";
		
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.0f, 2.0f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(true);
			func_110163_bv();
			// Navigator and move helper are replaced with the flying variants, so path finding and
			// steering for this creature go through PathNavigateFlying and EntityFlyHelper instead
			// of the ground ones set up by the superclass.
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_70088_a() 
		{
			super.func_70088_a();
			// Adds ENERGYDMG with a starting value of 0 after the superclass entries; getEnergyDmg
			// and setEnergyDmg both read and write this one entry, so it has to be added here
			// before either is used.
			this.field_70180_af.func_187214_a(ENERGYDMG, 0);
		}

		/**
		 * Reads the synced stage; on the client this is the value last sent from the server, which
		 * the renderer turns into the texture name.
		 */
		public int getEnergyDmg() {
        	return this.field_70180_af.func_187225_a(ENERGYDMG);
    	}

		/**
		 * Writes the synced stage; the tick method calls this on the server side only, with the
		 * rounded durStage number.
		 */
		public void setEnergyDmg(int energydmg) {
        	this.field_70180_af.func_187227_b(ENERGYDMG, energydmg);
    	}
		
		@Override
		public NBTTagCompound func_189511_e(NBTTagCompound compound) {
			// Superclass data is written first, then the current ENERGYDMG value is stored under
			// EnergyDmg on the same compound, which is returned.
			super.func_189511_e(compound);
        	compound.func_74768_a(energydmg, this.field_70180_af.func_187225_a(ENERGYDMG));
			return compound;
		}

		@Override
		public void func_70020_e(NBTTagCompound compound) {
			super.func_70020_e(compound);
			// Restores ENERGYDMG from EnergyDmg after the superclass has read its part; the next
			// server tick overwrites it again from durStage.
			this.field_70180_af.func_187227_b(ENERGYDMG, compound.func_74762_e(energydmg));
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
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}
		
		/**
		 * Returns false without calling the superclass when func_76364_f() is a player or a thrown
		 * potion, or when the source is one of four fixed DamageSource constants. Those four are
		 * compared with ==, so only those exact shared instances are refused; any other source,
		 * including a new object of a similar kind, reaches the superclass with its amount
		 * unchanged.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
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
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			// The procedure receives its inputs by name, so the keys entity and world form the
			// contract with ProcedureEnergyShieldOnEntityTickUpdate and must match what it looks
			// up.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("world", field_70170_p);
			ProcedureEnergyShieldOnEntityTickUpdate.executeProcedure($_dependencies);

			// The stage is computed only where field_72995_K is false; the other side gets the
			// value through the data entry instead of computing it.
			if(!field_70170_p.field_72995_K){
				// durStage is read from the entity's own data, which this class never writes, and
				// is rounded to the nearest whole number, so 1.6 becomes 2 and 2.5 becomes 3
				// before being stored as the stage.
				this.setEnergyDmg((int) Math.round(entity.getEntityData().func_74769_h("durStage")));
				System.out.println("energy dmg : " + getEnergyDmg());		
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(99);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9001);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
			// This attribute is registered here before being set to 0, because the lookup on the
			// next line is not guarded and relies on that registration.
			func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0);
		}

		@Override
		public boolean func_70067_L() {
			return false;
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			func_189654_d(true);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean isFlying) {
			super.func_189654_d(true);
		}
		
		
	}

	/**
	 * Model made of one root node, four spinner nodes under it and 36 boxes spread over the
	 * spinners: 6 on the first, 12 on the second, 12 on the third and 6 on the fourth.
	 */
	public static class Modelenergyshield extends ModelBase {
		private final ModelRenderer energyshield;
		private final ModelRenderer spinner1;
		private final ModelRenderer hpart1;
		private final ModelRenderer hpart2;
		private final ModelRenderer hpart3;
		private final ModelRenderer hpart4;
		private final ModelRenderer hpart5;
		private final ModelRenderer hpart6;
		private final ModelRenderer spinner2;
		private final ModelRenderer hpart7;
		private final ModelRenderer hpart8;
		private final ModelRenderer hpart9;
		private final ModelRenderer hpart10;
		private final ModelRenderer hpart11;
		private final ModelRenderer hpart12;
		private final ModelRenderer hpart13;
		private final ModelRenderer hpart14;
		private final ModelRenderer hpart15;
		private final ModelRenderer hpart16;
		private final ModelRenderer hpart17;
		private final ModelRenderer hpart18;
		private final ModelRenderer spinner3;
		private final ModelRenderer hpart19;
		private final ModelRenderer hpart20;
		private final ModelRenderer hpart21;
		private final ModelRenderer hpart22;
		private final ModelRenderer hpart23;
		private final ModelRenderer hpart24;
		private final ModelRenderer hpart25;
		private final ModelRenderer hpart26;
		private final ModelRenderer hpart27;
		private final ModelRenderer hpart28;
		private final ModelRenderer hpart29;
		private final ModelRenderer hpart30;
		private final ModelRenderer spinner4;
		private final ModelRenderer hpart31;
		private final ModelRenderer hpart32;
		private final ModelRenderer hpart33;
		private final ModelRenderer hpart34;
		private final ModelRenderer hpart35;
		private final ModelRenderer hpart36;

		public Modelenergyshield() {
			// The 256 by 256 sheet holds the box layouts: each 14x48x14 box unwraps to 56 by 62
			// pixels, so offsets step by 56 across and 80 down, and the last one at (168, 160)
			// ends at 224 by 222, still inside the sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			energyshield = new ModelRenderer(this);
			// Only the root is moved, 8 units down its y axis; every spinner and part below it
			// sits at the origin, so the whole figure turns about that one point.
			energyshield.func_78793_a(0.0F, 8.0F, 0.0F);

			// First spinner: six parts rotated by multiples of pi/2 (1.5708), pi (3.1416), pi/6
			// (0.5236) and pi/3 (1.0472) radians.
			spinner1 = new ModelRenderer(this);
			spinner1.func_78793_a(0.0F, 0.0F, 0.0F);
			energyshield.func_78792_a(spinner1);

			hpart1 = new ModelRenderer(this);
			hpart1.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner1.func_78792_a(hpart1);
			setRotationAngle(hpart1, 0.0F, 1.5708F, -1.5708F);
			hpart1.field_78804_l.add(
					new ModelBox(hpart1, 168, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart2 = new ModelRenderer(this);
			hpart2.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner1.func_78792_a(hpart2);
			setRotationAngle(hpart2, -1.5708F, 0.0F, -3.1416F);
			hpart2.field_78804_l.add(
					new ModelBox(hpart2, 0, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart3 = new ModelRenderer(this);
			hpart3.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner1.func_78792_a(hpart3);
			setRotationAngle(hpart3, -1.5708F, 0.5236F, -3.1416F);
			hpart3.field_78804_l.add(
					new ModelBox(hpart3, 56, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart4 = new ModelRenderer(this);
			hpart4.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner1.func_78792_a(hpart4);
			setRotationAngle(hpart4, -1.5708F, 1.0472F, 3.1416F);
			hpart4.field_78804_l.add(
					new ModelBox(hpart4, 0, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart5 = new ModelRenderer(this);
			hpart5.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner1.func_78792_a(hpart5);
			setRotationAngle(hpart5, 1.5708F, 0.5236F, 0.0F);
			hpart5.field_78804_l.add(
					new ModelBox(hpart5, 56, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart6 = new ModelRenderer(this);
			hpart6.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner1.func_78792_a(hpart6);
			setRotationAngle(hpart6, -1.5708F, -1.0472F, 3.1416F);
			hpart6.field_78804_l.add(
					new ModelBox(hpart6, 112, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			// Second spinner: twelve parts pitched at plus or minus 3pi/8 (1.1781) and 5pi/8
			// (1.9635), spread around by yaws such as 5pi/12 (1.309) and pi/12 (0.2618).
			spinner2 = new ModelRenderer(this);
			spinner2.func_78793_a(0.0F, 0.0F, 0.0F);
			energyshield.func_78792_a(spinner2);

			hpart7 = new ModelRenderer(this);
			hpart7.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart7);
			setRotationAngle(hpart7, -1.1781F, 1.309F, 3.1416F);
			hpart7.field_78804_l.add(
					new ModelBox(hpart7, 168, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart8 = new ModelRenderer(this);
			hpart8.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart8);
			setRotationAngle(hpart8, -1.1781F, -0.2618F, -3.1416F);
			hpart8.field_78804_l.add(new ModelBox(hpart8, 112, 80, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart9 = new ModelRenderer(this);
			hpart9.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart9);
			setRotationAngle(hpart9, -1.1781F, 0.2618F, -3.1416F);
			hpart9.field_78804_l.add(
					new ModelBox(hpart9, 56, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart10 = new ModelRenderer(this);
			hpart10.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart10);
			setRotationAngle(hpart10, -1.1781F, 0.7854F, 3.1416F);
			hpart10.field_78804_l.add(new ModelBox(hpart10, 0, 80, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart11 = new ModelRenderer(this);
			hpart11.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart11);
			setRotationAngle(hpart11, 1.1781F, 0.7854F, 0.0F);
			hpart11.field_78804_l.add(new ModelBox(hpart11, 168, 80, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart12 = new ModelRenderer(this);
			hpart12.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart12);
			setRotationAngle(hpart12, -1.1781F, -1.309F, 3.1416F);
			hpart12.field_78804_l.add(new ModelBox(hpart12, 0, 160, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart13 = new ModelRenderer(this);
			hpart13.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart13);
			setRotationAngle(hpart13, 1.9635F, 1.309F, 0.0F);
			hpart13.field_78804_l.add(new ModelBox(hpart13, 112, 0, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart14 = new ModelRenderer(this);
			hpart14.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart14);
			setRotationAngle(hpart14, 1.9635F, -1.309F, 0.0F);
			hpart14.field_78804_l.add(new ModelBox(hpart14, 56, 160, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart15 = new ModelRenderer(this);
			hpart15.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart15);
			setRotationAngle(hpart15, -1.9635F, 0.7854F, 3.1416F);
			hpart15.field_78804_l.add(new ModelBox(hpart15, 112, 160, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart16 = new ModelRenderer(this);
			hpart16.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart16);
			setRotationAngle(hpart16, 1.9635F, 0.7854F, 0.0F);
			hpart16.field_78804_l.add(
					new ModelBox(hpart16, 56, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart17 = new ModelRenderer(this);
			hpart17.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart17);
			setRotationAngle(hpart17, 1.9635F, -0.2618F, 0.0F);
			hpart17.field_78804_l.add(new ModelBox(hpart17, 168, 160, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart18 = new ModelRenderer(this);
			hpart18.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner2.func_78792_a(hpart18);
			setRotationAngle(hpart18, 1.9635F, 0.2618F, 0.0F);
			hpart18.field_78804_l.add(
					new ModelBox(hpart18, 0, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			// Third spinner: twelve parts pitched at plus or minus pi/4 (0.7854) and 3pi/4
			// (2.3562), plus two lying on their side with yaw of plus or minus pi/2.
			spinner3 = new ModelRenderer(this);
			spinner3.func_78793_a(0.0F, 0.0F, 0.0F);
			energyshield.func_78792_a(spinner3);

			hpart19 = new ModelRenderer(this);
			hpart19.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart19);
			setRotationAngle(hpart19, 0.0F, 1.5708F, -2.3562F);
			hpart19.field_78804_l.add(
					new ModelBox(hpart19, 56, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart20 = new ModelRenderer(this);
			hpart20.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart20);
			setRotationAngle(hpart20, -0.7854F, 0.0F, -3.1416F);
			hpart20.field_78804_l.add(
					new ModelBox(hpart20, 0, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart21 = new ModelRenderer(this);
			hpart21.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart21);
			setRotationAngle(hpart21, -0.7854F, 0.5236F, -3.1416F);
			hpart21.field_78804_l.add(
					new ModelBox(hpart21, 168, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart22 = new ModelRenderer(this);
			hpart22.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart22);
			setRotationAngle(hpart22, -0.7854F, 1.0472F, 3.1416F);
			hpart22.field_78804_l.add(new ModelBox(hpart22, 112, 0, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart23 = new ModelRenderer(this);
			hpart23.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart23);
			setRotationAngle(hpart23, 0.7854F, 0.5236F, 0.0F);
			hpart23.field_78804_l.add(new ModelBox(hpart23, 56, 80, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart24 = new ModelRenderer(this);
			hpart24.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart24);
			setRotationAngle(hpart24, -0.7854F, -1.0472F, 3.1416F);
			hpart24.field_78804_l.add(new ModelBox(hpart24, 112, 80, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart25 = new ModelRenderer(this);
			hpart25.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart25);
			setRotationAngle(hpart25, 0.0F, -1.5708F, 2.3562F);
			hpart25.field_78804_l.add(
					new ModelBox(hpart25, 168, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart26 = new ModelRenderer(this);
			hpart26.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart26);
			setRotationAngle(hpart26, 2.3562F, -1.0472F, 0.0F);
			hpart26.field_78804_l.add(new ModelBox(hpart26, 0, 160, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart27 = new ModelRenderer(this);
			hpart27.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart27);
			setRotationAngle(hpart27, 2.3562F, 1.0472F, 0.0F);
			hpart27.field_78804_l
					.add(new ModelBox(hpart27, 0, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart28 = new ModelRenderer(this);
			hpart28.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart28);
			setRotationAngle(hpart28, 2.3562F, -0.5236F, 0.0F);
			hpart28.field_78804_l.add(
					new ModelBox(hpart28, 56, 160, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart29 = new ModelRenderer(this);
			hpart29.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart29);
			setRotationAngle(hpart29, 2.3562F, 0.5236F, 0.0F);
			hpart29.field_78804_l.add(new ModelBox(hpart29, 168, 160, -7.0F, -24.0F, -7.0F, 14, 48,
					14, 0.0F, false));

			hpart30 = new ModelRenderer(this);
			hpart30.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner3.func_78792_a(hpart30);
			setRotationAngle(hpart30, 2.3562F, 0.0F, 0.0F);
			hpart30.field_78804_l.add(
					new ModelBox(hpart30, 112, 160, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			// Fourth spinner: six parts pitched at plus or minus pi/9 (0.3491) and 8pi/9 (2.7925),
			// close to the vertical axis.
			spinner4 = new ModelRenderer(this);
			spinner4.func_78793_a(0.0F, 0.0F, 0.0F);
			energyshield.func_78792_a(spinner4);

			hpart31 = new ModelRenderer(this);
			hpart31.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner4.func_78792_a(hpart31);
			setRotationAngle(hpart31, 2.7925F, 1.309F, 0.0F);
			hpart31.field_78804_l.add(
					new ModelBox(hpart31, 0, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart32 = new ModelRenderer(this);
			hpart32.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner4.func_78792_a(hpart32);
			setRotationAngle(hpart32, -0.3491F, 0.7854F, -3.1416F);
			hpart32.field_78804_l.add(
					new ModelBox(hpart32, 56, 80, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart33 = new ModelRenderer(this);
			hpart33.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner4.func_78792_a(hpart33);
			setRotationAngle(hpart33, -0.3491F, -0.2618F, -3.1416F);
			hpart33.field_78804_l
					.add(new ModelBox(hpart33, 0, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart34 = new ModelRenderer(this);
			hpart34.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner4.func_78792_a(hpart34);
			setRotationAngle(hpart34, -0.3491F, -1.309F, 3.1416F);
			hpart34.field_78804_l.add(
					new ModelBox(hpart34, 56, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart35 = new ModelRenderer(this);
			hpart35.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner4.func_78792_a(hpart35);
			setRotationAngle(hpart35, -2.7925F, 0.7854F, 3.1416F);
			hpart35.field_78804_l.add(
					new ModelBox(hpart35, 112, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));

			hpart36 = new ModelRenderer(this);
			hpart36.func_78793_a(0.0F, 0.0F, 0.0F);
			spinner4.func_78792_a(hpart36);
			setRotationAngle(hpart36, 2.7925F, 0.2618F, 0.0F);
			hpart36.field_78804_l.add(
					new ModelBox(hpart36, 168, 0, -7.0F, -24.0F, -7.0F, 14, 48, 14, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4,
				float f5) {
			// Only the root is drawn; the spinners and their parts were attached as children, so
			// they are drawn through it with the same scale f5.
			energyshield.func_78785_a(f5);
		}

		/**
		 * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h of the given node;
		 * the angles are in radians, as the pi-based values passed to it show.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scaleFactor, Entity e) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
					scaleFactor, e);
			// Spinners rotate in alternating directions over time
			spinner4.field_78796_g = -(ageInTicks / 40.0F);
			spinner3.field_78796_g = ageInTicks / 40.0F;
			spinner2.field_78796_g = -(ageInTicks / 40.0F);
			spinner1.field_78796_g = ageInTicks / 40.0F;
		}
	}
}
