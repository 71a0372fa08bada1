// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A tile entity with an inventory: numbered slots, each holding a stack (the empty stack when nothing is there). */
public abstract class TileEntityLockableLoot extends TileEntity {
	/** The slots. */
	protected abstract NonNullList<ItemStack> func_190576_q();

	public abstract int func_70302_i_();

	public abstract boolean func_191420_l();

	public ItemStack func_70301_a(int index) {
		return func_190576_q().get(index);
	}

	/** Puts the stack in the slot, in place of what was there. */
	public void func_70299_a(int index, ItemStack stack) {
		func_190576_q().set(index, stack);
		func_70296_d();
	}

	/** Takes up to count items out of the slot and returns them as a stack. */
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_190576_q().get(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		int taken = Math.min(count, stack.func_190916_E());
		ItemStack removed = stack.func_77946_l();
		removed.func_190920_e(taken);
		stack.func_190918_g(taken);
		if (stack.func_190926_b())
			func_190576_q().set(index, ItemStack.field_190927_a);
		func_70296_d();
		return removed;
	}
}
