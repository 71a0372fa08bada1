/*
 * Fills a loot container at the given position with random ammunition once, after a short delay. A
 * spawned_loot flag and a spawntimer counter are kept in the tile entity's custom data. While the
 * flag is false, each call raises the timer. Once the timer passes 1, it resets, and unless the
 * map's DevMode is on, the flag is set and a random number of leading slots get ammo stacks. After
 * the flag is set, every later call does nothing. Needs x, y, z and world in the dependency map.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPistolRounds;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemRocket;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemShotgunShells;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAmmoSupplyUpdateTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureAmmoSupplyUpdateTick(ElementsApocalypseCraft instance) {
		super(instance, 738);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AmmoSupplyUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AmmoSupplyUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AmmoSupplyUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AmmoSupplyUpdateTick!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double counter = 0;
		double rng_value = 0;
		double item_rng = 0;
		// A missing tile entity reads as false here, so this branch is entered even without a
		// container.
		if (new Object() {
			public boolean getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(new BlockPos(x, y, z), "spawned_loot") == false) {
			// The timer only advances when world.field_72995_K is false, while the read at the
			// next check happens regardless of side.
			if (!world.field_72995_K) {
				BlockPos _bp = new BlockPos(x, y, z);
				TileEntity _tileEntity = world.func_175625_s(_bp);
				IBlockState _bs = world.func_180495_p(_bp);
				// The value is only written when a tile entity exists. It goes from 0 to 1 on the
				// first call and from 1 to 2 on the second, which trips the check below.
				if (_tileEntity != null)
					_tileEntity.getTileData().func_74780_a("spawntimer", (new Object() {
						public double getValue(BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74769_h(tag);
							return -1;
						}
					}.getValue(new BlockPos(x, y, z), "spawntimer") + 1));
				// The same state is passed as old and new with flag 3, so the block only gets a
				// notification, not a change.
				world.func_184138_a(_bp, _bs, _bs, 3);
			}
			// Without a tile entity this reads -1 and the loot branch is skipped. With one, the
			// second call sees 2 and proceeds, so loot arrives on every second pass.
			if (new Object() {
				public double getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74769_h(tag);
					return -1;
				}
			}.getValue(new BlockPos(x, y, z), "spawntimer") > 1) {
				if (!world.field_72995_K) {
					BlockPos _bp = new BlockPos(x, y, z);
					TileEntity _tileEntity = world.func_175625_s(_bp);
					IBlockState _bs = world.func_180495_p(_bp);
					if (_tileEntity != null)
						_tileEntity.getTileData().func_74780_a("spawntimer", 0);
					world.func_184138_a(_bp, _bs, _bs, 3);
				}
				// In DevMode the timer still resets but spawned_loot stays false, so the cycle
				// repeats forever and no loot is ever placed.
				if (!ApocalypseCraftVariables.MapVariables.get(world).DevMode) {
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						// Setting the flag before filling makes every later call stop at the first
						// check.
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74757_a("spawned_loot", true);
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
					counter = 0;
					// round(random*8+1) gives 1 to 9, with 1 and 9 half as likely as the rest. For
					// example, 0.3 gives 3.4, which rounds to 3, so slots 0 to 2 are visited.
					rng_value = Math.round(Math.random() * 8 + 1);
					// fill empty slots with a random ammo item, then shrink the stack by a random amount
					for (int index0 = 0; index0 < (int) (rng_value); index0++) {
						// counter rises in both branches, so it always equals index0. A slot
						// counts as empty when its item matches the empty stack's item. A tile
						// entity that is not a TileEntityLockableLoot also reads as empty, so
						// nothing is written and the loop just advances.
						if (new Object() {
							public ItemStack getItemStack(BlockPos pos, int sltid) {
								TileEntity inv = world.func_175625_s(pos);
								if (inv instanceof TileEntityLockableLoot)
									return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
								return ItemStack.field_190927_a;
							}
						}.getItemStack(new BlockPos(x, y, z), (int) counter).func_77973_b() == ItemStack.field_190927_a
								.func_77973_b()) {
							// Picks one of nine items, 0 to 8, where 0 (ammo) and 8 (rocket) come
							// up half as often as 1 to 7.
							item_rng = Math.round(Math.random() * 8);
							if ((item_rng == 0)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										// Each case writes a full stack of N, then shrinks it by
										// round(random*(N-1)), so 1 to N items remain. Here 64
										// shrunk by 0 to 63 leaves 1 to 64.
										ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
										_setstack.func_190920_e(64);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 63)));
									}
								}
							}
							if ((item_rng == 1)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										// SMG and rifle magazines use 6 with a shrink of 0 to 5,
										// leaving 1 to 6.
										ItemStack _setstack = new ItemStack(ItemSMGmag.block, 1);
										_setstack.func_190920_e(6);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 5)));
									}
								}
							}
							if ((item_rng == 2)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
										_setstack.func_190920_e(64);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 63)));
									}
								}
							}
							if ((item_rng == 3)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemRiflemag.block, 1);
										_setstack.func_190920_e(6);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 5)));
									}
								}
							}
							if ((item_rng == 4)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
										_setstack.func_190920_e(64);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 63)));
									}
								}
							}
							if ((item_rng == 5)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										// Pistol magazines use 8 shrunk by 0 to 7, leaving 1 to 8.
										ItemStack _setstack = new ItemStack(ItemPistolMag.block, 1);
										_setstack.func_190920_e(8);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 7)));
									}
								}
							}
							if ((item_rng == 6)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemRifleClip.block, 1);
										_setstack.func_190920_e(64);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 63)));
									}
								}
							}
							if ((item_rng == 7)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemShotgunShells.block, 1);
										_setstack.func_190920_e(64);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random() * 63)));
									}
								}
							}
							if ((item_rng == 8)) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										// Rockets use 2 shrunk by round(random), which is 0 or 1,
										// leaving 1 or 2.
										ItemStack _setstack = new ItemStack(ItemRocket.block, 1);
										_setstack.func_190920_e(2);
										((TileEntityLockableLoot) inv).func_70299_a((int) counter, _setstack);
									}
								}
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv instanceof TileEntityLockableLoot) {
										((TileEntityLockableLoot) inv).func_70298_a((int) counter, (int) (Math.round(Math.random())));
									}
								}
							}
							counter = (counter + 1);
						} else {
							// Occupied slots are left untouched but still use up one of the
							// rng_value visits, so fewer than rng_value new stacks may be added.
							counter = (counter + 1);
						}
					}
				}
			}
		}
	}
}
