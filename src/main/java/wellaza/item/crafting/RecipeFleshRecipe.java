/*
 * Adds a furnace recipe at initialization that turns one vanilla Items.field_151078_bh item into
 * one ItemFlesh item.
 */
package wellaza.item.crafting;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemFlesh;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class RecipeFleshRecipe extends ElementsApocalypseCraft.ModElement {

    public RecipeFleshRecipe(ElementsApocalypseCraft instance) {
        super(instance, 815);
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Input and output stacks both have a count of one, and 1F is the experience granted for
        // each item smelted, the same as the cobalt recipe.
        GameRegistry.addSmelting(new ItemStack(Items.field_151078_bh, 1), new ItemStack(ItemFlesh.block, 1), 1F);
    }
}
