/*
 * Defines a hostile undead mob whose look and stats vary per instance, together with its
 * registration, client renderer and model. At construction each mob rolls a texture variation from
 * 1 to 21, a one-in-eight feral flag and separate chances to lose each arm and leg, all held in
 * synced data-manager entries; attribute setup then turns those flags into health, damage and
 * speed. Game events (falling, being hurt, dying, first spawn, killing and each tick) are
 * forwarded to Procedure classes, and the tick hook also removes limbs when matching IGP flags
 * appear in the entity's Forge data. The renderer picks a texture from the variation, and the
 * model draws an upright pose while both legs remain or a lowered pose otherwise, adding flat
 * overlay planes switched by BDET keys in the Forge data.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureUndeadDies;
import wellaza.procedure.ProcedureUndeadFalls;
import wellaza.procedure.ProcedureUndeadHurt;
import wellaza.procedure.ProcedureUndeadKills;
import wellaza.procedure.ProcedureUndeadSpawn;
import wellaza.procedure.ProcedureUndeadTick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element wrapper: initElements contributes the entity registration and preInit, on the client
 * only, binds the renderer; the mob itself is the nested EntityCustom.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class EntityUndeadv2 extends ElementsApocalypseCraft.ModElement {
	/**
	 * Numeric id handed to the entity builder together with the wellaza:undeadv2 name; it must
	 * differ from the ids of other entities this mod registers.
	 */
	public static final int ENTITYID = 35;
	public static final int ENTITYID_RANGED = 36;

	public EntityUndeadv2(ElementsApocalypseCraft instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		// A supplier is added rather than a built entry, so the EntityEntry is built only when the
		// element list is processed. The tracker settings are a 60 block range, an update every 3
		// ticks, and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "undeadv2"), ENTITYID).name("undeadv2").tracker(60, 3, true).build());
	}

	/**
	 * Copies every biome the registry iterator yields into an array, in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// A new RenderLiving is made for each render manager, using a zomNew model and a 0.5
		// shadow size. The handler is bound only to EntityCustom, and the texture lookup below
		// relies on that for its cast.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new EntityCustom.zomNew(), 0.5f){
			protected ResourceLocation func_110775_a(Entity entity) {
				EntityCustom entityIn = (EntityCustom) entity;

				// Variation 7 resolves to wellaza:textures/zombie7.png, so a texture file
				// must exist for every value from 1 to 21.
				return new ResourceLocation("wellaza:textures/zombie" + entityIn.getVariation() +".png");
			}
		});
	}
	/**
	 * The mob itself. Its per-instance traits live in data-manager entries so the client's model
	 * and texture lookup can read them; NBT save and load copy them to disk, and the attribute
	 * setup below derives stats from them.
	 */
	public static class EntityCustom extends EntityMob{

		/**
		 * Synced keys: an integer variation and five booleans. The data manager needs a default
		 * registered for every key before any get or set, which the init method below provides.
		 */
		private static final DataParameter<Integer> VARIATION = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		private static final DataParameter<Boolean> FERAL = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		/**
		 * Limb flags: true means the limb is present. They start true, and within this class only
		 * the init rolls, the tick hook and NBT loading change them.
		 */
		private static final DataParameter<Boolean> LAArmLeftS = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		private static final DataParameter<Boolean> LAArmRightS = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		private static final DataParameter<Boolean> LALegRightS = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		private static final DataParameter<Boolean> LALegLeftS = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		/**
		 * NBT key names for the variation and feral flag; the save and load methods spell the same
		 * strings inline, so a change here has to be mirrored there.
		 */
		private static final String variation = "Variation";
		private static final String feral = "Feral";
		
		/**
		 * Hitbox is 0.6 wide and 1.8 tall, a kill gives 2 experience, fire is not ignored, and the
		 * mob is marked persistent.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_110163_bv();
		}
		
		/**
		 * Runs from the Entity constructor and registers every synced key with its starting value.
		 * Registration has to come before the limb setter calls at the end, because setting a key
		 * that was never registered fails.
		 */
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// nextInt(21) yields 0 to 20, so the stored variation runs from 1 to 21; a roll of 6
			// stores 7.
			int i = this.field_70146_Z.nextInt(21);
			this.field_70180_af.func_187214_a(VARIATION, i + 1);
			// Feral only on a roll of 0 out of 0 to 7, one chance in eight; a feral mob later
			// gains damage and health and loses some speed.
			boolean isFeral = this.field_70146_Z.nextInt(8) == 0;
			this.field_70180_af.func_187214_a(FERAL, isFeral);
	        // All four limbs start present so that the rolls below can clear individual ones.
	        this.field_70180_af.func_187214_a(LAArmLeftS, true);
	        this.field_70180_af.func_187214_a(LAArmRightS, true);
	        this.field_70180_af.func_187214_a(LALegRightS, true);
	        this.field_70180_af.func_187214_a(LALegLeftS, true);
	        // The head flag goes into the Forge entity data compound, not the data manager, and
	        // the model draws the head only while it reads true.
	        getEntityData().func_74757_a("LAHead", true);
	        // Each limb rolls separately on a fresh Random: an arm is lost with chance 1 in 8 and
	        // a leg with chance 1 in 10. Both legs therefore survive with probability 0.9 × 0.9 =
	        // 0.81, which is the case that gets the upright model.
	        if ((new Random()).nextInt(8) == 0)
	          setArmLeft(false); 
	        if ((new Random()).nextInt(8) == 0)
	          setArmRight(false); 
	        if ((new Random()).nextInt(10) == 0)
	          setLegLeft(false); 
	        if ((new Random()).nextInt(10) == 0)
	          setLegRight(false); 
		}
		
		/**
		 * Reads the synced variation, which the renderer turns into the texture file name.
		 */
		public int getVariation() {
			return field_70180_af.func_187225_a(VARIATION).intValue();
		}

		/**
		 * The model, the tick hook and the attribute setup all branch on these synced limb flags.
		 */
		public boolean getLegLeft() {
			return this.field_70180_af.func_187225_a(LALegLeftS).booleanValue();
		}

		public boolean getLegRight() {
			return this.field_70180_af.func_187225_a(LALegRightS).booleanValue();
		}

		public boolean getArmLeft() {
			return this.field_70180_af.func_187225_a(LAArmLeftS).booleanValue();
		}

		public boolean getArmRight() {
			return this.field_70180_af.func_187225_a(LAArmRightS).booleanValue();
		}

		
		public boolean getFeral() {
			return field_70180_af.func_187225_a(FERAL).booleanValue();
		}

	
		/**
		 * Setters write through the data manager, which marks the entry for sending to tracking
		 * clients.
		 */
		public void setVariation(int variation) {
			field_70180_af.func_187227_b(VARIATION, Integer.valueOf(variation));
		}

		
		public void setFeral(boolean feral) {
			field_70180_af.func_187227_b(FERAL, Boolean.valueOf(feral));
		}

		public void setLegLeft(boolean legLeft) {
			this.field_70180_af.func_187227_b(LALegLeftS, Boolean.valueOf(legLeft));
		}

		public void setLegRight(boolean legRight) {
			this.field_70180_af.func_187227_b(LALegRightS, Boolean.valueOf(legRight));
		}

		public void setArmLeft(boolean armLeft) {
			this.field_70180_af.func_187227_b(LAArmLeftS, Boolean.valueOf(armLeft));
		}

		public void setArmRight(boolean armRight) {
			this.field_70180_af.func_187227_b(LAArmRightS, Boolean.valueOf(armRight));
		}

		/**
		 * Saves the vanilla data first, then adds the variation, the feral flag and the four limb
		 * flags under their own keys, and returns the same compound it was given.
		 */
		@Override
		public NBTTagCompound func_189511_e(NBTTagCompound compound) {
			super.func_189511_e(compound);
			compound.func_74768_a("Variation", this.field_70180_af.func_187225_a(VARIATION).intValue());
			compound.func_74757_a("Feral", this.field_70180_af.func_187225_a(FERAL).booleanValue());
			compound.func_74757_a("legleftthing", this.field_70180_af.func_187225_a(LALegLeftS).booleanValue());
			compound.func_74757_a("legrightthing", this.field_70180_af.func_187225_a(LALegRightS).booleanValue());
			compound.func_74757_a("armleftthing", this.field_70180_af.func_187225_a(LAArmLeftS).booleanValue());
			compound.func_74757_a("armrightthing", this.field_70180_af.func_187225_a(LAArmRightS).booleanValue());
			return compound;
		}

		/**
		 * Loads the vanilla data, then overwrites each synced entry from the compound. A missing
		 * key reads as 0 or false, so a save without these keys loads with variation 0 and all
		 * four limbs absent.
		 */
		@Override
		public void func_70020_e(NBTTagCompound compound) {
			super.func_70020_e(compound);
			this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(compound.func_74762_e("Variation")));
			this.field_70180_af.func_187227_b(FERAL, Boolean.valueOf(compound.func_74767_n("Feral")));
			this.field_70180_af.func_187227_b(LALegLeftS, Boolean.valueOf(compound.func_74767_n("legleftthing")));
			this.field_70180_af.func_187227_b(LALegRightS, Boolean.valueOf(compound.func_74767_n("legrightthing")));
			this.field_70180_af.func_187227_b(LAArmLeftS, Boolean.valueOf(compound.func_74767_n("armleftthing")));
			this.field_70180_af.func_187227_b(LAArmRightS, Boolean.valueOf(compound.func_74767_n("armrightthing")));
		}	
		
		/**
		 * Goals go into two lists, one for movement and actions and one for choosing targets;
		 * within a list a lower number means higher priority.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wanders at 0.8 times the movement speed attribute.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		    // Retaliates against whatever hurt it; true also calls nearby mobs of the same kind to
		    // help, and the empty class array excludes no types.
		    this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Melee attack at normal speed; true keeps it pursuing a target even after losing
			// sight of it.
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.0D, true));
		    this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));
		    // Nearest-target goals with sight checks on (true) and no nearby-only limit (false);
		    // when several kinds of target are present, the lower-numbered entry takes precedence.
		    this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityAnimal.class, true, false));
		    this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, false));
		    this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
		    this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
		    this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityVillager.class, true, false));
			}
		
		/**
		 * Marks the mob as undead, so effects keyed to that attribute, such as undead-specific
		 * damage enchantments, apply to it.
		 */
		public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
		  
		protected boolean func_70692_ba() {
			return true;
		}
		
		protected Item func_146068_u() {
			return null;
		}
		
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Vanilla fall handling, including fall damage, runs first, and then the fall procedure is
		 * called with an empty dependency map.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
			super.func_180430_e(distance, damageMultiplier);
			
			// Casting to int truncates toward zero: 12.9 becomes 12 and -3.7 becomes -3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureUndeadFalls.executeProcedure($_dependencies);
			}
		}
		
		/**
		 * The hurt procedure runs before vanilla damage handling, so it fires for every incoming
		 * hit, including hits the superclass then ignores; the return value comes entirely from
		 * the superclass.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				// This hook passes coordinates under the keys xd, yd and zd, while the death and
				// tick hooks use x, y and z, so each procedure has to read the names its own hook
				// supplies.
				$_dependencies.put("entity", entity);
				$_dependencies.put("world", field_70170_p);
				$_dependencies.put("xd", x);
				$_dependencies.put("yd", y);
				$_dependencies.put("zd", z);
				ProcedureUndeadHurt.executeProcedure($_dependencies);
			}
			
			return super.func_70097_a(source, amount);
		}

		/**
		 * Vanilla death handling runs first, then the death procedure receives the entity, its
		 * truncated position and the world.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			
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
				ProcedureUndeadDies.executeProcedure($_dependencies);
			}
		}

		/**
		 * Vanilla spawn setup produces the living data, then the spawn procedure runs with an
		 * empty dependency map, and the vanilla result is returned unchanged.
		 */
		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureUndeadSpawn.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * Called when this mob kills another entity; the kill procedure runs after the vanilla
		 * handling.
		 */
		@Override
		public void func_70074_a(EntityLivingBase entity) {
			super.func_70074_a(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				ProcedureUndeadKills.executeProcedure($_dependencies);
			}
		}

		/**
		 * Per-tick update: vanilla logic first, then the tick procedure with the entity, position
		 * and world, then limb removal driven by IGP flags in the Forge entity data.
		 */
		@Override
		public void func_70030_z() {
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
				ProcedureUndeadTick.executeProcedure($_dependencies);
			}
			// Each IGP flag clears its limb only while that limb is still present, so the synced
			// value is written once rather than every tick; this hook never restores a limb, even
			// if the flag later reads false.
			if (entity.getEntityData().func_74767_n("IGPleftleg") && ((EntityCustom) entity).getLegLeft())
				setLegLeft(false);
			if (entity.getEntityData().func_74767_n("IGPleftarm") && ((EntityCustom) entity).getArmLeft())
				setArmLeft(false);
			if (entity.getEntityData().func_74767_n("IGPrightleg") && ((EntityCustom) entity).getLegRight())
				setLegRight(false);
			if (entity.getEntityData().func_74767_n("IGPrightarm") && ((EntityCustom) entity).getArmRight())
				setArmRight(false);
		}
		
		/**
		 * Refuses to target the boss zombie's entity class; every other class falls through to the
		 * inherited rule.
		 */
		@Override
		public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
			   if (cls == EntityBossZombie.EntityCustom.class)
				   return false;
			   return super.func_70686_a(cls);
			   }
		
		/**
		 * Sets base attributes from the feral and limb flags, so those synced keys must already be
		 * registered when this runs. The values are set once here from the flags as they stand at
		 * that moment.
		 */
		@Override
		protected void func_110147_ax() {
			
			super.func_110147_ax();

			double zArmor = 0.0D;
			double zSpeed = 0.34D;
			double zHealthMax = 15.0D;
			double zAttackDmg = 10.0D;
			double zFollowR = 30.0D;

			// Feral adds 3 damage and 45 health and takes away 0.04 speed: a feral mob with all
			// limbs has 13 damage, 60 health and 0.30 speed.
			if (this.field_70180_af.func_187225_a(FERAL).booleanValue()) {
				zAttackDmg += 3.0D;
				zHealthMax += 45.0D;
				zSpeed -= 0.04D;
			}

			// Each missing arm costs 2 health and 4 damage; a non-feral mob without either arm has
			// 10 − 8 = 2 damage and 11 health.
			if (!getArmLeft()) {
				zHealthMax -= 2.0D;
				zAttackDmg -= 4.0D;
			}

			if (!getArmRight()) {
				zHealthMax -= 2.0D;
				zAttackDmg -= 4.0D;
			}

			// Each missing leg costs 0.13 speed and 5 health. A feral mob with no legs ends at
			// 0.30 − 0.26 = 0.04 speed; with every limb gone it has 60 − 14 = 46 health and 5
			// damage, and a non-feral one 1 health, 2 damage and 0.08 speed.
			if (!getLegLeft()) {
				zSpeed += -0.13D;
				zHealthMax -= 5.0D;
			}

			if (!getLegRight()) {
				zSpeed += -0.13D;
				zHealthMax -= 5.0D;
			}

			// Results become base values, in order: armor, movement speed, max health, attack
			// damage and follow range.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(zArmor);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(zSpeed);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(zHealthMax);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(zAttackDmg);
			func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(zFollowR);
			
		}
		
		/**
		 * Model with two full part sets: an upright, animated set and an ONGROUND set posed lower
		 * and tilted. Flat overlay planes (BDET) come with lowered copies (BDETB). The render
		 * method chooses a set from the leg flags, while the rotation method updates both sets
		 * every frame.
		 */
		public static class zomNew extends ModelBase {
			/**
			 * Upright parts; the feral overlay is a zero-depth plane on the face.
			 */
			private final ModelRenderer zomHeadFeralOverlay;
			private final ModelRenderer zomHead;
			private final ModelRenderer zomLeftArm;
			private final ModelRenderer zomRightArm;
			private final ModelRenderer zomBody;
			private final ModelRenderer zomLeftLeg;
			private final ModelRenderer zomRightLeg;
			/**
			 * Lowered counterparts of the parts above, with the same texture offsets and box sizes
			 * but different pivots and rotations.
			 */
			private final ModelRenderer zomHeadFeralOverlayONGROUND;
			private final ModelRenderer zomHeadONGROUND;
			private final ModelRenderer zomLeftArmONGROUND;
			private final ModelRenderer zomRightArmONGROUND;
			private final ModelRenderer zomBodyONGROUND;
			private final ModelRenderer zomLeftLegONGROUND;
			private final ModelRenderer zomRightLegONGROUND;
			/**
			 * Upright overlay planes. Going by their pivots, 16 to 19 move with the head, 4 to 6
			 * with the left arm, 7 to 9 with the right arm, 10 to 15 with the body, 0 and 1 with
			 * the right leg, and 2 and 3 with the left leg.
			 */
			private final ModelRenderer zomBDET10;
			private final ModelRenderer zomBDET11;
			private final ModelRenderer zomBDET12;
			private final ModelRenderer zomBDET13;
			private final ModelRenderer zomBDET14;
			private final ModelRenderer zomBDET15;
			private final ModelRenderer zomBDET16;
			private final ModelRenderer zomBDET17;
			private final ModelRenderer zomBDET18;
			private final ModelRenderer zomBDET19;
			private final ModelRenderer zomBDET0;
			private final ModelRenderer zomBDET1;
			private final ModelRenderer zomBDET2;
			private final ModelRenderer zomBDET3;
			private final ModelRenderer zomBDET4;
			private final ModelRenderer zomBDET5;
			private final ModelRenderer zomBDET6;
			private final ModelRenderer zomBDET7;
			private final ModelRenderer zomBDET8;
			private final ModelRenderer zomBDET9;
			/**
			 * Lowered planes exist only for 4 to 19, so leg planes 0 to 3 are never drawn in the
			 * lowered pose. Each keeps its upright twin's box but takes the matching ONGROUND
			 * pivot, plus the body's tilt for 10 to 15.
			 */
			private final ModelRenderer zomBDETB10;
			private final ModelRenderer zomBDETB11;
			private final ModelRenderer zomBDETB12;
			private final ModelRenderer zomBDETB13;
			private final ModelRenderer zomBDETB14;
			private final ModelRenderer zomBDETB15;
			private final ModelRenderer zomBDETB16;
			private final ModelRenderer zomBDETB17;
			private final ModelRenderer zomBDETB18;
			private final ModelRenderer zomBDETB19;
			private final ModelRenderer zomBDETB4;
			private final ModelRenderer zomBDETB5;
			private final ModelRenderer zomBDETB6;
			private final ModelRenderer zomBDETB7;
			private final ModelRenderer zomBDETB8;
			private final ModelRenderer zomBDETB9;
			/**
			 * Builds every part once; each box gives a texture offset, a corner, a size and an
			 * inflation, measured against a 64 by 64 texture sheet.
			 */
			public zomNew() {
				field_78090_t = 64;
				field_78089_u = 64;
				zomHeadFeralOverlay = new ModelRenderer(this);
				zomHeadFeralOverlay.func_78793_a(0.0F, 0.0F, 0.0F);
				// Zero-depth box at z −4.125, between the head's front face at −4 and its inflated
				// outer layer at −4.3.
				zomHeadFeralOverlay.field_78804_l.add(new ModelBox(zomHeadFeralOverlay, 24, 0, -4.0F, -8.0F, -4.125F, 8, 8, 0, 0.0F, false));
				zomHead = new ModelRenderer(this);
				zomHead.func_78793_a(0.0F, 0.0F, 0.0F);
				zomHead.field_78804_l.add(new ModelBox(zomHead, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				// Second head box, inflated by 0.3 and drawn from another texture region, forms an
				// outer layer around the first; the body and limbs repeat this pairing.
				zomHead.field_78804_l.add(new ModelBox(zomHead, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.3F, false));
				zomLeftArm = new ModelRenderer(this);
				// Arm pivots sit at the shoulders (x ±4, y 2), so the X rotation set by the
				// animation swings each arm about its top end.
				zomLeftArm.func_78793_a(4.0F, 2.0F, 0.0F);
				zomLeftArm.field_78804_l.add(new ModelBox(zomLeftArm, 32, 48, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				zomLeftArm.field_78804_l.add(new ModelBox(zomLeftArm, 48, 48, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F, false));
				zomRightArm = new ModelRenderer(this);
				zomRightArm.func_78793_a(-4.0F, 2.0F, 0.0F);
				zomRightArm.field_78804_l.add(new ModelBox(zomRightArm, 40, 16, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				zomRightArm.field_78804_l.add(new ModelBox(zomRightArm, 40, 32, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F, false));
				zomBody = new ModelRenderer(this);
				zomBody.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBody.field_78804_l.add(new ModelBox(zomBody, 16, 16, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.0F, false));
				zomBody.field_78804_l.add(new ModelBox(zomBody, 16, 32, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.3F, false));
				zomLeftLeg = new ModelRenderer(this);
				zomLeftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
				zomLeftLeg.field_78804_l.add(new ModelBox(zomLeftLeg, 16, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				zomLeftLeg.field_78804_l.add(new ModelBox(zomLeftLeg, 0, 48, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, false));
				zomRightLeg = new ModelRenderer(this);
				zomRightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
				zomRightLeg.field_78804_l.add(new ModelBox(zomRightLeg, 0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false));
				zomRightLeg.field_78804_l.add(new ModelBox(zomRightLeg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.3F, false));
				// The lowered head pivots at y 13, 3 units forward, instead of at the origin.
				zomHeadFeralOverlayONGROUND = new ModelRenderer(this);
				zomHeadFeralOverlayONGROUND.func_78793_a(0.0F, 13.0F, -3.0F);
				zomHeadFeralOverlayONGROUND.field_78804_l.add(new ModelBox(zomHeadFeralOverlayONGROUND, 24, 0, -4.0F, -8.0F, -4.125F, 8, 8, 0, 0.0F, false));
				zomHeadONGROUND = new ModelRenderer(this);
				zomHeadONGROUND.func_78793_a(0.0F, 13.0F, -3.0F);
				zomHeadONGROUND.field_78804_l.add(new ModelBox(zomHeadONGROUND, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
				zomHeadONGROUND.field_78804_l.add(new ModelBox(zomHeadONGROUND, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.3F, false));
				zomLeftArmONGROUND = new ModelRenderer(this);
				zomLeftArmONGROUND.func_78793_a(4.0F, 15.0F, -2.0F);
				zomLeftArmONGROUND.field_78804_l.add(new ModelBox(zomLeftArmONGROUND, 32, 48, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				zomLeftArmONGROUND.field_78804_l.add(new ModelBox(zomLeftArmONGROUND, 48, 48, 0.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F, false));
				zomRightArmONGROUND = new ModelRenderer(this);
				zomRightArmONGROUND.func_78793_a(-4.0F, 15.0F, -2.0F);
				zomRightArmONGROUND.field_78804_l.add(new ModelBox(zomRightArmONGROUND, 40, 16, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
				zomRightArmONGROUND.field_78804_l.add(new ModelBox(zomRightArmONGROUND, 40, 32, -4.0F, -2.0F, -2.0F, 4, 12, 4, 0.3F, false));
				zomBodyONGROUND = new ModelRenderer(this);
				// The body pivots at its lower end, y 22 and z 6, and tilts forward by 0.7854 rad,
				// which is 45 degrees.
				zomBodyONGROUND.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBodyONGROUND, 0.7854F, 0.0F, 0.0F);
				zomBodyONGROUND.field_78804_l.add(new ModelBox(zomBodyONGROUND, 16, 16, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.0F, false));
				zomBodyONGROUND.field_78804_l.add(new ModelBox(zomBodyONGROUND, 16, 32, -4.0F, -12.0F, -2.0F, 8, 12, 4, 0.3F, false));
				zomLeftLegONGROUND = new ModelRenderer(this);
				zomLeftLegONGROUND.func_78793_a(2.0F, 12.0F, 0.0F);
				// Legs rotate 1.5708 rad (90 degrees) about X, and their boxes are shifted so the
				// rotated legs extend horizontally instead of hanging from the hip.
				setRotationAngle(zomLeftLegONGROUND, 1.5708F, 0.0F, 0.0F);
				zomLeftLegONGROUND.field_78804_l.add(new ModelBox(zomLeftLegONGROUND, 16, 48, -2.0F, 5.0F, -12.0F, 4, 12, 4, 0.0F, false));
				zomLeftLegONGROUND.field_78804_l.add(new ModelBox(zomLeftLegONGROUND, 0, 48, -2.0F, 5.0F, -12.0F, 4, 12, 4, 0.3F, false));
				zomRightLegONGROUND = new ModelRenderer(this);
				zomRightLegONGROUND.func_78793_a(-2.0F, 12.0F, 0.0F);
				setRotationAngle(zomRightLegONGROUND, 1.5708F, 0.0F, 0.0F);
				zomRightLegONGROUND.field_78804_l.add(new ModelBox(zomRightLegONGROUND, 0, 16, -2.0F, 5.0F, -12.0F, 4, 12, 4, 0.0F, false));
				zomRightLegONGROUND.field_78804_l.add(new ModelBox(zomRightLegONGROUND, 0, 32, -2.0F, 5.0F, -12.0F, 4, 12, 4, 0.3F, false));
				// Body planes share the body pivot; their depths, from −2.325 to −2.45, all lie in
				// front of the body's inflated layer at −2.3 and differ from one another, so
				// overlapping planes never share a depth.
				zomBDET10 = new ModelRenderer(this);
				zomBDET10.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBDET10.field_78804_l.add(new ModelBox(zomBDET10, 56, 24, -4.0F, -8.0F, -2.4F, 4, 8, 0, 0.0F, false));
				zomBDET11 = new ModelRenderer(this);
				zomBDET11.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBDET11.field_78804_l.add(new ModelBox(zomBDET11, 56, 40, -2.0F, -10.0F, -2.35F, 4, 8, 0, 0.0F, false));
				zomBDET12 = new ModelRenderer(this);
				zomBDET12.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBDET12.field_78804_l.add(new ModelBox(zomBDET12, 56, 24, 0.0F, -12.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDET13 = new ModelRenderer(this);
				zomBDET13.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBDET13.field_78804_l.add(new ModelBox(zomBDET13, 56, 40, 0.0F, -8.0F, -2.425F, 4, 8, 0, 0.0F, false));
				zomBDET14 = new ModelRenderer(this);
				zomBDET14.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBDET14.field_78804_l.add(new ModelBox(zomBDET14, 56, 36, -4.0F, -12.0F, -2.325F, 4, 4, 0, 0.0F, false));
				zomBDET15 = new ModelRenderer(this);
				zomBDET15.func_78793_a(0.0F, 12.0F, 0.0F);
				zomBDET15.field_78804_l.add(new ModelBox(zomBDET15, 56, 20, 0.0F, -12.0F, -2.45F, 4, 4, 0, 0.0F, false));
				zomBDET16 = new ModelRenderer(this);
				// Head planes use the head pivot at the origin and sit between z −4.375 and
				// −4.425, outside the head's inflated layer at −4.3.
				zomBDET16.func_78793_a(0.0F, 0.0F, 0.0F);
				zomBDET16.field_78804_l.add(new ModelBox(zomBDET16, 56, 16, -2.0F, -8.0F, -4.4F, 4, 4, 0, 0.0F, false));
				zomBDET17 = new ModelRenderer(this);
				zomBDET17.func_78793_a(0.0F, 0.0F, 0.0F);
				zomBDET17.field_78804_l.add(new ModelBox(zomBDET17, 56, 32, -4.0F, -5.0F, -4.375F, 4, 4, 0, 0.0F, false));
				zomBDET18 = new ModelRenderer(this);
				zomBDET18.func_78793_a(0.0F, 0.0F, 0.0F);
				zomBDET18.field_78804_l.add(new ModelBox(zomBDET18, 56, 40, 0.0F, -8.0F, -4.425F, 4, 8, 0, 0.0F, false));
				zomBDET19 = new ModelRenderer(this);
				zomBDET19.func_78793_a(0.0F, 0.0F, 0.0F);
				zomBDET19.field_78804_l.add(new ModelBox(zomBDET19, 56, 20, -4.0F, -7.0F, -4.425F, 4, 4, 0, 0.0F, false));
				// Leg planes: 0 and 1 pivot at the right leg (x −2), and 2 and 3 at the left leg
				// (x 2).
				zomBDET0 = new ModelRenderer(this);
				zomBDET0.func_78793_a(-2.0F, 12.0F, 0.0F);
				zomBDET0.field_78804_l.add(new ModelBox(zomBDET0, 56, 24, -2.0F, 0.0F, -2.45F, 4, 8, 0, 0.0F, false));
				zomBDET1 = new ModelRenderer(this);
				zomBDET1.func_78793_a(-2.0F, 12.0F, 0.0F);
				zomBDET1.field_78804_l.add(new ModelBox(zomBDET1, 56, 20, -2.0F, 6.0F, -2.375F, 4, 4, 0, 0.0F, false));
				zomBDET2 = new ModelRenderer(this);
				zomBDET2.func_78793_a(2.0F, 12.0F, 0.0F);
				zomBDET2.field_78804_l.add(new ModelBox(zomBDET2, 56, 40, -2.0F, 3.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDET3 = new ModelRenderer(this);
				zomBDET3.func_78793_a(2.0F, 12.0F, 0.0F);
				zomBDET3.field_78804_l.add(new ModelBox(zomBDET3, 56, 20, -2.0F, 0.0F, -2.325F, 4, 4, 0, 0.0F, false));
				zomBDET4 = new ModelRenderer(this);
				zomBDET4.func_78793_a(4.0F, 2.0F, 0.0F);
				zomBDET4.field_78804_l.add(new ModelBox(zomBDET4, 56, 24, 0.0F, -2.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDET5 = new ModelRenderer(this);
				zomBDET5.func_78793_a(4.0F, 2.0F, 0.0F);
				zomBDET5.field_78804_l.add(new ModelBox(zomBDET5, 56, 16, 0.0F, 5.0F, -2.375F, 4, 4, 0, 0.0F, false));
				zomBDET6 = new ModelRenderer(this);
				zomBDET6.func_78793_a(4.0F, 2.0F, 0.0F);
				zomBDET6.field_78804_l.add(new ModelBox(zomBDET6, 56, 32, 0.0F, 2.0F, -2.45F, 4, 4, 0, 0.0F, false));
				zomBDET7 = new ModelRenderer(this);
				zomBDET7.func_78793_a(-4.0F, 2.0F, 0.0F);
				zomBDET7.field_78804_l.add(new ModelBox(zomBDET7, 56, 40, -4.0F, 2.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDET8 = new ModelRenderer(this);
				zomBDET8.func_78793_a(-4.0F, 2.0F, 0.0F);
				zomBDET8.field_78804_l.add(new ModelBox(zomBDET8, 56, 32, -4.0F, 1.0F, -2.4F, 4, 4, 0, 0.0F, false));
				zomBDET9 = new ModelRenderer(this);
				zomBDET9.func_78793_a(-4.0F, 2.0F, 0.0F);
				zomBDET9.field_78804_l.add(new ModelBox(zomBDET9, 56, 16, -4.0F, -2.0F, -2.375F, 4, 4, 0, 0.0F, false));
				// Lowered body planes copy the body's pivot and 45 degree tilt so they stay on the
				// tilted body.
				zomBDETB10 = new ModelRenderer(this);
				zomBDETB10.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBDETB10, 0.7854F, 0.0F, 0.0F);
				zomBDETB10.field_78804_l.add(new ModelBox(zomBDETB10, 56, 24, -4.0F, -8.0F, -2.4F, 4, 8, 0, 0.0F, false));
				zomBDETB11 = new ModelRenderer(this);
				zomBDETB11.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBDETB11, 0.7854F, 0.0F, 0.0F);
				zomBDETB11.field_78804_l.add(new ModelBox(zomBDETB11, 56, 40, -2.0F, -10.0F, -2.35F, 4, 8, 0, 0.0F, false));
				zomBDETB12 = new ModelRenderer(this);
				zomBDETB12.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBDETB12, 0.7854F, 0.0F, 0.0F);
				zomBDETB12.field_78804_l.add(new ModelBox(zomBDETB12, 56, 24, 0.0F, -12.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDETB13 = new ModelRenderer(this);
				zomBDETB13.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBDETB13, 0.7854F, 0.0F, 0.0F);
				zomBDETB13.field_78804_l.add(new ModelBox(zomBDETB13, 56, 40, 0.0F, -8.0F, -2.425F, 4, 8, 0, 0.0F, false));
				zomBDETB14 = new ModelRenderer(this);
				zomBDETB14.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBDETB14, 0.7854F, 0.0F, 0.0F);
				zomBDETB14.field_78804_l.add(new ModelBox(zomBDETB14, 56, 36, -4.0F, -12.0F, -2.325F, 4, 4, 0, 0.0F, false));
				zomBDETB15 = new ModelRenderer(this);
				zomBDETB15.func_78793_a(0.0F, 22.0F, 6.0F);
				setRotationAngle(zomBDETB15, 0.7854F, 0.0F, 0.0F);
				zomBDETB15.field_78804_l.add(new ModelBox(zomBDETB15, 56, 20, 0.0F, -12.0F, -2.45F, 4, 4, 0, 0.0F, false));
				// Lowered head planes use the lowered head pivot; the arm planes after them use
				// the lowered arm pivots at y 15, z −2.
				zomBDETB16 = new ModelRenderer(this);
				zomBDETB16.func_78793_a(0.0F, 13.0F, -3.0F);
				zomBDETB16.field_78804_l.add(new ModelBox(zomBDETB16, 56, 16, -2.0F, -8.0F, -4.4F, 4, 4, 0, 0.0F, false));
				zomBDETB17 = new ModelRenderer(this);
				zomBDETB17.func_78793_a(0.0F, 13.0F, -3.0F);
				zomBDETB17.field_78804_l.add(new ModelBox(zomBDETB17, 56, 32, -4.0F, -5.0F, -4.375F, 4, 4, 0, 0.0F, false));
				zomBDETB18 = new ModelRenderer(this);
				zomBDETB18.func_78793_a(0.0F, 13.0F, -3.0F);
				zomBDETB18.field_78804_l.add(new ModelBox(zomBDETB18, 56, 40, 0.0F, -8.0F, -4.425F, 4, 8, 0, 0.0F, false));
				zomBDETB19 = new ModelRenderer(this);
				zomBDETB19.func_78793_a(0.0F, 13.0F, -3.0F);
				zomBDETB19.field_78804_l.add(new ModelBox(zomBDETB19, 56, 20, -4.0F, -7.0F, -4.425F, 4, 4, 0, 0.0F, false));
				zomBDETB4 = new ModelRenderer(this);
				zomBDETB4.func_78793_a(4.0F, 15.0F, -2.0F);
				zomBDETB4.field_78804_l.add(new ModelBox(zomBDETB4, 56, 24, 0.0F, -2.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDETB5 = new ModelRenderer(this);
				zomBDETB5.func_78793_a(4.0F, 15.0F, -2.0F);
				zomBDETB5.field_78804_l.add(new ModelBox(zomBDETB5, 56, 16, 0.0F, 5.0F, -2.375F, 4, 4, 0, 0.0F, false));
				zomBDETB6 = new ModelRenderer(this);
				zomBDETB6.func_78793_a(4.0F, 15.0F, -2.0F);
				zomBDETB6.field_78804_l.add(new ModelBox(zomBDETB6, 56, 32, 0.0F, 2.0F, -2.45F, 4, 4, 0, 0.0F, false));
				zomBDETB7 = new ModelRenderer(this);
				zomBDETB7.func_78793_a(-4.0F, 15.0F, -2.0F);
				zomBDETB7.field_78804_l.add(new ModelBox(zomBDETB7, 56, 40, -4.0F, 2.0F, -2.375F, 4, 8, 0, 0.0F, false));
				zomBDETB8 = new ModelRenderer(this);
				zomBDETB8.func_78793_a(-4.0F, 15.0F, -2.0F);
				zomBDETB8.field_78804_l.add(new ModelBox(zomBDETB8, 56, 32, -4.0F, 1.0F, -2.4F, 4, 4, 0, 0.0F, false));
				zomBDETB9 = new ModelRenderer(this);
				zomBDETB9.func_78793_a(-4.0F, 15.0F, -2.0F);
				zomBDETB9.field_78804_l.add(new ModelBox(zomBDETB9, 56, 16, -4.0F, -2.0F, -2.375F, 4, 4, 0, 0.0F, false));
			}

			/**
			 * Draws one of the two poses each frame, passing f5 as the scale to every part. Parts
			 * and planes tied to a limb are drawn only while that limb's flag is true. Plane n is
			 * drawn when the Forge entity data holds a true BDETn boolean, and a missing key reads
			 * as false, which hides the plane.
			 */
			@Override
			public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
				EntityCustom en = (EntityCustom) entity;

				// Upright pose only while both legs remain; losing either leg switches to the
				// lowered set.
				if (en.getLegRight() && en.getLegLeft()) {
					// The head and its planes depend on the LAHead entry, which init sets true;
					// the feral overlay is drawn first when the feral flag is set.
					if (entity.getEntityData().func_74767_n("LAHead")) {
						if (en.getFeral()) {
							zomHeadFeralOverlay.func_78785_a(f5);
						}
						zomHead.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET16"))
							zomBDET16.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET17"))
							zomBDET17.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET18"))
							zomBDET18.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET19"))
							zomBDET19.func_78785_a(f5);
					}
					// Arm planes need the arm to be present as well as their own key, so losing an
					// arm also hides them.
					if (en.getArmLeft()) {
						zomLeftArm.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET4"))
							zomBDET4.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET5"))
							zomBDET5.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET6"))
							zomBDET6.func_78785_a(f5);
					}
					if (en.getArmRight()) {
						zomRightArm.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET7"))
							zomBDET7.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET8"))
							zomBDET8.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET9"))
							zomBDET9.func_78785_a(f5);
					}
					// This branch is reached only with both legs present, so the body and legs are
					// drawn unconditionally; body and leg planes then depend only on their BDET
					// keys.
					zomBody.func_78785_a(f5);
					zomLeftLeg.func_78785_a(f5);
					zomRightLeg.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET10"))
						zomBDET10.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET11"))
						zomBDET11.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET12"))
						zomBDET12.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET13"))
						zomBDET13.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET14"))
						zomBDET14.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET15"))
						zomBDET15.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET0"))
						zomBDET0.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET1"))
						zomBDET1.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET2"))
						zomBDET2.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET3"))
						zomBDET3.func_78785_a(f5);
				} else {
					// The lowered pose uses the ONGROUND parts and BDETB planes but reads the same
					// BDET keys, so a plane keeps its visibility when the pose changes.
					if (entity.getEntityData().func_74767_n("LAHead")) {
						if (en.getFeral()) {
							zomHeadFeralOverlayONGROUND.func_78785_a(f5);
						}
						zomHeadONGROUND.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET16"))
							zomBDETB16.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET17"))
							zomBDETB17.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET18"))
							zomBDETB18.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET19"))
							zomBDETB19.func_78785_a(f5);
					}
					// The tilted body is always drawn in this pose.
					zomBodyONGROUND.func_78785_a(f5);

					if (en.getArmLeft()) {
						zomLeftArmONGROUND.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET4"))
							zomBDETB4.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET5"))
							zomBDETB5.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET6"))
							zomBDETB6.func_78785_a(f5);
					}
					if (en.getArmRight()) {
						zomRightArmONGROUND.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET7"))
							zomBDETB7.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET8"))
							zomBDETB8.func_78785_a(f5);
						if (entity.getEntityData().func_74767_n("BDET9"))
							zomBDETB9.func_78785_a(f5);
					}
					// At least one leg is missing here, so at most one lowered leg is drawn.
					if (en.getLegLeft())
						zomLeftLegONGROUND.func_78785_a(f5);
					if (en.getLegRight())
						zomRightLegONGROUND.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET10"))
						zomBDETB10.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET11"))
						zomBDETB11.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET12"))
						zomBDETB12.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET13"))
						zomBDETB13.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET14"))
						zomBDETB14.func_78785_a(f5);
					if (entity.getEntityData().func_74767_n("BDET15"))
						zomBDETB15.func_78785_a(f5);
				}
			}

			/**
			 * Sets all three rotation angles of a part, in radians; the constructor uses it for
			 * the fixed tilts of the lowered parts.
			 */
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}

			/**
			 * Runs before rendering, using limb swing (f), swing amount (f1), head yaw (f3) and
			 * head pitch (f4). Both pose sets are updated whichever one gets drawn, and each plane
			 * gets the same formula as the part it pivots with, so the two move together.
			 */
			@Override
			public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
				super.func_78087_a(f, f1, f2, f3, f4, f5, e);
				// Arms swing with the cosine of a scaled phase, and the right arm adds π so it
				// moves opposite the left. With f1 at 0, standing still, every swing angle is 0.
				this.zomRightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
				this.zomRightLeg.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				// Yaw and pitch arrive in degrees and are divided by 57.295776, the number of
				// degrees in a radian: a 90 degree yaw becomes about 1.571 rad.
				this.zomHead.field_78796_g = f3 / 57.295776F;
				this.zomHead.field_78795_f = f4 / 57.295776F;
				this.zomHeadFeralOverlay.field_78796_g = f3 / 57.295776F;
				this.zomHeadFeralOverlay.field_78795_f = f4 / 57.295776F;
				// Legs use cos(f) with opposite signs, so at f = 0 and f1 = 0.5 the right leg sits
				// at +0.5 rad and the left at −0.5 rad.
				this.zomLeftLeg.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomLeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
				// Planes 0 and 1 copy the right leg's formula and 2 and 3 the left leg's; planes 4
				// to 6 copy the left arm and 7 to 9 the right arm.
				this.zomBDET0.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				this.zomBDET1.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				this.zomBDET2.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomBDET3.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomBDET4.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
				this.zomBDET5.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
				this.zomBDET6.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
				this.zomBDET7.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
				this.zomBDET8.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
				this.zomBDET9.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
				this.zomBDET16.field_78796_g = f3 / 57.295776F;
				this.zomBDET16.field_78795_f = f4 / 57.295776F;
				this.zomBDET17.field_78796_g = f3 / 57.295776F;
				this.zomBDET17.field_78795_f = f4 / 57.295776F;
				this.zomBDET18.field_78796_g = f3 / 57.295776F;
				this.zomBDET18.field_78795_f = f4 / 57.295776F;
				this.zomBDET19.field_78796_g = f3 / 57.295776F;
				this.zomBDET19.field_78795_f = f4 / 57.295776F;
				// The lowered head and its overlay turn with the head exactly like the upright
				// ones.
				this.zomHeadFeralOverlayONGROUND.field_78796_g = f3 / 57.295776F;
				this.zomHeadFeralOverlayONGROUND.field_78795_f = f4 / 57.295776F;
				// Lowered arms swing with unscaled cos(f), the right positive and the left
				// negative; the lowered body and legs get no animation and keep their fixed tilts.
				this.zomRightArmONGROUND.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				this.zomLeftArmONGROUND.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomHeadONGROUND.field_78796_g = f3 / 57.295776F;
				this.zomHeadONGROUND.field_78795_f = f4 / 57.295776F;
				// Lowered left-arm planes 4 to 6 take the negative formula like the lowered left
				// arm, and 7 to 9 the positive one like the lowered right arm.
				this.zomBDETB4.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomBDETB5.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomBDETB6.field_78795_f = MathHelper.func_76134_b(f) * -1.0F * f1;
				this.zomBDETB7.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				this.zomBDETB8.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				this.zomBDETB9.field_78795_f = MathHelper.func_76134_b(f) * 1.0F * f1;
				this.zomBDETB16.field_78796_g = f3 / 57.295776F;
				this.zomBDETB16.field_78795_f = f4 / 57.295776F;
				this.zomBDETB17.field_78796_g = f3 / 57.295776F;
				this.zomBDETB17.field_78795_f = f4 / 57.295776F;
				this.zomBDETB18.field_78796_g = f3 / 57.295776F;
				this.zomBDETB18.field_78795_f = f4 / 57.295776F;
				this.zomBDETB19.field_78796_g = f3 / 57.295776F;
				this.zomBDETB19.field_78795_f = f4 / 57.295776F;
			}
		}
	}
}
