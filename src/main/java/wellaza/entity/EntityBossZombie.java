/*
 * Defines and registers a boss zombie mob built on the iron golem, plus its client-side renderer
 * and a six-part model. initElements queues an entity entry under id 96, and preInit binds a
 * renderer whose texture depends on a synced "variation" value. The entity chooses that variation
 * at random on init and again on first spawn, saves it to NBT, and restores it on load, so its
 * look survives reloads and is shared with clients. Fall, hurt, death, kill and per-tick hooks
 * each hand the mob's truncated block position and world to a matching procedure class.
 */
package wellaza.entity;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureBossZombieEntityDies;
import wellaza.procedure.ProcedureBossZombieEntityFalls;
import wellaza.procedure.ProcedureBossZombieHurt;
import wellaza.procedure.ProcedureBossZombieKillsAnother;
import wellaza.procedure.ProcedureBossZombieTick;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

@ElementsApocalypseCraft.ModElement.Tag
public class EntityBossZombie extends ElementsApocalypseCraft.ModElement {
	public static final int ENTITYID = 96;
	public static final int ENTITYID_RANGED = 97;

	public EntityBossZombie(ElementsApocalypseCraft instance) {
		super(instance, 1126);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through a supplier; the tracker sends updates within 64 blocks
		// every 3 ticks with velocity, and the two ints are the spawn egg's primary and secondary
		// colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("wellaza", "bosszombie"), ENTITYID).name("bosszombie").tracker(64, 3, true)
				.egg(-13947877, -8451574).build());
	}

	/**
	 * Copies every biome in the given registry, in iteration order, into a fresh array; an empty
	 * registry yields a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Only registered on the client, because the renderer and model classes exist only there.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelbosszombie(), 0.9f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					EntityCustom boss = (EntityCustom) entity;
					// The texture file follows the variation, for example variation 2 gives
					// "wellaza:textures/bosszombie_2.png". Every value this entity can
					// hold needs a matching file.
					return new ResourceLocation("wellaza:textures/bosszombie_" + boss.getVariation() + ".png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityIronGolem {

		/**
		 * Synced integer key, so a variation set on the server reaches the client-side texture
		 * lookup.
		 */
		private static final DataParameter<Integer> VARIATION = EntityDataManager.func_187226_a(EntityCustom.class,
				DataSerializers.field_187192_b);
		private static final String variation = "Variation";

		/**
		 * Sets a 0.8 by 2.2 hitbox and 35 experience on death, clears fire immunity and no-AI, and
		 * marks the mob persistent.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.8f, 2.2f);
			field_70728_aV = 35;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// Keeps the parent's goals, then adds wandering, idle looking, swimming and door
			// breaking to the task list and retaliation plus several nearest-target goals to the
			// target list; lower numbers are higher priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true, new Class[0]));
			// This line allows the zombie to destroy doors
			this.field_70714_bg.func_75776_a(5, new EntityAIBreakDoor(this));
			// Attack players
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, true));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, true));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityMarine.EntityCustom.class, true, true));
			// Attack villagers
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityVillager.class, true, true));
			// Attack other animals
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityAnimal.class, true, true));
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// nextInt(2) + 1 gives 1 or 2, so only two texture variants are ever rolled.
			int i = new Random().nextInt(2) + 1;
			// The key must be registered here, during entity init, before any get or set on it;
			// the later set overwrites the same random value.
			this.field_70180_af.func_187214_a(VARIATION, Integer.valueOf(i));
			this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(i));
		}

		@Override
		public NBTTagCompound func_189511_e(NBTTagCompound compound) {
			super.func_189511_e(compound);
			// Persists the current variation so a reloaded mob keeps its texture instead of
			// rolling again in entity init.
			compound.func_74768_a(variation, getVariation());
			return compound;
		}

		@Override
		public void func_70020_e(NBTTagCompound compound) {
			super.func_70020_e(compound);
			// Older saves without the key keep the value rolled in entity init.
			if (compound.func_74764_b(variation))
				this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(compound.func_74762_e(variation)));
		}

		public int getVariation() {
			return this.field_70180_af.func_187225_a(VARIATION);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns, matching the persistence enabled in the constructor.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Wraps a vanilla item in a one-item stack only to read back its Item as the death
			// drop.
			return new ItemStack(Items.field_151078_bh, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:bosszombie.ambi.2"));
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
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			// Re-rolls 1 or 2 on natural spawn, replacing the value from entity init; loaded mobs
			// skip this and use the NBT value.
			int i = new Random().nextInt(2) + 1;
			this.field_70180_af.func_187227_b(VARIATION, Integer.valueOf(i));
			return retval;
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
			// Fall damage is applied by the parent before the procedure runs.
			super.func_180430_e(distance, damageMultiplier);
			// Casting truncates toward zero, so x of -3.7 becomes -3 rather than the block at -4;
			// the same holds in each hook below.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBossZombieEntityFalls.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				// The procedure runs before the immunity check, so it fires on every hit,
				// including hits that are then ignored.
				ProcedureBossZombieHurt.executeProcedure($_dependencies);
			}
			// Immune to this damage source
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Parent death handling, including drops, happens before the death procedure.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBossZombieEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70074_a(EntityLivingBase entity) {
			super.func_70074_a(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				// Unlike the other hooks, this procedure receives an empty map, with no position
				// or world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				ProcedureBossZombieKillsAnother.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// Runs the parent update first, then the tick procedure once per update with the mob's
			// current position.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureBossZombieTick.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
			// Keeps this mob from targeting that other undead type; every other class is left to
			// the parent's rule.
			if (cls == EntityUndeadv2.EntityCustom.class)
				return false;
			return super.func_70686_a(cls);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is changed only if registered, avoiding a null dereference: armor 4,
			// movement speed 0.25, max health 250 and attack damage 6.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
		}


	}

	/**
	 * Six independently rendered parts on a 128 by 128 texture; there is no parent-child nesting,
	 * so each part rotates on its own pivot.
	 */
	public static class Modelbosszombie extends ModelBase {
		private final ModelRenderer mz_legright;
		private final ModelRenderer mz_legleft;
		private final ModelRenderer mz_armright;
		private final ModelRenderer mz_armleft;
		private final ModelRenderer mz_head;
		private final ModelRenderer mz_torso;

		public Modelbosszombie() {
			// The texture width and height must be set before creating parts, since each box reads
			// them to map UVs.
			field_78090_t = 128;
			field_78089_u = 128;

			mz_legright = new ModelRenderer(this);
			// The rotation point sets where the leg swings from; the three boxes share an origin
			// and are layered by inflation of 0.25, 0.45 and 0.
			mz_legright.func_78793_a(-2.25F, 9.75F, 0.0F);
			mz_legright.field_78804_l.add(new ModelBox(mz_legright, 16, 36, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.25F, false));
			mz_legright.field_78804_l.add(new ModelBox(mz_legright, 48, 36, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.45F, false));
			mz_legright.field_78804_l.add(new ModelBox(mz_legright, 12, 72, -1.5F, 0.0F, -1.5F, 3, 14, 3, 0.0F, false));

			mz_legleft = new ModelRenderer(this);
			mz_legleft.func_78793_a(2.25F, 9.75F, 0.0F);
			mz_legleft.field_78804_l.add(new ModelBox(mz_legleft, 0, 36, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.25F, true));
			mz_legleft.field_78804_l.add(new ModelBox(mz_legleft, 32, 36, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.45F, true));
			mz_legleft.field_78804_l.add(new ModelBox(mz_legleft, 0, 72, -1.5F, 0.0F, -1.5F, 3, 14, 3, 0.0F, true));

			mz_armright = new ModelRenderer(this);
			mz_armright.func_78793_a(-5.0F, -2.0F, 0.0F);
			// The arm boxes start at x = -4 so the right arm extends outward from its pivot at -5;
			// the left arm mirrors this from 0.
			mz_armright.field_78804_l.add(new ModelBox(mz_armright, 16, 16, -4.0F, -1.75F, -1.75F, 4, 16, 4, 0.5F, false));
			mz_armright.field_78804_l.add(new ModelBox(mz_armright, 48, 16, -4.0F, -1.75F, -1.75F, 4, 16, 4, 0.8F, false));
			mz_armright.field_78804_l.add(new ModelBox(mz_armright, 12, 54, -3.5F, -1.25F, -1.5F, 3, 15, 3, 0.0F, false));

			mz_armleft = new ModelRenderer(this);
			mz_armleft.func_78793_a(5.0F, -2.0F, 0.0F);
			mz_armleft.field_78804_l.add(new ModelBox(mz_armleft, 0, 16, 0.0F, -1.75F, -1.75F, 4, 16, 4, 0.5F, true));
			mz_armleft.field_78804_l.add(new ModelBox(mz_armleft, 32, 16, 0.0F, -1.75F, -1.75F, 4, 16, 4, 0.8F, true));
			mz_armleft.field_78804_l.add(new ModelBox(mz_armleft, 0, 54, 0.5F, -1.25F, -1.5F, 3, 15, 3, 0.0F, true));

			mz_head = new ModelRenderer(this);
			mz_head.func_78793_a(0.0F, -4.0F, 0.0F);
			mz_head.field_78804_l.add(new ModelBox(mz_head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			mz_head.field_78804_l.add(new ModelBox(mz_head, 94, 26, -3.5F, -7.5F, -3.5F, 7, 7, 7, 0.0F, false));
			mz_head.field_78804_l.add(new ModelBox(mz_head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.2F, false));

			mz_torso = new ModelRenderer(this);
			mz_torso.func_78793_a(0.0F, 4.0F, 0.0F);
			// The upper torso has an inflated overlay at 0.2 and an inner layer shrunk by 0.4,
			// drawn from separate texture areas.
			mz_torso.field_78804_l.add(new ModelBox(mz_torso, 64, 3, -5.0F, -8.0F, -2.5F, 10, 8, 5, 0.0F, false));
			mz_torso.field_78804_l.add(new ModelBox(mz_torso, 94, 3, -5.0F, -8.0F, -2.5F, 10, 8, 5, 0.2F, false));
			mz_torso.field_78804_l.add(new ModelBox(mz_torso, 64, 26, -5.0F, -8.0F, -2.5F, 10, 7, 5, -0.4F, false));

			// The lower torso boxes start at y = -0.25, just below the upper block, which ends at
			// 0.
			mz_torso.field_78804_l.add(new ModelBox(mz_torso, 64, 15, -4.0F, -0.25F, -2.0F, 8, 6, 4, 0.0F, false));
			mz_torso.field_78804_l.add(new ModelBox(mz_torso, 88, 16, -4.0F, -0.25F, -2.0F, 8, 6, 4, 0.2F, false));
			mz_torso.field_78804_l.add(new ModelBox(mz_torso, 64, 38, -3.5F, -1.5F, -1.5F, 7, 7, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scale) {
			// Draws each part once at the given scale; the order only affects overlapping
			// translucent layers.
			mz_legright.func_78785_a(scale);
			mz_legleft.func_78785_a(scale);
			mz_armright.func_78785_a(scale);
			mz_armleft.func_78785_a(scale);
			mz_head.func_78785_a(scale);
			mz_torso.func_78785_a(scale);
		}

		/**
		 * Writes an x, y and z rotation in radians straight onto a part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
				Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Converts degrees to radians; a yaw of 90 gives 90 / 57.2958, about 1.571.
			mz_head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			mz_head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing with limbSwing at factor 1.0 with opposite signs; at limbSwing 0 and
			// amount 1 the right leg is at 1 rad and the left at -1.
			mz_legright.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// Adding PI puts the right arm in opposite phase to the left; at limbSwing 0 and
			// amount 1 they sit at -1 and 1 rad, moving more slowly than the legs at factor
			// 0.6662.
			mz_armright.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			mz_armleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			mz_legleft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
