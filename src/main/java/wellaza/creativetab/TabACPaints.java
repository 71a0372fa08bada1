/*
 * Creates the paints creative tab when its element is initialised and publishes it through the
 * static tab field, with a paint bench as its icon and a search bar turned on.
 */
package wellaza.creativetab;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockPaintbench;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class TabACPaints extends ElementsApocalypseCraft.ModElement {
	public TabACPaints(ElementsApocalypseCraft instance) {
		super(instance, 1220);
	}

	@Override
	public void initElements() {
		// tab stays null until this runs, so blocks that read it in their constructors need this
		// element initialised first.
		tab = new CreativeTabs("tabacpaints") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a fresh stack on each call from BlockPaintbench.block, so that holder
				// must already be filled when the client asks for the icon.
				return new ItemStack(BlockPaintbench.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
	public static CreativeTabs tab;
}
