/*
 * Puts three ammunition items under the single ore dictionary name ammoRounds during Forge
 * initialization.
 */
package wellaza.util;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemPistolRounds;
import wellaza.item.ItemRifleRounds;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.oredict.OreDictionary;

@ElementsApocalypseCraft.ModElement.Tag
public class OreDictRoundsOredict extends ElementsApocalypseCraft.ModElement {
	public OreDictRoundsOredict(ElementsApocalypseCraft instance) {
		super(instance, 595);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// All three calls use the same name, and each call adds an entry rather than replacing
		// one, so ammoRounds ends up listing ItemAmmo, ItemPistolRounds and ItemRifleRounds.
		OreDictionary.registerOre("ammoRounds", new ItemStack(ItemAmmo.block, 1));
		OreDictionary.registerOre("ammoRounds", new ItemStack(ItemPistolRounds.block, 1));
		OreDictionary.registerOre("ammoRounds", new ItemStack(ItemRifleRounds.block, 1));
	}
}
