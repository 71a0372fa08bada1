// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item;

public class ItemPickaxe extends Item {
	public ItemPickaxe(Item.ToolMaterial material) {
		field_77777_bU = 1;
		func_77656_e(material.func_77997_a());
		setHarvestLevel("pickaxe", material.func_77996_d());
	}
}
