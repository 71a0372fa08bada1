/*
 * Adds the ItemRubber item to the ore dictionary under itemRubber when Forge initialization runs,
 * so lookups by that name find one stack of it.
 */
package wellaza.util;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemRubber;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsApocalypseCraft.ModElement.Tag
public class OreDictItemRubber extends ElementsApocalypseCraft.ModElement {
	public OreDictItemRubber(ElementsApocalypseCraft instance) {
		super(instance, 1158);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		OreDictionary.registerOre("itemRubber", new ItemStack(ItemRubber.block, 1));
	}
}
