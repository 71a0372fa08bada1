/*
 * Supplies the signanarchy block, a thin facing-dependent panel with no collision box, plus its
 * item form and client inventory model. Placement takes the facing from the clicked side, falling
 * back to NORTH on the top or bottom faces. Rotation, mirroring and the int conversion pair carry
 * that facing through later state changes. The facing decides which edge of the block space holds
 * the 0.1-thick panel, and the block answers DESTROY when asked how it reacts to being pushed.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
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
public class BlockSignAnarchy extends ElementsApocalypseCraft.ModElement {

	/**
	 * Null in source; Forge's ObjectHolder injection fills it with the block registered under this
	 * name, so it must match the registry name set in initElements.
	 */
	@GameRegistry.ObjectHolder("wellaza:signanarchy")
	public static final Block block = null;
    
	public BlockSignAnarchy(ElementsApocalypseCraft instance){
		super(instance, 1167);
	}
    
	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("signanarchy"));
		// The supplier dereferences block when run, so it needs the holder filled first or
		// getRegistryName throws a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:signanarchy", "inventory"));
    }

	public static class BlockCustom extends Block{
		/**
		 * The same property object the shape switch reads through BlockHorizontal, so state
		 * container and shape refer to one property.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		
		public BlockCustom(){
			super(Material.field_151573_f);
			this.func_149663_c("signanarchy");
			this.func_149672_a(SoundType.field_185852_e);			
			this.setHarvestLevel("pickaxe", -1);
			this.func_149711_c(0.1F);
			this.func_149752_b(5.0F);
			this.func_149715_a(0.0F);			
			this.func_149713_g(0);
			this.func_149647_a(TabApocalypseCraft.tab);
			
			// NORTH is the starting facing and also the value placement falls back to.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}
		
		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			// Kept client-only by @SideOnly(Side.CLIENT) since the render layer matters only for
			// drawing.
			return BlockRenderLayer.TRANSLUCENT;
		}
		
		// No collision box, entities walk through the sign
		@Nullable
		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			return field_185506_k;
		}

		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			return true;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}
		
		// Thin panel against the side the sign faces
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
		{
			// With the constructor ordering each corner pair, NORTH gives z 0.9 to 1, WEST x 0.9
			// to 1 and EAST x 0 to 0.1; e.g. clicking a block's east face yields EAST, so the
			// panel lies on the new space's west edge, touching the clicked block.
			switch (state.func_177229_b(BlockHorizontal.field_185512_D)) {
			case NORTH:
				return new AxisAlignedBB(0, 0, 0.9, 1, 1, 1);
			case WEST:
				return new AxisAlignedBB(0.9, 0, 1, 1, 1, 0);
			case EAST:
				return new AxisAlignedBB(0.1, 0, 0, 0, 1, 1);
			}
			// Reached for SOUTH and any value not listed above: z 0 to 0.1 across the full width.
			return new AxisAlignedBB(1, 0, 0.1, 0, 1, 0);

		}
		
		@Override
		protected BlockStateContainer func_180661_e()
		{
			// FACING, the only property, must be declared here for the FACING lookups in the other
			// methods to work on this block's states.
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}
		
		@Override
		public IBlockState func_185499_a(IBlockState state, Rotation rot)
		{
			// Maps the stored facing through the given Rotation and writes the result back,
			// leaving the rest of the state unchanged.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		
		@Override
		public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
		{
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		
		@Override
		public IBlockState func_176203_a(int meta)
		{
			// Paired with func_176201_c, which turns FACING back into an int; the two form a round
			// trip and have to change together.
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));

		}
		
		@Override
		public int func_176201_c(IBlockState state)
		{
			return state.func_177229_b(FACING).func_176745_a();

		}
		
		// Placed on top or bottom of a block the sign falls back to facing north
		@Override
		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
		{
			// facing is the side of the existing block that was clicked, so a side click puts the
			// panel flat against that block.
			if (facing == EnumFacing.UP || facing == EnumFacing.DOWN) {
				return func_176223_P().func_177226_a(FACING, EnumFacing.NORTH);
			}
			else {
				return func_176223_P().func_177226_a(FACING, facing);
			}
		}
		
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
		
		@Override
		public EnumPushReaction func_149656_h(IBlockState state) {
			// Every state answers DESTROY, so the sign is destroyed rather than moved when pushed.
			return EnumPushReaction.DESTROY;
		}
		
		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_151660_b;
		}
	}
}
