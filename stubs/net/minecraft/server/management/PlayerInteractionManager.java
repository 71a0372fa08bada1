// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** What the server does when its player right-clicks a block face or breaks a block. */
public class PlayerInteractionManager {
	public final World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public PlayerInteractionManager(World world) {
		this.field_73092_a = world;
	}

	/**
	 * Right click with the stack in a hand, not on a block: the item's use, refused while the item cools down; what it
	 * gives back goes into that hand.
	 */
	public EnumActionResult func_187250_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand) {
		if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b()))
			return EnumActionResult.PASS;
		ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
		player.func_184611_a(hand, result.func_188398_b());
		return result.func_188397_a();
	}

	/** The clicked block's own use first; if it has none, the held stack's use on that face. */
	public EnumActionResult func_187251_a(EntityPlayer player, World world, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX,
			float hitY, float hitZ) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;
		return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_179546_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	/** Breaks the block; it drops only if the player can harvest it with what is in the main hand. */
	public boolean func_180237_b(BlockPos pos) {
		IBlockState state = field_73092_a.func_180495_p(pos);
		Block block = state.func_177230_c();
		TileEntity tile = field_73092_a.func_175625_s(pos);
		boolean canHarvest = block.canHarvestBlock(field_73092_a, pos, field_73090_b);
		boolean removed = block.removedByPlayer(state, field_73092_a, pos, field_73090_b, canHarvest);
		if (removed && canHarvest)
			block.func_180657_a(field_73092_a, field_73090_b, pos, state, tile, field_73090_b.func_184614_ca());
		return removed;
	}
}
