/*
 * Declares the block "wellaza:lamp" with its ItemBlock and client inventory model. The block
 * overrides its shape and rendering, with a narrow column bounding box and a cutout render layer
 * on the client. It is also destroyed by pistons and cannot be silk-touch harvested. initElements
 * only queues suppliers, and the item supplier needs the block field to be injected first.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockLamp extends ElementsApocalypseCraft.ModElement {
	/**
	 * This holder is null until Forge injects the registered block.
	 */
	@GameRegistry.ObjectHolder("wellaza:lamp")
	public static final Block block = null;
	public BlockLamp(ElementsApocalypseCraft instance) {
		super(instance, 311);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("lamp"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:lamp", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("lamp");
			func_149672_a(SoundType.field_185848_a);
			// The axe is at level -1, under the lowest tier of 0, so any axe passes the level
			// check.
			setHarvestLevel("axe", -1);
			func_149711_c(0.6f);
			func_149752_b(6f);
			func_149715_a(0.75f);
			func_149713_g(0);
			func_149647_a(TabApocalypseCraft.tab);
		}
		
		/**
		 * This runs on the client only. CUTOUT_MIPPED lets texture pixels be fully transparent,
		 * with mipmapping applied.
		 */
		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.CUTOUT_MIPPED;
		}
		
		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// Uses one box for every state. x and z run from 0.25 to 0.75, a centered half-block
			// square, and y spans the full height from 0 to 1.
			return new AxisAlignedBB(0.25D, 0D, 0.25D, 0.75D, 1D, 0.75D);
		}
		
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// DESTROY means a piston push breaks the lamp rather than moving it.
			return EnumPushReaction.DESTROY;
		}

		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193561_M;
		}
		
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Silk touch never applies, so breaking always takes the normal drop path.
			return false;
		}
	}
}
