/*
 * Defines a small six-way directional block and its item for the registry name light_bulb.
 * initElements queues a block supplier and an ItemBlock supplier, and the latter needs the static
 * block field to be filled by registration first. The block's FACING comes from the face that was
 * clicked when it was placed. Its bounding box is a quarter-thick, half-wide piece pressed against
 * the neighbour it was placed on. The block renders in the cutout-mipped layer, and breaking it
 * yields plastic scrap.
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
import net.minecraft.util.BlockRenderLayer;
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
public class BlockLight_bulb extends ElementsApocalypseCraft.ModElement {
	/**
	 * Null until Forge's object holder injection assigns the block registered as
	 * wellaza:light_bulb.
	 */
	@GameRegistry.ObjectHolder("wellaza:light_bulb")
	public static final Block block = null;

	public BlockLight_bulb(ElementsApocalypseCraft instance) {
		super(instance, 917);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("light_bulb"));
		// Deferred, so block must already be set when this runs, or getRegistryName is called on
		// null.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only: binds metadata 0 of the item to the light_bulb inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:light_bulb", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * This is the BlockDirectional property, so all six directions, UP and DOWN included, are
		 * valid states.
		 */
		public static final PropertyDirection FACING = net.minecraft.block.BlockDirectional.field_176387_N;
		public BlockCustom() {
			super(Material.field_151592_s);
			func_149663_c("light_bulb");
			func_149672_a(SoundType.field_185853_f);
			setHarvestLevel("pickaxe", -1);
			func_149711_c(0.7f);
			func_149752_b(7f);
			func_149715_a(0.75f);
			func_149713_g(0);
			func_149647_a(TabApocalypseCraft.tab);
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			// Draws the block in the cutout layer with mipmaps, so fully transparent texture
			// pixels are discarded rather than blended.
			return BlockRenderLayer.CUTOUT_MIPPED;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			// After AxisAlignedBB orders each pair, every box spans 0.25 to 0.75 on two axes and a
			// quarter on the third, opposite the facing. UP gives y 0 to 0.25, resting on the
			// block below. NORTH gives z 0.75 to 1, and WEST gives x 0.75 to 1.
			switch (state.func_177229_b(net.minecraft.block.BlockDirectional.field_176387_N)) {
				case WEST:
					return new AxisAlignedBB(0.75, 0.25, 0.75, 1, 0.75, 0.25);
				case EAST:
					return new AxisAlignedBB(0.25, 0.25, 0.25, 0, 0.75, 0.75);
				case NORTH:
					return new AxisAlignedBB(0.25, 0.25, 0.75, 0.75, 0.75, 1);
				case SOUTH:
				// Java matches UP and DOWN by their own labels even though they come after
				// default, so only unlisted values fall through to the SOUTH box, which is z 0 to
				// 0.25.
				default:
					return new AxisAlignedBB(0.75, 0.25, 0.25, 0.25, 0.75, 0);
				case UP:
					return new AxisAlignedBB(0.25, 0.25, 0.25, 0.75, 0, 0.75);
				case DOWN:
					return new AxisAlignedBB(0.25, 0.75, 0.75, 0.75, 1, 0.25);
			}
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			// FACING is the only property, matching what the int conversions below store.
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
			// Paired with the method below, so a facing written as an int reads back unchanged.
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX,
				float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// Uses the clicked face directly. Clicking the top of a block gives UP, so the box
			// sits on that block's surface.
			return func_176223_P().func_177226_a(FACING, facing);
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
			// Every break adds one plastic scrap regardless of fortune or state, and never the
			// bulb.
			drops.add(new ItemStack(ItemPlasticScrap.block, 1));
		}
	}
}
