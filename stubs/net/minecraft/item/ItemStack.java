// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Wraps an item, count, damage and tag, forwarding use, crafting and tick calls to the item.
 */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Block block, int count) {
		this(Item.func_150898_a(block), count);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	public Item func_77973_b() {
		// Empty gives null here; the game gives the air item.
		return func_190926_b() ? null : item;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || count <= 0;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int size) {
		count = size;
	}

	public void func_190918_g(int quantity) {
		count -= quantity;
	}

	public void func_190917_f(int quantity) {
		count += quantity;
	}

	public int func_77952_i() {
		return damage;
	}

	/** Damage is never below 0. */
	public void func_77964_b(int meta) {
		damage = Math.max(0, meta);
	}

	/** An empty stack has no durability. */
	public int func_77958_k() {
		return func_190926_b() ? 0 : item.func_77612_l();
	}

	public ActionResult<ItemStack> func_77957_a(World world, EntityPlayer player, EnumHand hand) {
		return item.func_77659_a(world, player, hand);
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound nbt) {
		tag = nbt;
	}

	/** Enchantments are kept in the tag under "ench", one level per enchantment name. */
	public void func_77966_a(Enchantment enchantment, int level) {
		// Unlike the game's list of id and level entries, this keeps a compound keyed by name.
		if (tag == null)
			tag = new NBTTagCompound();
		NBTTagCompound ench = tag.func_74775_l("ench");
		ench.func_74768_a(enchantment.name(), level);
		tag.func_74782_a("ench", ench);
	}

	/**
	 * Attribute modifiers added to the stack are kept in the tag under "AttributeModifiers", by slot and then by
	 * attribute name, each with its amount and operation.
	 */
	public void func_185129_a(String attributeName, AttributeModifier modifier, EntityEquipmentSlot slot) {
		// The game stores a list of modifiers with name, UUID and slot; this keeps only amount and
		// operation.
		if (tag == null)
			tag = new NBTTagCompound();
		NBTTagCompound all = tag.func_74775_l("AttributeModifiers");
		NBTTagCompound forSlot = all.func_74775_l(slot.name());
		NBTTagCompound one = new NBTTagCompound();
		one.func_74780_a("Amount", modifier.func_111164_d());
		one.func_74768_a("Operation", modifier.func_111169_c());
		forSlot.func_74782_a(attributeName, one);
		all.func_74782_a(slot.name(), forSlot);
		tag.func_74782_a("AttributeModifiers", all);
	}

	public boolean func_77948_v() {
		return tag != null && tag.func_74764_b("ench");
	}

	public ItemStack func_77950_b(World world, EntityLivingBase entity) {
		return item.func_77654_b(this, world, entity);
	}

	public int func_77988_m() {
		return item.func_77626_a(this);
	}

	public void func_77945_a(World world, Entity entity, int slot, boolean isSelected) {
		if (!func_190926_b())
			item.func_77663_a(this, world, entity, slot, isSelected);
	}

	public void func_77980_a(World world, EntityPlayer player, int amount) {
		// The amount is ignored; the game also adds it to the player's craft statistics.
		item.func_77622_d(this, world, player);
	}

	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
		return item.getAttributeModifiers(slot, this);
	}

	public ItemStack func_77946_l() {
		ItemStack copy = new ItemStack(item, count, damage);
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	public EnumActionResult func_179546_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		return item.func_180614_a(player, world, pos, hand, side, hitX, hitY, hitZ);
	}

	@Override
	public String toString() {
		return count + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + damage;
	}
}
