/*
 * Defines a block with no item that records one of all six directions and runs a procedure
 * whenever a neighbour changes. Nothing here registers an item or model for it, so it appears only
 * where other code sets it in the world. Each neighbour update first lets the base block react. It
 * then hands x, y, z and world, built by BlockProcedureCustom.dependencies, to
 * ProcedureFuelPuddleNeighbourBlockChanges.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureFuelPuddleNeighbourBlockChanges;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockFuelPuddle extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:fuelpuddle")
	public static final Block block = null;

	public BlockFuelPuddle(ElementsApocalypseCraft instance) {
		super(instance, 2809);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("fuelpuddle"));
	}

	/**
	 * Petrol poured on a block face: "facing" is that face, so the block it lies on is the one opposite. It has no
	 * item; it goes when that block does (ProcedureFuelPuddleNeighbourBlockChanges).
	 */
	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockDirectional.field_176387_N;

		public BlockCustom() {
			super(Material.field_151585_k);
			func_149663_c("fuelpuddle");
			func_149672_a(SoundType.field_185850_c);
			// Hardness 0, set through the same call BlockProcedureCustom uses for hardness, lets
			// it be broken at once.
			func_149711_c(0F);
			// A state with no facing set lies on UP.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] {FACING});
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Metadata is the full six-way index, 0 to 5, for example 1 for UP. This method and
			// the next must stay inverse.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos) {
			super.func_189540_a(state, world, pos, neighborBlock, fromPos);
			// The dependencies carry this block's position, not fromPos, so the procedure is not
			// told which neighbour changed.
			ProcedureFuelPuddleNeighbourBlockChanges.executeProcedure(BlockProcedureCustom.dependencies(world, pos));
		}
	}
}
