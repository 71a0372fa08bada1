/*
 * Defines a wall-mounted-style block and its item for the registry name lightbox. initElements
 * queues suppliers for the block and its ItemBlock, and the item supplier reads the static block
 * field, so the block has to be registered first. The nested block keeps a horizontal FACING
 * value. Placement sets it from the placer, rotation and mirroring change it, it is stored as an
 * int, and it selects the returned bounding box. Breaking the block yields plastic scrap.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemPlasticScrap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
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
public class BlockLightBox extends ElementsApocalypseCraft.ModElement {
	/**
	 * Starts as null. Forge's object holder injection assigns the block registered under this id,
	 * so reading the field before registration gives null.
	 */
	@GameRegistry.ObjectHolder("wellaza:lightbox")
	public static final Block block = null;

	public BlockLightBox(ElementsApocalypseCraft instance) {
		super(instance, 315);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("lightbox"));
		// The supplier runs later, when the list is consumed. If block is still null at that
		// point, block.getRegistryName() throws.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: maps metadata 0 of the block's item to the inventory variant of the
		// lightbox model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:lightbox", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * This is the BlockHorizontal property, which holds only the four horizontal directions,
		 * so UP and DOWN never appear in this block's states.
		 */
		public static final PropertyDirection FACING = net.minecraft.block.BlockHorizontal.field_185512_D;
		public BlockCustom() {
			super(Material.field_151592_s);
			func_149663_c("lightbox");
			func_149672_a(SoundType.field_185853_f);
			setHarvestLevel("pickaxe", -1);
			func_149711_c(0.7f);
			func_149752_b(7f);
			func_149715_a(0.85f);
			func_149713_g(0);
			func_149647_a(TabApocalypseCraft.tab);
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// AxisAlignedBB orders each coordinate pair, so all four cases give the same box: x
			// and z 0 to 1, y 0.25 to 1. For example, WEST's z from 1 to 0 becomes 0 to 1. Facing
			// changes the arguments here, not the shape.
			switch (state.func_177229_b(net.minecraft.block.BlockHorizontal.field_185512_D)) {
				case NORTH:
					return new AxisAlignedBB(0, 0.25, 0, 1, 1, 1);
				case WEST:
					return new AxisAlignedBB(0, 0.25, 1, 1, 1, 0);
				case EAST:
					return new AxisAlignedBB(1, 0.25, 0, 0, 1, 1);
				case SOUTH:
				default:
					return new AxisAlignedBB(1, 0.25, 1, 0, 1, 0);
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so it is all that the int conversions below have to
			// encode.
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			return state.func_177226_a(FACING,
					rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			return state
					.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Reverses the method below, so the int written for a state's FACING reads back as
			// that same facing.
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX,
				float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Ignores the clicked face and takes the facing from the placing entity, transformed
			// by the call on it.
			return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.DESTROY;
		}

		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_151660_b;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos,
				IBlockState state, int fortune) {
			// Fortune and state are ignored: each break adds exactly one plastic scrap and never
			// the lightbox itself.
			drops.add(new ItemStack(ItemPlasticScrap.block, 1));
		}
	}
}
