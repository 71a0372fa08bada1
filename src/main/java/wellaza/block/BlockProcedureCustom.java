package wellaza.block;

import wellaza.ApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.gui.GuiLoot;

import java.util.HashMap;
import java.util.Random;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The shape shared by the loot and world blocks: a block that may hold a tile entity, may tick (the first tick is
 * scheduled when it is added, and each tick schedules the next) and may run a procedure when a player breaks it,
 * after it is gone. Each procedure gets x, y, z (Integer) and the world. A block whose tile entity has slots opens
 * them to the player who right-clicks it, and drops what they hold when it is broken.
 */
public class BlockProcedureCustom extends Block {
	protected Supplier<TileEntity> tileEntity;
	protected Consumer<HashMap<String, Object>> tick;
	protected Consumer<HashMap<String, Object>> brokenByPlayer;
	/** A block whose loot comes from its break procedure drops nothing itself. */
	protected boolean dropsItself = true;

	protected BlockProcedureCustom(Material material, SoundType sound, String name, float hardness, float resistance) {
		super(material);
		func_149663_c(name);
		func_149672_a(sound);
		func_149711_c(hardness);
		func_149752_b(resistance);
		func_149647_a(TabApocalypseCraft.tab);
	}

	public static HashMap<String, Object> dependencies(World world, BlockPos pos) {
		HashMap<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("x", pos.func_177958_n());
		$_dependencies.put("y", pos.func_177956_o());
		$_dependencies.put("z", pos.func_177952_p());
		$_dependencies.put("world", world);
		return $_dependencies;
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return tileEntity != null;
	}

	@Override
	public TileEntity createTileEntity(World world, IBlockState state) {
		return tileEntity == null ? null : tileEntity.get();
	}

	@Override
	public int func_149745_a(Random random) {
		return dropsItself ? 1 : 0;
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		super.func_176213_c(world, pos, state);
		if (tick != null)
			world.func_175684_a(pos, this, this.func_149738_a(world));
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
		super.func_180650_b(world, pos, state, random);
		if (tick != null) {
			tick.accept(dependencies(world, pos));
			world.func_175684_a(pos, this, this.func_149738_a(world));
		}
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand, EnumFacing direction, float hitX,
			float hitY, float hitZ) {
		if (!(world.func_175625_s(pos) instanceof IInventory))
			return false;
		if (!world.field_72995_K)
			entity.openGui(ApocalypseCraft.instance, GuiLoot.GUIID, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof IInventory)
			InventoryHelper.func_180175_a(world, pos, (IInventory) tileentity);
		super.func_180663_b(world, pos, state);
	}

	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer entity, boolean willHarvest) {
		boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest);
		if (brokenByPlayer != null)
			brokenByPlayer.accept(dependencies(world, pos));
		return retval;
	}
}
