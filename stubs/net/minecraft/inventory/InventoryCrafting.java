// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A crafting grid. */
public class InventoryCrafting {
	private final NonNullList<ItemStack> stackList;

	public InventoryCrafting(int width, int height) {
		this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
	}

	public int func_70302_i_() {
		return stackList.size();
	}

	public ItemStack func_70301_a(int index) {
		return stackList.get(index);
	}

	public void func_70299_a(int index, ItemStack stack) {
		stackList.set(index, stack);
	}

	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = stackList.get(index);
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190918_g(taken.func_190916_E());
		if (stack.func_190926_b())
			stackList.set(index, ItemStack.field_190927_a);
		return taken;
	}
}
