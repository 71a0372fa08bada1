/*
 * Adds a horizontal FACING property on top of BlockProcedureCustom, keeps it in metadata and sets
 * it from the placer. The state container declares FACING, the two metadata methods convert it
 * both ways, and the placement method picks the value. Subclasses pass material, sound, name,
 * hardness and resistance straight through to BlockProcedureCustom.
 */
package wellaza.block;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The blocks the loot spawner can become: a horizontal "facing" (which the spawner copies onto the block it places),
 * turned towards the player who places it.
 */
public class BlockFacingCustom extends BlockProcedureCustom {
	public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

	protected BlockFacingCustom(Material material, SoundType sound, String name, float hardness, float resistance) {
		super(material, sound, name, hardness, resistance);
		// States not made by the placement method below start facing north.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata holds the horizontal index, so only four values are used, for example 2 for
		// NORTH. This method and the next must stay inverse so that a saved facing loads back the
		// same.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(FACING).func_176736_b();
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Reverses the placer's horizontal facing: a player looking north gets a block whose
		// FACING is south.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
}
