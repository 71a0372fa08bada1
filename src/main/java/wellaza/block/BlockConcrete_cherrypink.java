/*
 * Registers the concrete_cherrypink block with its item form through the mod's element lists.
 * Block and item are queued as suppliers: the item supplier dereferences the injected holder, so
 * the block must be registered before the item is built. registerModels runs only on the client
 * and points metadata 0 at the inventory model. BlockCustom fixes its properties once and always
 * drops brick scrap.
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
public class BlockConcrete_cherrypink extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge writes the registered wellaza:concrete_cherrypink block into this final field; code
	 * reading it earlier sees null.
	 */
	@GameRegistry.ObjectHolder("wellaza:concrete_cherrypink")
	public static final Block block = null;
	public BlockConcrete_cherrypink(ElementsApocalypseCraft instance) {
		super(instance, 390);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_cherrypink"));
		// A null holder here would fail on getRegistryName, so this depends on block registration
		// happening first.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:concrete_cherrypink", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_cherrypink");
			func_149672_a(SoundType.field_185851_d);
			// Level 0 is the lowest harvest level, so any pickaxe tier meets it.
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(8f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}

		
		/**
		 * Constant for every placement; the arguments are not consulted.
		 */
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_151671_v;
		}
		
		/**
		 * One brick scrap stack of count 1 is added regardless of fortune, and the block itself is
		 * not added.
		 */
		public void getDrops(NonNullList<ItemStack> dropsIn, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			dropsIn.add(new ItemStack(ItemBrickScrap.block, 1));
		}
		
	}

}
