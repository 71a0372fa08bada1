/*
 * Registers a furnace recipe at initialization that smelts one ItemRubber into four
 * ItemPlasticScrap.
 */
package wellaza.item.crafting;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemPlasticScrap;
import wellaza.item.ItemRubber;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class RecipeRubbertoplasticrecipe extends ElementsApocalypseCraft.ModElement {

    public RecipeRubbertoplasticrecipe(ElementsApocalypseCraft instance) {
        super(instance, 1159);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Experience is 0F, so this smelt awards none; chained with the hevea log recipe, one log
        // gives four rubber and so sixteen plastic scrap.
        GameRegistry.addSmelting(new ItemStack(ItemRubber.block, 1), new ItemStack(ItemPlasticScrap.block, 4), 0F);

    }
}
