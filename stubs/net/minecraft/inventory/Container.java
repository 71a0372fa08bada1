// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** What a player has open: slots over one or more inventories, between which a shift-click moves stacks. */
public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		field_75151_b.add(slot);
		return slot;
	}

	/** Whether the player may keep it open; the player's tick closes it once this is false. */
	public abstract boolean func_75145_c(EntityPlayer player);

	/** A shift-click on the slot: moves its stack elsewhere and returns what was in it, or the empty stack if nothing moved. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Moves what fits of the stack into the slots from start to end - 1 (from the end when reverse): onto stacks of the same
	 * item first, then into the first empty slot. Returns whether any of it moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.func_190916_E();
		for (boolean intoEmpty : new boolean[] {false, true}) {
			for (int i = 0; i < end - start && !stack.func_190926_b(); i++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - i : start + i);
				ItemStack there = slot.func_75211_c();
				if (intoEmpty && there.func_190926_b()) {
					slot.func_75215_d(stack.func_77946_l());
					stack.func_190920_e(0);
				} else if (!intoEmpty && !there.func_190926_b() && there.func_77973_b() == stack.func_77973_b()
						&& there.func_77952_i() == stack.func_77952_i() && Objects.equals(there.func_77978_p(), stack.func_77978_p())) {
					int move = Math.min(stack.func_190916_E(), there.func_77973_b().getItemStackLimit(there) - there.func_190916_E());
					if (move > 0) {
						there.func_190917_f(move);
						stack.func_190918_g(move);
						slot.func_75218_e();
					}
				}
			}
		}
		return stack.func_190916_E() != before;
	}
}
