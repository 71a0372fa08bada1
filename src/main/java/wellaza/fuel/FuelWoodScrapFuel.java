/*
 * Gives the wood scrap item a fuel value of 1200 and every other stack a value of 0.
 */
package wellaza.fuel;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemWoodScrap;

import net.minecraft.item.ItemStack;

@ElementsApocalypseCraft.ModElement.Tag
public class FuelWoodScrapFuel extends ElementsApocalypseCraft.ModElement {
	public FuelWoodScrapFuel(ElementsApocalypseCraft instance) {
		super(instance, 802);
	}

	@Override
	public int addFuel(ItemStack fuel) {
		// Compares func_77973_b results by reference, so the passed stack's count plays no part.
		if (fuel.func_77973_b() == (new ItemStack(ItemWoodScrap.block, 1)).func_77973_b())
			return 1200;
		return 0;
	}
}
