// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {
	public ItemPickaxe(Item.ToolMaterial material) {
		super(-2.8F, material);
		setHarvestLevel("pickaxe", material.func_77996_d());
	}
}
