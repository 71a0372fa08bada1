// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

/** The player's 36 main slots (the first 9 are the hotbar), 4 armour slots (feet, legs, chest, head) and the off hand. */
public class InventoryPlayer implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public EntityPlayer field_70458_d;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** The inventory's part of the player's tick: every stack's inventory tick, then each worn piece's armour tick. */
	public void func_70429_k() {
		for (NonNullList<ItemStack> list : allInventories) {
			for (int i = 0; i < list.size(); i++)
				list.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, list == field_70462_a && field_70461_c == i);
		}
		for (ItemStack stack : field_70460_b) {
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(field_70458_d.field_70170_p, field_70458_d, stack);
		}
	}

	public boolean func_70431_c(ItemStack wanted) {
		for (NonNullList<ItemStack> list : allInventories) {
			for (ItemStack stack : list) {
				if (!stack.func_190926_b() && stack.func_77973_b() == wanted.func_77973_b() && stack.func_77952_i() == wanted.func_77952_i())
					return true;
			}
		}
		return false;
	}

	/**
	 * Removes up to removeCount of the item (any when null, any damage when meta is -1, any tag when nbt is null); a negative
	 * count removes all. Returns how many were removed.
	 */
	public int func_174925_a(Item item, int meta, int removeCount, NBTTagCompound nbt) {
		int removed = 0;
		for (NonNullList<ItemStack> list : allInventories) {
			for (int i = 0; i < list.size(); i++) {
				ItemStack stack = list.get(i);
				if (stack.func_190926_b() || (item != null && stack.func_77973_b() != item) || (meta > -1 && stack.func_77952_i() != meta)
						|| (nbt != null && !nbt.equals(stack.func_77978_p())))
					continue;
				int take = removeCount < 0 ? stack.func_190916_E() : Math.min(removeCount - removed, stack.func_190916_E());
				removed += take;
				if (removeCount != 0)
					stack.func_190918_g(take);
				if (stack.func_190926_b())
					list.set(i, ItemStack.field_190927_a);
				if (removeCount > 0 && removed >= removeCount)
					return removed;
			}
		}
		return removed;
	}

	/** Puts the stack into the main slots, filling matching stacks first; returns whether all of it fitted (what fitted leaves the stack). */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (ItemStack other : field_70462_a) {
			if (!other.func_190926_b() && other.func_77973_b() == stack.func_77973_b() && other.func_77952_i() == stack.func_77952_i()
					&& java.util.Objects.equals(other.func_77978_p(), stack.func_77978_p())) {
				int move = Math.min(stack.func_190916_E(), other.func_77973_b().getItemStackLimit(other) - other.func_190916_E());
				if (move > 0) {
					other.func_190917_f(move);
					stack.func_190918_g(move);
				}
			}
			if (stack.func_190926_b())
				return true;
		}
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
		}
		return false;
	}

	/** Its slots as an inventory: the main slots. */
	@Override
	public int func_70302_i_() {
		return field_70462_a.size();
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return field_70462_a.get(index);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		field_70462_a.set(index, stack);
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return !field_70458_d.field_70128_L;
	}
}
