/*
 * Defines the wellaza:rustymetalblock block and its ItemBlock, using the same registration flow as
 * the other blocks in this package. initElements queues the suppliers, Forge fills the static
 * field after registration, and an inventory model is bound on the client. BlockCustom uses a
 * different Material and SoundType from the roof tiles and breaks into two metal scrap.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemMetalScrap;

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
public class BlockRustyMetalBlock extends ElementsApocalypseCraft.ModElement {
	/**
	 * Null until Forge registers "wellaza:rustymetalblock"; the item supplier in initElements
	 * dereferences it.
	 */
	@GameRegistry.ObjectHolder("wellaza:rustymetalblock")

	public static final Block block = null;

	public BlockRustyMetalBlock(ElementsApocalypseCraft instance) {
		super(instance, 234);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rustymetalblock"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		// Client only: binds damage value 0 to the inventory variant of this block's model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:rustymetalblock", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			// BlockRustyMetalBlockStairs writes out this Material and the 9F below again in its
			// own file, so the two must be changed together.
			super(Material.field_151573_f);

			// Matches the registry name from initElements.
			func_149663_c("rustymetalblock");
			func_149672_a(SoundType.field_185852_e);

			setHarvestLevel("pickaxe", 0);
			func_149711_c(1.2F);
			func_149752_b(9F);
			func_149715_a(0F);
			func_149713_g(255);

			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193562_N;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {
			// A single stack of count 2 for any fortune value, so one block yields two
			// ItemMetalScrap.block.
			drops.add(new ItemStack(ItemMetalScrap.block, 2));
		}
	}
}
