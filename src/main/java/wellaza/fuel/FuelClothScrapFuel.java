/*
 * Gives the cloth scrap item a fuel value of 1000 and every other stack a value of 0.
 */
package wellaza.fuel;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemClothScrap;

import net.minecraft.item.ItemStack;

@ElementsApocalypseCraft.ModElement.Tag
public class FuelClothScrapFuel extends ElementsApocalypseCraft.ModElement {
	public FuelClothScrapFuel(ElementsApocalypseCraft instance) {
		super(instance, 803);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		// Compares func_77973_b results by reference, so the passed stack's count plays no part.
		if (fuel.func_77973_b() == (new ItemStack(ItemClothScrap.block, 1)).func_77973_b())
			return 1000;
		return 0;
	}
}
