/*
 * Defines a wooden chair that keeps a horizontal facing and inherits its falling behaviour from
 * BlockFalling; it is registered with an item and inventory model through the mod's element
 * loader. On placement the chair takes its facing from the placing entity. The facing is stored as
 * metadata through the paired encode and decode methods, and the rotation and mirror methods turn
 * it. Whatever the facing, the box returned for each state is one block wide and 0.625 tall, and
 * the chair renders in the cutout-mipped layer.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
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
public class BlockWoodenChair extends ElementsApocalypseCraft.ModElement {
	
	@GameRegistry.ObjectHolder("wellaza:woodenchair")
	public static final Block block = null;
	
	public BlockWoodenChair(ElementsApocalypseCraft instance) {
		
		super(instance, 141);
		
	}
	
	@Override
	public void initElements() {
		
		elements.blocks.add(() -> new BlockWoodenChair.BlockCustom().setRegistryName("woodenchair"));
		// block is filled by the object holder only after the woodenchair block is registered, so
		// this supplier must run after that.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:woodenchair", "inventory"));
		
	}
	
	public static class BlockCustom extends BlockFalling {
		
		/**
		 * Reuses BlockHorizontal's facing property, whose only values are NORTH, SOUTH, WEST and
		 * EAST; the bounding-box switch below reads the same field directly.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
		
		public BlockCustom() {
			
			super(Material.field_151575_d);
			
			func_149663_c("woodenchair");
			
			func_149672_a(SoundType.field_185848_a);
			
			setHarvestLevel("axe", -1);
			func_149711_c(0.7f);
			func_149752_b(6f);
			func_149715_a(0);
			func_149713_g(0);
			
			this.func_149647_a(TabApocalypseCraft.tab);
			
			// The default state faces NORTH, and the metadata decoder builds on this default
			// before setting its own facing.
			func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
			
		}
		
		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			
			return BlockRenderLayer.CUTOUT_MIPPED;
			
		}
		
		public boolean func_149686_d(IBlockState blockstate) {
			
			return false;
			
		}
		
		public boolean func_149662_c(IBlockState blockstate) {
			
			return false;
			
		}
		
		/**
		 * Catches fire as readily as the cloth blocks (20), but spreads fire more slowly, at 5
		 * against their 40.
		 */
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing facing) {
			
			return 20;
			
		}
		
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			
			return 5;
			
		}
		
		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			
			// The AxisAlignedBB constructor orders each pair of corner coordinates, so the
			// reversed corners below still span 0,0,0 to 1,0.625,1. For example, WEST's z values
			// of 1 then 0 become 0 to 1, and every facing gets the same box, 0.625 high.
			switch (state.func_177229_b(BlockHorizontal.field_185512_D)) {
			
				case NORTH: {
					return new AxisAlignedBB(0, 0, 0, 1, 0.625, 1);
				}
				case WEST: {
					return new AxisAlignedBB(0, 0, 1, 1, 0.625, 0);
				}
				case EAST: {
					return new AxisAlignedBB(1, 0, 0, 0, 0.625, 1);
				}
				// Reached for SOUTH, the one facing the property allows that the cases above do
				// not name.
				default: {
					return new AxisAlignedBB(1, 0, 1, 0, 0.625, 0);
				}
				
			}
			
		}
		
		public MapColor func_180659_g(IBlockState blockstate, IBlockAccess blockAccess, BlockPos blockPos) {
			
			return MapColor.field_151663_o;
			
		}
		
		protected BlockStateContainer func_180661_e() {
			
			return new BlockStateContainer(this, FACING);
			
		}
		
		/**
		 * Turns only the facing, e.g. a NORTH chair under a clockwise quarter turn becomes EAST.
		 */
		public IBlockState func_185499_a(IBlockState state, Rotation rotation) {
			
			return state.func_177226_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
			
		}
		
		/**
		 * Mirrors by rotating the state by the mirror's turn for the current facing; a front-back
		 * mirror turns an EAST chair to WEST and leaves a NORTH one unchanged.
		 */
		public IBlockState func_185471_a(IBlockState state, Mirror mirror) {
			
			return state.func_185907_a(mirror.func_185800_a(state.func_177229_b(FACING)));
			
		}
		
		/**
		 * Placed chairs store their facing's index, 2 to 5 for the horizontal faces. This maps
		 * that index back to a state; 0 and 1, down and up, face north.
		 */
		public IBlockState func_176203_a(int meta) {
			
			EnumFacing enumfacing = EnumFacing.func_82600_a(meta);
			if (enumfacing == EnumFacing.DOWN || enumfacing == EnumFacing.UP)
				enumfacing = EnumFacing.NORTH;
			
			return this.func_176223_P().func_177226_a(FACING, enumfacing);
			
		}
		
		/**
		 * Inverse of the decoder above: NORTH gives 2, SOUTH 3, WEST 4 and EAST 5, so every placed
		 * chair round-trips through metadata.
		 */
		public int func_176201_c(IBlockState state) {
			
			EnumFacing enumfacing = state.func_177229_b(FACING);
			
			return enumfacing.func_176745_a();
			
		}
		
		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase entitylivingbase) {
			
			// Sets the facing opposite the placer's horizontal facing, so a player looking south
			// places a chair facing north, toward them; the hit position and the item metadata are
			// ignored.
			return this.func_176223_P().func_177226_a(FACING, entitylivingbase.func_174811_aO().func_176734_d());
			
		}
		
		/**
		 * Returning false stops silk touch from giving the chair as a special drop; the ordinary
		 * inherited drops apply instead.
		 */
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			
			return false;
			
		}
		
	}
	
}
