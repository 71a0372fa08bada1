package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureBuildingslotblockUpdateTick;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The city slot placed at y=0 of a chunk corner by ProcedureCityBuildingSpawn. Its tile data holds
 * "building_type", "building_y" and the "Am32Building" flags; its one tick hands the slot to
 * ProcedureBuildingslotblockUpdateTick.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class BlockBuildingslotblock extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:buildingslotblock")
	public static final Block block = null;

	public BlockBuildingslotblock(ElementsApocalypseCraft instance) {
		super(instance, 2500);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("buildingslotblock"));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerTileEntity(TileEntityCustom.class, new ResourceLocation("wellaza:tileentitybuildingslotblock"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("buildingslotblock");
		}

		@Override
		public boolean hasTileEntity(IBlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, IBlockState state) {
			return new TileEntityCustom();
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			super.func_176213_c(world, pos, state);
			world.func_175684_a(pos, this, 10);
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", pos.func_177958_n());
				$_dependencies.put("y", pos.func_177956_o());
				$_dependencies.put("z", pos.func_177952_p());
				$_dependencies.put("world", world);
				ProcedureBuildingslotblockUpdateTick.executeProcedure($_dependencies);
			}
		}
	}

	public static class TileEntityCustom extends TileEntity {
	}
}
