/*
 * Adds the ItemCobaltingot item to the ore dictionary under ingotCobalt during Forge
 * initialization, so lookups by that name include this stack alongside any other stacks registered
 * the same way.
 */
package wellaza.util;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemCobaltingot;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsApocalypseCraft.ModElement.Tag
public class OreDictOredictCobalt extends ElementsApocalypseCraft.ModElement {
	public OreDictOredictCobalt(ElementsApocalypseCraft instance) {
		super(instance, 1134);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		OreDictionary.registerOre("ingotCobalt", new ItemStack(ItemCobaltingot.block, 1));
	}
}
