/*
 * Adds the BlockCobaltore block, as a one-count item stack, to the ore dictionary under oreCobalt
 * during Forge initialization, so lookups by that name find it.
 */
package wellaza.util;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockCobaltore;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsApocalypseCraft.ModElement.Tag
public class OreDictOreCobaltDict extends ElementsApocalypseCraft.ModElement {
	public OreDictOreCobaltDict(ElementsApocalypseCraft instance) {
		super(instance, 1135);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		OreDictionary.registerOre("oreCobalt", new ItemStack(BlockCobaltore.block, 1));
	}
}
