/*
 * Registers a plain item as wellaza:redstonechip: initElements queues a supplier for ItemCustom,
 * Forge injects the registered instance into block, and registerModels then binds metadata 0 of
 * block to the redstonechip inventory model on the client.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemRedstoneChip extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:redstonechip")
	public static final Item block = null;
	public ItemRedstoneChip(ElementsApocalypseCraft instance) {
		super(instance, 2056);
	}

	@Override
	public void initElements() {
		// Adds a supplier, not an item; ItemCustom is constructed only when the element list calls
		// it, and each call yields a new instance.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:redstonechip", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("redstonechip");
			// Forge adds the active mod id to this bare name; the full id must equal
			// wellaza:redstonechip in the ObjectHolder, or block stays null.
			setRegistryName("redstonechip");
			func_77637_a(TabApocalypseCraft.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}
	}
}
