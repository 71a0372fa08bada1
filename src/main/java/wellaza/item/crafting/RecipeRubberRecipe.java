/*
 * Registers a furnace recipe at initialization that smelts a BlockHeveaLog block into rubber.
 */
package wellaza.item.crafting;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockHeveaLog;
import wellaza.item.ItemRubber;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class RecipeRubberRecipe extends ElementsApocalypseCraft.ModElement {

    public RecipeRubberRecipe(ElementsApocalypseCraft instance) {
        super(instance, 1157);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // The output stack size is 4, so one log yields four ItemRubber, and the 2F experience per
        // smelt is double that of the cobalt and flesh recipes.
        GameRegistry.addSmelting(new ItemStack(BlockHeveaLog.block, 1), new ItemStack(ItemRubber.block, 4), 2F);

    }
}
