/*
 * Registers one concrete-style block and its block item with Forge via this mod's element lists.
 * initElements queues a supplier for each; the item supplier and client-only registerModels read
 * the static block field, which Forge assigns only after block registration, so they rely on that
 * order. The nested BlockCustom sets constant properties in its constructor, one map color and a
 * brick-scrap drop.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabConcreteCreativeTab;
import wellaza.item.ItemBrickScrap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockConcrete_darkpink extends ElementsApocalypseCraft.ModElement {

	/**
	 * Forge assigns the block registered under this id to the field once block registration runs;
	 * before that it is null.
	 */
	@GameRegistry.ObjectHolder("wellaza:concrete_darkpink")
	public static final Block block = null;

	public BlockConcrete_darkpink(ElementsApocalypseCraft instance) {
		super(instance, 423);
	}

	@Override
	public void initElements() {
		// The lambda postpones construction until the supplier is called; this name in the mod's
		// domain is the id the holder uses.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_darkpink"));
		// Needs the injected block, so this supplier has to be called after the block has been
		// registered.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:concrete_darkpink", "inventory"));
	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_darkpink");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9F);
			func_149752_b(8.0F);
			func_149715_a(0.0F);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}

		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Returns one fixed map color for every state and position.
			return MapColor.field_193563_O;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Fortune is ignored: each call appends exactly one ItemBrickScrap stack in place of
			// the block's own item.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
