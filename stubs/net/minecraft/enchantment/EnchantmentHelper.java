// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
	/** The level of this enchantment on the stack, 0 when it has none. */
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		if (stack.func_190926_b() || !stack.func_77948_v())
			return 0;
		return stack.func_77978_p().func_74775_l("ench").func_74762_e(enchantment.name());
	}
}
