/*
 * Registers a furnace recipe during mod initialization that smelts one BlockCobaltore block into
 * one ItemCobaltingot item.
 */
package wellaza.item.crafting;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockCobaltore;
import wellaza.item.ItemCobaltingot;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class RecipeCoboltIngotRecipe extends ElementsApocalypseCraft.ModElement {

    public RecipeCoboltIngotRecipe(ElementsApocalypseCraft instance) {
        super(instance, 994);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Both stacks have a count of one, so each ore gives one ingot, and the third argument,
        // 1F, is the experience the furnace awards for each smelt.
        GameRegistry.addSmelting(new ItemStack(BlockCobaltore.block, 1), new ItemStack(ItemCobaltingot.block, 1), 1F);
    }
}
