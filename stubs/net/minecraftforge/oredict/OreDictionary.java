// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Names shared by interchangeable stacks. */
public class OreDictionary {
	private static final Map<String, NonNullList<ItemStack>> ores = new LinkedHashMap<>();

	public static void registerOre(String name, ItemStack ore) {
		if (ore.func_190926_b())
			throw new IllegalArgumentException("Invalid registration attempt for an Ore Dictionary item with name " + name + " has occurred.");
		ores.computeIfAbsent(name, n -> NonNullList.func_191196_a()).add(ore.func_77946_l());
	}

	public static NonNullList<ItemStack> getOres(String name) {
		return ores.computeIfAbsent(name, n -> NonNullList.func_191196_a());
	}

	/** Loader side: forget what a previous start registered. */
	public static void reset() {
		ores.clear();
	}
}
