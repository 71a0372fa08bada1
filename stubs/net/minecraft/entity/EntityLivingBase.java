// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A living entity: health and attributes, active potion effects (which tick with it), what it holds and wears, the
 * item it is using (eating, drinking) with the ticks left, damage, death and falls, and its movement input (strafe, vertical, forward) that travel turns into
 * motion. Armour does not reduce damage here.
 */
public abstract class EntityLivingBase extends Entity {
	public float field_70702_br, field_70701_bs, field_191988_bg;
	public float field_70761_aq, field_70759_as;
	public float field_70747_aH = 0.02F;
	public float field_184618_aE, field_70721_aZ, field_184619_aG;
	public int field_70172_ad;
	public int field_70725_aQ;
	public int field_70737_aN;
	protected boolean field_70729_aU;
	protected float field_110153_bc;
	private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	private float health;
	private float landMovementFactor;
	private EntityLivingBase revengeTarget;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private EnumHand activeHand;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_110147_ax() {
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributeMap;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributeMap.func_111151_a(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = MathHelper.func_76131_a(health, 0.0F, func_110138_aP());
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public float func_70689_ay() {
		return landMovementFactor;
	}

	public void func_70659_e(float speed) {
		this.landMovementFactor = speed;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	// Potion effects, by potion.

	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotions.get(effect.func_188419_a());
		if (old == null)
			activePotions.put(effect.func_188419_a(), effect);
		else
			old.func_76452_a(effect);
	}

	public boolean func_70644_a(Potion potion) {
		return activePotions.containsKey(potion);
	}

	public Collection<PotionEffect> func_70651_bq() {
		return activePotions.values();
	}

	public void func_70674_bp() {
		activePotions.clear();
	}

	// Held and worn items.

	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		ItemStack stack = equipment.get(slot);
		return stack == null ? ItemStack.field_190927_a : stack;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EntityEquipmentSlot.MAINHAND);
	}

	public ItemStack func_184592_cb() {
		return func_184582_a(EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	/** Starts using the item in this hand for its use duration. */
	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77988_m();
			activeHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return !field_184627_bm.func_190926_b();
	}

	public void func_184602_cy() {
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	// Who hurt it last.

	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	public void func_70604_c(EntityLivingBase target) {
		this.revengeTarget = target;
	}

	// Sounds.

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	protected float func_70647_i() {
		return 1.0F;
	}

	private void playSound(SoundEvent sound) {
		if (sound != null)
			field_70170_p.func_184148_a((EntityPlayer) null, field_70165_t, field_70163_u, field_70161_v, sound, SoundCategory.NEUTRAL, func_70599_aP(),
					func_70647_i());
	}

	// Damage and death.

	/**
	 * Takes damage on the server: none while dead; within the 10 ticks after a hit only the
	 * part above that hit counts. The entity that caused it becomes the one to take revenge on. Plays the hurt sound,
	 * or at zero health the death sound and {@link #func_70645_a}.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || field_70128_L || health <= 0.0F)
			return false;
		boolean fresh = true;
		if (field_70172_ad > 10) {
			if (amount <= field_110153_bc)
				return false;
			func_70665_d(source, amount - field_110153_bc);
			field_110153_bc = amount;
			fresh = false;
		} else {
			field_110153_bc = amount;
			field_70172_ad = 20;
			field_70737_aN = 10;
			func_70665_d(source, amount);
		}
		if (source.func_76346_g() instanceof EntityLivingBase)
			func_70604_c((EntityLivingBase) source.func_76346_g());
		if (health <= 0.0F) {
			playSound(func_184615_bR());
			func_70645_a(source);
		} else if (fresh) {
			playSound(func_184601_bQ(source));
		}
		return true;
	}

	protected void func_70665_d(DamageSource source, float amount) {
		func_70606_j(health - amount);
	}

	/** Dies once: tells the one that killed it and drops its items. The body is removed 20 ticks later. */
	public void func_70645_a(DamageSource source) {
		if (field_70729_aU)
			return;
		field_70729_aU = true;
		Entity killer = source.func_76346_g();
		if (killer instanceof EntityLivingBase)
			((EntityLivingBase) killer).func_70074_a(this);
		if (!field_70170_p.field_72995_K)
			func_70628_a(killer instanceof EntityPlayer, 0);
	}

	/** Drops what the entity leaves when it dies. */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b())
			return null;
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public void func_70074_a(EntityLivingBase killed) {
	}

	/** A fall of more than 3 blocks hurts, one point a block beyond that. */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		int damage = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, (float) damage);
	}

	public boolean func_70610_aX() {
		return health <= 0.0F;
	}

	// The tick.

	/** The tick: the entity's update, its active effects (each ticks and runs out), then its living part. */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		try {
			for (Iterator<PotionEffect> it = activePotions.values().iterator(); it.hasNext();) {
				if (!it.next().func_76455_a(this))
					it.remove();
			}
		} catch (ConcurrentModificationException e) {
			// An effect that changed the effects (cleared them, added one) ends this tick's pass.
		}
		if (func_184587_cr()) {
			if (func_184586_b(activeHand) != field_184627_bm)
				func_184602_cy();
			else if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K) {
				ItemStack result = field_184627_bm.func_77950_b(field_70170_p, this);
				func_184611_a(activeHand, result);
				func_184602_cy();
			}
		}
		func_70636_d();
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (field_70172_ad > 0)
			field_70172_ad--;
		if (field_70737_aN > 0)
			field_70737_aN--;
		if (health <= 0.0F && !field_70170_p.field_72995_K) {
			field_70725_aQ++;
			if (field_70725_aQ >= 20)
				func_70106_y();
		}
	}

	/** The living part of the tick: the movement input goes to travel. */
	public void func_70636_d() {
		if (func_70610_aX()) {
			field_70702_br = 0.0F;
			field_70701_bs = 0.0F;
			field_191988_bg = 0.0F;
		}
		func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
	}

	/**
	 * Moves by the input along the facing: on the ground it adds the input times the movement speed and keeps 0.546
	 * of the motion after the step, in the air it adds the input times the air factor and keeps 0.91. Gravity pulls
	 * 0.08 a tick unless switched off.
	 */
	public void func_191986_a(float strafe, float vertical, float forward) {
		float speed = field_70122_E ? func_70689_ay() : field_70747_aH;
		func_191958_b(strafe, vertical, forward, speed);
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
		if (!func_189652_ae())
			field_70181_x -= 0.08D;
		field_70181_x *= 0.98D;
		float keep = field_70122_E ? 0.546F : 0.91F;
		field_70159_w *= keep;
		field_70179_y *= keep;
	}

	/** Adds the input, scaled to at most the given speed, to the motion along the facing. */
	public void func_191958_b(float strafe, float up, float forward, float speed) {
		float length = MathHelper.func_76129_c(strafe * strafe + up * up + forward * forward);
		if (length < 1.0E-4F)
			return;
		float scale = speed / Math.max(1.0F, length);
		strafe *= scale;
		up *= scale;
		forward *= scale;
		float sin = MathHelper.func_76126_a(field_70177_z * 0.017453292F);
		float cos = MathHelper.func_76134_b(field_70177_z * 0.017453292F);
		field_70159_w += strafe * cos - forward * sin;
		field_70181_x += up;
		field_70179_y += forward * cos + strafe * sin;
	}
}
