// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.enchantment;

/** An enchantment is known by its name; a stack keeps its enchantments by that name (see ItemStack). */
public class Enchantment {
	private final String name;

	public Enchantment(String name) {
		this.name = name;
	}

	public String name() {
		return name;
	}
}
