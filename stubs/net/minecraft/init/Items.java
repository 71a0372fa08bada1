// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;

public class Items {
	public static final Item field_151035_b = new ItemPickaxe(Item.ToolMaterial.IRON).func_77655_b("pickaxeIron").setRegistryName("minecraft:iron_pickaxe");
	public static final Item field_151037_a = new Item().func_77655_b("shovelIron").setRegistryName("minecraft:iron_shovel");
	public static final Item field_151051_r = new Item().func_77655_b("shovelStone").setRegistryName("minecraft:stone_shovel");
	public static final Item field_151052_q = new Item().func_77655_b("swordStone").setRegistryName("minecraft:stone_sword");
	public static final Item field_151078_bh = new ItemFood(4, 0.1F, true).func_77655_b("rottenFlesh");
}
