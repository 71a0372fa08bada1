/*
 * Defines the wellaza:rooftilessided block and its ItemBlock, set up like the roof tiles block but
 * with its own registry name and an extra tooltip line. initElements queues the block supplier
 * before the item supplier, and the item supplier reads the static block field that Forge fills
 * after the block is registered. registerModels binds the inventory model on the client only.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemBrickScrap;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockRoofTilesSided extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge sets this field despite the final null initializer once "wellaza:rooftilessided" is
	 * registered; until then it reads as null.
	 */
	@GameRegistry.ObjectHolder("wellaza:rooftilessided")

	public static final Block block = null;

	public BlockRoofTilesSided(ElementsApocalypseCraft instance) {
		super(instance, 257);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rooftilessided"));
		// The lambda defers reading block until the item is built, which is why it has to run
		// after block registration.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:rooftilessided", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);

			func_149663_c("rooftilessided");
			func_149672_a(SoundType.field_185848_a);

			setHarvestLevel("pickaxe", 0);
			func_149711_c(1F);
			func_149752_b(7F);
			func_149715_a(0F);
			func_149713_g(255);

			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override public void func_190948_a(ItemStack itemstack, World world, List< String > list, ITooltipFlag flag) {
			// The inherited entries go in first, so "Sided" ends up as the last line of the list.
			super.func_190948_a(itemstack, world, list, flag);
			list.add("Sided");
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193562_N;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {
			// One brick scrap for any fortune, the same drop as the plain roof tiles.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
