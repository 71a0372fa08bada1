// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** A tile entity with an inventory: numbered slots, each holding a stack (the empty stack when nothing is there). */
public abstract class TileEntityLockableLoot extends TileEntity implements IInventory {
	/** The slots. */
	protected abstract NonNullList<ItemStack> func_190576_q();

	public abstract int func_70302_i_();

	public abstract boolean func_191420_l();

	/** While it is still in its world and the player is within 8 blocks of its centre. */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		double dx = player.field_70165_t - field_174879_c.func_177958_n() - 0.5, dy = player.field_70163_u - field_174879_c.func_177956_o() - 0.5;
		double dz = player.field_70161_v - field_174879_c.func_177952_p() - 0.5;
		return field_145850_b.func_175625_s(field_174879_c) == this && dx * dx + dy * dy + dz * dz <= 64;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return func_190576_q().get(index);
	}

	/** Puts the stack in the slot, in place of what was there. */
	@Override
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
