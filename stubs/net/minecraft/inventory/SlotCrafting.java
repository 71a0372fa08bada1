// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The crafting result slot. The mod ships no recipes, so what the grid makes is the taker's stack; taking it tells the
 * item it was crafted and uses one of each ingredient, leaving each ingredient's container item in its place.
 */
public class SlotCrafting {
	private final EntityPlayer player;
	private final InventoryCrafting craftMatrix;

	public SlotCrafting(EntityPlayer player, InventoryCrafting craftMatrix) {
		this.player = player;
		this.craftMatrix = craftMatrix;
	}

	public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
		stack.func_77980_a(thePlayer.field_70170_p, thePlayer, stack.func_190916_E());
		for (int i = 0; i < craftMatrix.func_70302_i_(); i++) {
			ItemStack ingredient = craftMatrix.func_70301_a(i);
			if (ingredient.func_190926_b())
				continue;
			ItemStack remaining = ingredient.func_77973_b().getContainerItem(ingredient);
			craftMatrix.func_70298_a(i, 1);
			ingredient = craftMatrix.func_70301_a(i);
			if (remaining.func_190926_b())
				continue;
			if (ingredient.func_190926_b())
				craftMatrix.func_70299_a(i, remaining);
			else if (ingredient.func_77973_b() == remaining.func_77973_b() && ingredient.func_77952_i() == remaining.func_77952_i())
				ingredient.func_190917_f(remaining.func_190916_E());
			else if (!player.field_71071_by.func_70441_a(remaining))
				player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, remaining));
		}
		return stack;
	}
}
