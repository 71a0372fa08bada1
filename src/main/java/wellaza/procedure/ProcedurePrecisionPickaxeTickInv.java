/*
 * Makes sure the given item stack carries the enchantment Enchantments.field_185306_r: when its
 * level on the stack is 0, it is added at level 1.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedurePrecisionPickaxeTickInv extends ElementsApocalypseCraft.ModElement {
	public ProcedurePrecisionPickaxeTickInv(ElementsApocalypseCraft instance) {
		super(instance, 733);
		
	}

	/**
	 * Logs an error and leaves everything unchanged when no itemstack is given.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure PrecisionPickaxeTickInv!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Checking for level 0 first keeps repeated calls from adding the enchantment again once
		// it is present.
		if (EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, itemstack) == 0) {
			itemstack.func_77966_a(Enchantments.field_185306_r, 1);
		}
	}
}
