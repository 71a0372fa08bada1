// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;

/**
 * Builds the game's items in memory; both shovels and the sword are plain items here (stacks of
 * 64, no durability), unlike the game's spade and sword classes.
 */
public class Items {
	public static final Item field_151035_b = new ItemPickaxe(Item.ToolMaterial.IRON).func_77655_b("pickaxeIron").setRegistryName("minecraft:iron_pickaxe");
	public static final Item field_151037_a = new Item().func_77655_b("shovelIron").setRegistryName("minecraft:iron_shovel");
	public static final Item field_151051_r = new Item().func_77655_b("shovelStone").setRegistryName("minecraft:stone_shovel");
	public static final Item field_151052_q = new Item().func_77655_b("swordStone").setRegistryName("minecraft:stone_sword");
	public static final Item field_151078_bh = new ItemFood(4, 0.1F, true).func_77655_b("rottenFlesh").setRegistryName("minecraft:rotten_flesh");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron").setRegistryName("minecraft:iron_ingot");
	public static final Item field_151043_k = new Item().func_77655_b("ingotGold").setRegistryName("minecraft:gold_ingot");
	public static final Item field_151045_i = new Item().func_77655_b("diamond").setRegistryName("minecraft:diamond");
	public static final Item field_151166_bC = new Item().func_77655_b("emerald").setRegistryName("minecraft:emerald");
	public static final Item field_151016_H = new Item().func_77655_b("sulphur").setRegistryName("minecraft:gunpowder");
	public static final Item field_151007_F = new Item().func_77655_b("string").setRegistryName("minecraft:string");
	public static final Item field_151145_ak = new Item().func_77655_b("flint").setRegistryName("minecraft:flint");
}
