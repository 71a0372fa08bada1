/*
 * Defines wellaza:rustymetalblockstairs, a BlockStairs subclass, and its ItemBlock, registered
 * through the same supplier and ObjectHolder flow as the full rusty metal block. BlockStairs needs
 * a base state at construction, and the constructor takes it from a throwaway Block. The stairs
 * then set their own properties, override func_149662_c to return false, and drop two metal scrap
 * like the full block.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemMetalScrap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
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
public class BlockRustyMetalBlockStairs extends ElementsApocalypseCraft.ModElement {
	/**
	 * Filled by Forge after registration; the ItemBlock supplier in initElements reads it, so that
	 * supplier must not run earlier.
	 */
	@GameRegistry.ObjectHolder("wellaza:rustymetalblockstairs")

	public static final Block block = null;

	public BlockRustyMetalBlockStairs(ElementsApocalypseCraft instance) {
		super(instance, 258);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rustymetalblockstairs"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:rustymetalblockstairs", "inventory"));
	}

	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// The stairs need a base state. A fresh Block is built only to supply it, and the
			// explosion resistance that the stairs take from it, and is not added to elements.blocks.
			super(new Block(Material.field_151573_f).func_149752_b(9F).func_176223_P());

			func_149663_c("rustymetalblockstairs");
			func_149672_a(SoundType.field_185852_e);

			setHarvestLevel("pickaxe", 0);
			func_149711_c(1.2F);
			// Repeats the 9F given to the base block above; change both together to keep them
			// equal.
			func_149752_b(9F);
			func_149715_a(0F);
			// Passes 0 here, where the full rusty metal block passes 255.
			func_149713_g(0);

			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override public boolean func_149662_c(IBlockState state) {
			// Returns false for every state, unlike the full block, which keeps the inherited
			// result.
			return false;
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193562_N;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {
			// Two ItemMetalScrap.block per break, whatever the fortune, the same as the full
			// block.
			drops.add(new ItemStack(ItemMetalScrap.block, 2));
		}
	}
}
