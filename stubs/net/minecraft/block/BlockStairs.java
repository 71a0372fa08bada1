// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stairs built on another block's state: they face the way the placer looks, upside down when set against a ceiling or an upper half. */
public class BlockStairs extends Block {
	public static final PropertyDirection field_176309_a = BlockHorizontal.field_185512_D;
	public static final PropertyEnum<BlockStairs.EnumHalf> field_176308_b = PropertyEnum.func_177709_a("half", BlockStairs.EnumHalf.class);
	protected final IBlockState modelState;

	protected BlockStairs(IBlockState modelState) {
		super(modelState.func_185904_a());
		this.modelState = modelState;
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176309_a, EnumFacing.NORTH).func_177226_a(field_176308_b, EnumHalf.BOTTOM));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Only facing and half exist here, while the game's stairs also carry a shape property.
		return new BlockStateContainer(this, new IProperty[] {field_176309_a, field_176308_b});
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		boolean top = facing == EnumFacing.DOWN || (facing != EnumFacing.UP && hitY > 0.5F);
		return func_176223_P().func_177226_a(field_176309_a, placer.func_174811_aO()).func_177226_a(field_176308_b, top ? EnumHalf.TOP : EnumHalf.BOTTOM);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// The game stores the low two bits as 5 minus a facing index, while this stub uses the
		// horizontal index, so its metadata numbers differ from the game's.
		return func_176223_P().func_177226_a(field_176309_a, EnumFacing.func_176731_b(meta & 3)).func_177226_a(field_176308_b,
				(meta & 4) != 0 ? EnumHalf.TOP : EnumHalf.BOTTOM);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(field_176309_a).func_176736_b() | (state.func_177229_b(field_176308_b) == EnumHalf.TOP ? 4 : 0);
	}

	public static enum EnumHalf {
		TOP, BOTTOM;

		@Override
		public String toString() {
			return name().toLowerCase();
		}
	}
}
