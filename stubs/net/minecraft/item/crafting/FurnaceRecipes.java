// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

/** The smelting table: input stack to result, and the experience each result gives. */
public class FurnaceRecipes {
	private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
	private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();
	private final Map<ItemStack, Float> experienceList = new LinkedHashMap<>();

	public static FurnaceRecipes func_77602_a() {
		return SMELTING_BASE;
	}

	public void func_151394_a(ItemStack input, ItemStack result, float experience) {
		smeltingList.put(input, result);
		experienceList.put(result, experience);
	}

	/** What the stack smelts into (a copy is for the caller to take), or the empty stack. */
	public ItemStack func_151395_a(ItemStack stack) {
		for (Map.Entry<ItemStack, ItemStack> e : smeltingList.entrySet()) {
			if (sameItem(stack, e.getKey()))
				return e.getValue();
		}
		return ItemStack.field_190927_a;
	}

	public float func_151398_b(ItemStack result) {
		for (Map.Entry<ItemStack, Float> e : experienceList.entrySet()) {
			if (sameItem(result, e.getKey()))
				return e.getValue();
		}
		return 0.0F;
	}

	private static boolean sameItem(ItemStack stack, ItemStack other) {
		return !stack.func_190926_b() && stack.func_77973_b() == other.func_77973_b() && (other.func_77952_i() == 32767 || stack.func_77952_i() == other.func_77952_i());
	}

	/** Loader side: forget what a previous start added. */
	public void clear() {
		smeltingList.clear();
		experienceList.clear();
	}
}
