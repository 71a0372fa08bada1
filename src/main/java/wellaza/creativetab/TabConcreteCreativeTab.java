/*
 * Creates the concrete creative tab on element initialisation and stores it in the static tab
 * field, with a search bar and ItemDebugtabicon2 as its icon.
 */
package wellaza.creativetab;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemDebugtabicon2;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class TabConcreteCreativeTab extends ElementsApocalypseCraft.ModElement {
	public TabConcreteCreativeTab(ElementsApocalypseCraft instance) {
		super(instance, 755);
	}

	@Override
	public void initElements() {
		// Until this assignment runs, tab is null for every element that reads it.
		tab = new CreativeTabs("tabconcretecreativetab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new one-item stack is made on every call, taken from ItemDebugtabicon2.block,
				// which must be set by then.
				return new ItemStack(ItemDebugtabicon2.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	public static CreativeTabs tab;
}
