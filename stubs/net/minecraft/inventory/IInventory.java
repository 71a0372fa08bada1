// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Numbered slots that a container's slots and dropped-inventory code read and write. */
public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int index);

	void func_70299_a(int index, ItemStack stack);

	void func_70296_d();

	boolean func_70300_a(EntityPlayer player);
}
