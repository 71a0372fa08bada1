/*
 * Creates the mod's main creative tab on element initialisation and stores it in the static tab
 * field. Blocks such as the yellow carpet stairs read this field in their constructors to place
 * themselves in the tab.
 */
package wellaza.creativetab;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemDebugtabicon;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class TabApocalypseCraft extends ElementsApocalypseCraft.ModElement {
	public TabApocalypseCraft(ElementsApocalypseCraft instance) {
		super(instance, 104);
	}

	@Override
	public void initElements() {
		// This element must be initialised before any block constructor that reads tab, because
		// the field is only assigned here.
		tab = new CreativeTabs("tabapocalypsecraft") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Takes its icon from ItemDebugtabicon.block on each call, so that item holder
				// must be filled before the tab is drawn.
				return new ItemStack(ItemDebugtabicon.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("apocalypsecraftcreative.png");
	}
	public static CreativeTabs tab;
}
