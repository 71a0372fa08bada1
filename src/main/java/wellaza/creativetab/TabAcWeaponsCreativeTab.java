/*
 * Creates the weapons creative tab on element initialisation and exposes it through the static tab
 * field; its icon is an AK47 and it has no search bar.
 */
package wellaza.creativetab;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAK47;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class TabAcWeaponsCreativeTab extends ElementsApocalypseCraft.ModElement {
	public TabAcWeaponsCreativeTab(ElementsApocalypseCraft instance) {
		super(instance, 854);
	}

	@Override
	public void initElements() {
		// Unlike the other tabs, this one does not call func_78025_a and returns false from
		// hasSearchBar. Anything that reads tab before this runs gets null.
		tab = new CreativeTabs("tabacweaponscreativetab") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is rebuilt on every call from ItemAK47.block, which must be set
				// by then.
				return new ItemStack(ItemAK47.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
	public static CreativeTabs tab;
}
