/*
 * Registers the block "wellaza:industrialmasonrybricks" with its ItemBlock and its client
 * inventory model. Breaking the block yields scrap instead of the block itself, and pistons cannot
 * move it. Registration is deferred: initElements only queues suppliers, which run later.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemBrickScrap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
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
public class BlockIndustrialMasonryBricks extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this holder after block registration. The item supplier and registerModels both
	 * rely on the filled value.
	 */
	@GameRegistry.ObjectHolder("wellaza:industrialmasonrybricks")
	public static final Block block = null;
	public BlockIndustrialMasonryBricks(ElementsApocalypseCraft instance) {
		super(instance, 164);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("industrialmasonrybricks"));
		// Run this only after block registration fills the holder; while block is still null,
		// getRegistryName throws NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only. Item metadata 0 maps to the "inventory" variant of the
		// model that shares the block's id.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:industrialmasonrybricks", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("industrialmasonrybricks");
			func_149672_a(SoundType.field_185851_d);
			// With a pickaxe at level 0, any pickaxe of tier 0 or above meets the level check.
			setHarvestLevel("pickaxe", 0);
			func_149711_c(1.5f);
			func_149752_b(13f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabApocalypseCraft.tab);
		}
		
		/**
		 * BLOCK makes pistons treat the block as immovable, whatever its state.
		 */
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.BLOCK;
		}

		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// The color is the same for every state and position, and none of the arguments are
			// read.
			return MapColor.field_193561_M;
		}
		
		/**
		 * This does not call super and ignores fortune. Each break therefore adds exactly two
		 * ItemBrickScrap.block items and never the block itself.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(ItemBrickScrap.block, 2));
		}
	}
}
