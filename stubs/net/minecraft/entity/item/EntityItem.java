// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A stack lying in the world. */
public class EntityItem extends Entity {
	private final ItemStack stack;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70107_b(x, y, z);
		this.stack = stack;
		this.field_70130_N = 0.25F;
		this.field_70131_O = 0.25F;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	/** Nothing picks items up here, so the delay is not kept. */
	public void func_174867_a(int ticks) {
	}
}
