/*
 * Defines wellaza:sandbag, a falling block that keeps a horizontal FACING in its state, plus its
 * ItemBlock. Placement sets FACING from the placer, rotation and mirroring transform it, and a
 * pair of int conversions maps it to and from a stored number. The state container must declare
 * FACING for any of these to work. The block reports DESTROY as its push reaction, refuses
 * silk-touch harvest and registers through the same supplier and ObjectHolder flow as the others.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockSandbag extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this with the block registered as "wellaza:sandbag".
	 * BlockSandbagBlock's drop also reads it.
	 */
	@GameRegistry.ObjectHolder("wellaza:sandbag")

	public static final Block block = null;

	public BlockSandbag(ElementsApocalypseCraft instance) {
		super(instance, 124);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sandbag"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:sandbag", "inventory"));
	}

	public static class BlockCustom extends BlockFalling {
		/**
		 * Reuses BlockHorizontal's property rather than creating a new one, so its allowed values
		 * are the ones defined there.
		 */
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151595_p);

			func_149663_c("sandbag");
			func_149672_a(SoundType.field_185855_h);

			setHarvestLevel("shovel", 0);
			func_149711_c(1.2F);
			func_149752_b(10F);
			func_149715_a(0F);
			func_149713_g(0);

			func_149647_a(TabApocalypseCraft.tab);

			// FACING can be set here only because func_180661_e below declares it; NORTH is the
			// starting value.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override protected BlockStateContainer func_180661_e() {
			// FACING is the only property, so each state is fully described by one EnumFacing.
			return new BlockStateContainer(this, new IProperty[] {FACING});
		}

		@Override public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Reads the current FACING, passes it through the Rotation and writes the result back;
			// nothing else in the state changes.
			return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
			// Passes the Mirror's result for the current FACING on to func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override public IBlockState func_176203_a(int meta) {
			// Reverses func_176201_c through EnumFacing.func_82600_a; both methods must keep the
			// same numbering for a saved block to come back with its FACING.
			return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override public int func_176201_c(IBlockState state) {
			// The stored number is the func_176745_a result of FACING; nothing else in the state
			// is kept.
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
			// FACING comes only from the placer; the clicked face, hit position and meta arguments
			// are ignored.
			return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
		}

		@Override public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override public EnumPushReaction func_149656_h(IBlockState state) {
			return EnumPushReaction.DESTROY;
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_151658_d;
		}

		@Override public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// Refused for every world, position, state and player.
			return false;
		}
	}
}
