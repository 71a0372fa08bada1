/*
 * Fills an airdrop crate's inventory with random loot once, and later removes the crate once its
 * slots are empty. Both steps are driven by repeated calls to executeProcedure with the crate's
 * position and world. Progress between calls lives only in the block's tile entity data. A double
 * counter "devmode_reset_timer" counts calls until loot is written. A boolean "loot_spawned" then
 * switches every later call from the filling path to the emptiness check. While the map-wide
 * DevMode flag is set, only the cloud particles are produced.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockBarbedWire;
import wellaza.block.BlockSandbag;
import wellaza.item.ItemAK47;
import wellaza.item.ItemAR15Rifle;
import wellaza.item.ItemDBShotgun;
import wellaza.item.ItemGhillieSuit;
import wellaza.item.ItemGrenade;
import wellaza.item.ItemGrenadeFlash;
import wellaza.item.ItemIsosmg;
import wellaza.item.ItemM202FLASH;
import wellaza.item.ItemMilitarySet;
import wellaza.item.ItemP90;
import wellaza.item.ItemPetrol;
import wellaza.item.ItemPistol;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPsrl;
import wellaza.item.ItemPython;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemRocket;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemScarRifle;
import wellaza.item.ItemScorpionsmg;
import wellaza.item.ItemShotgunShells;
import wellaza.item.ItemSpas12;
import wellaza.item.ItemTaser;
import wellaza.item.ItemTec9smg;
import wellaza.item.ItemWaterBottle;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAirddropLootboxGuiUpdateTick extends ElementsApocalypseCraft.ModElement {
	/**
	 * Hands the mod instance and the number 775 to the ModElement base; all the work is in the
	 * static executeProcedure, which needs no instance of this class.
	 */
	public ProcedureAirddropLootboxGuiUpdateTick(ElementsApocalypseCraft instance) {
		super(instance, 775);
	}

	/**
	 * Expects the keys "x", "y", "z" and "world" in the map. A call makes one step of the crate's
	 * lifecycle and keeps nothing in fields, so a position without a tile entity never advances
	 * past the first branch. Callers must invoke it repeatedly for the same position for the
	 * counter to reach the filling point.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The keys are checked in order x, y, z, world, so only the first missing one is printed,
		// and the method returns before touching the world.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AirddropLootboxGuiUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AirddropLootboxGuiUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AirddropLootboxGuiUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AirddropLootboxGuiUpdateTick!");
			return;
		}

		// Casting an Object to int unboxes an Integer, so the coordinate values must be Integer
		// objects; a Double or Long in the map would throw ClassCastException here rather than be
		// converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The anonymous helper classes below read this local, which works because it is never
		// reassigned and so is effectively final.
		World world = (World) dependencies.get("world");

		// CLOUD PARTICLES
		if (world instanceof WorldServer)
			((WorldServer) world).func_175739_a(EnumParticleTypes.CLOUD, (x + 0.5), (y + 2.5), (z + 0.5), 2, 0, 1, 0, 0.05, new int[0]);

		// Local Variables
		boolean crate_empty = false;
		// These counters are doubles but only ever hold whole numbers; they are cast to int where
		// they serve as slot indices, stack counts and loop bounds.
		double slotsearch = 0;
		double rng_item = 0;
		double stacksize = 0;
		double amount_to_repeat = 0;
		// With DevMode set, the method ends after the particles: the counter, filling and removal
		// logic below are all skipped.
		if (!((ApocalypseCraftVariables.MapVariables.get(world)).DevMode)) {
			// Reads the "loot_spawned" flag from the block's tile data; with no tile entity the
			// helper returns false, so such a position takes the filling path.
			if (!(new Object() {
				public boolean getValue(BlockPos pos, String tag) {
					TileEntity tileEntity = world.func_175625_s(pos);
					if (tileEntity != null)
						return tileEntity.getTileData().func_74767_n(tag);
					return false;
				}
			}.getValue(new BlockPos(x, y, z), "loot_spawned"))) {
				// LOOT LOGIC
				{
					// Tile data is only written when the world is not the client side, so the
					// counter advances only in the server world.
					if (!world.field_72995_K) {
						BlockPos _bp = new BlockPos(x, y, z);
						TileEntity _tileEntity = world.func_175625_s(_bp);
						IBlockState _bs = world.func_180495_p(_bp);
						if (_tileEntity != null)
							_tileEntity.getTileData().func_74780_a("devmode_reset_timer", ((new Object() {
								// Returns -1 with no tile entity, but that value is never stored
								// because the write above is guarded by the same null test. An
								// unset tag reads as 0 under NBT's default, so the first counted
								// call stores 1.
								public double getValue(BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(new BlockPos(x, y, z), "devmode_reset_timer")) + 1));
						// Reports a block update with the unchanged state (flag 3) so the modified
						// tile data is propagated after the write.
						world.func_184138_a(_bp, _bs, _bs, 3);
					}
				}
				// Loot is written only once the counter exceeds 2. Starting from an unset tag the
				// stored values go 1, 2, 3, so the third counted call fills the crate. With no
				// tile entity the helper gives -1, which never passes.
				if ((new Object() {
					public double getValue(BlockPos pos, String tag) {
						TileEntity tileEntity = world.func_175625_s(pos);
						if (tileEntity != null)
							return tileEntity.getTileData().func_74769_h(tag);
						return -1;
					}
				}.getValue(new BlockPos(x, y, z), "devmode_reset_timer")) > 2) {
					// DevMode is checked again here; when it is set, the else branch further down
					// clears the counter instead of filling.
					if (!((ApocalypseCraftVariables.MapVariables.get(world)).DevMode)) {
						{
							// The crate is marked as filled before any item is written, so every
							// later call goes to the emptiness check and loot is generated once
							// per crate.
							if (!world.field_72995_K) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								IBlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74757_a("loot_spawned", (true));
								world.func_184138_a(_bp, _bs, _bs, 3);
							}
						}
						// Starts at -1 because the loop increments before use: the first item
						// lands in slot 0, and the n-th item in slot n-1.
						slotsearch = -1;
						rng_item = 0;
						// Math.random() lies in [0,1), so the sum lies in [4,12) and rounding
						// yields 4 to 12 items. 4 and 12 cover half-width intervals, so each has a
						// 1/16 chance against 1/8 for each of 5 through 11. Example: random 0.30
						// gives 6.4, which rounds to 6 slots.
						amount_to_repeat = (Math.round(Math.random() * 8 + 4));
						// Each pass fills the next slot in order, so at most slots 0 to 11 are
						// touched, the same 12 slots the emptiness check scans.
						for (int index0 = 0; index0 < ((int) amount_to_repeat); index0++) {
							slotsearch = (slotsearch + 1);
							// Resets the count for this pass; only branches that hand out several
							// items raise it, and the trimming step after the branches reads it.
							stacksize = 1;
							// Rolls 0 to 35. Rounding halves the chance of the ends, so 0 and 35
							// each come up 1 time in 70 and every other value 1 in 35. Example:
							// random 0.5 gives 17.5, which Math.round rounds up to 18.
							rng_item = (Math.round(Math.random() * 35));
							// Rolls 0, 1 and 2 are tested by separate ifs, and from 3 onward the
							// tests form one else-if chain. Since a roll equals one constant at
							// most, at most one branch writes per pass.
							if (rng_item == 0) {
								{
									// Each branch looks up the tile entity afresh and writes only
									// when it is a lootable container; the new stack replaces
									// whatever the slot held.
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemIsosmg.block, 1);
										// The stack is built with count 1 and then set to the
										// branch's count. In each branch that count matches the
										// stacksize value the branch leaves for the trimming step.
										_setstack.func_190920_e(1);
										((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
									}
								}
							}
							if (rng_item == 1) {
								// Magazines come as 6 here, so the trim after the branches can
								// remove anywhere from none to all 6.
								stacksize = 6;
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemSMGmag.block, 1);
										_setstack.func_190920_e(6);
										((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
									}
								}
							}
							if (rng_item == 2) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemTec9smg.block, 1);
										_setstack.func_190920_e(1);
										((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
									}
								}
							}
							if (rng_item == 3) {
								{
									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
									if (inv != null && inv instanceof TileEntityLockableLoot) {
										ItemStack _setstack = new ItemStack(ItemAR15Rifle.block, 1);
										_setstack.func_190920_e(1);
										((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
									}
								}
							} else {
								// From here each roll is tested only when every earlier value has
								// failed, nesting one level deeper per value.
								if (rng_item == 4) {
									stacksize = 6;
									{
										TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
										if (inv != null && inv instanceof TileEntityLockableLoot) {
											ItemStack _setstack = new ItemStack(ItemRiflemag.block, 1);
											_setstack.func_190920_e(6);
											((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
										}
									}
								} else {
									if (rng_item == 5) {
										stacksize = 8;
										{
											TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
											if (inv != null && inv instanceof TileEntityLockableLoot) {
												ItemStack _setstack = new ItemStack(ItemPistolMag.block, 1);
												_setstack.func_190920_e(8);
												((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
											}
										}
									} else {
										if (rng_item == 6) {
											{
												TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
												if (inv != null && inv instanceof TileEntityLockableLoot) {
													ItemStack _setstack = new ItemStack(ItemPistol.block, 1);
													_setstack.func_190920_e(1);
													((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
												}
											}
										} else {
											if (rng_item == 7) {
												{
													TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
													if (inv != null && inv instanceof TileEntityLockableLoot) {
														ItemStack _setstack = new ItemStack(ItemScarRifle.block, 1);
														_setstack.func_190920_e(1);
														((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
													}
												}
											} else {
												if (rng_item == 9) {
													// Full stacks of 64 are handed out for rolls 9, 10,
													// 11, 13 and 20, so these slots can keep up to 64
													// items after trimming.
													stacksize = 64;
													{
														TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
														if (inv != null && inv instanceof TileEntityLockableLoot) {
															ItemStack _setstack = new ItemStack(ItemRifleClip.block, 1);
															_setstack.func_190920_e(64);
															((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
														}
													}
												} else {
													if (rng_item == 10) {
														stacksize = 64;
														{
															TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
															if (inv != null && inv instanceof TileEntityLockableLoot) {
																ItemStack _setstack = new ItemStack(BlockBarbedWire.block, 1);
																_setstack.func_190920_e(64);
																((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
															}
														}
													} else {
														if (rng_item == 11) {
															stacksize = 64;
															{
																TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																if (inv != null && inv instanceof TileEntityLockableLoot) {
																	ItemStack _setstack = new ItemStack(BlockSandbag.block, 1);
																	_setstack.func_190920_e(64);
																	((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																}
															}
														} else {
															if (rng_item == 12) {
																{
																	TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																	if (inv != null && inv instanceof TileEntityLockableLoot) {
																		// A single item with stacksize left at 1, like most
																		// branches; the trim below removes it half of the
																		// time.
																		ItemStack _setstack = new ItemStack(ItemWaterBottle.block, 1);
																		_setstack.func_190920_e(1);
																		((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																	}
																}
															} else {
																if (rng_item == 13) {
																	stacksize = 64;
																	{
																		TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																		if (inv != null && inv instanceof TileEntityLockableLoot) {
																			ItemStack _setstack = new ItemStack(ItemShotgunShells.block, 1);
																			_setstack.func_190920_e(64);
																			((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																		}
																	}
																} else {
																	if (rng_item == 14) {
																		{
																			TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																			if (inv != null && inv instanceof TileEntityLockableLoot) {
																				ItemStack _setstack = new ItemStack(ItemDBShotgun.block, 1);
																				_setstack.func_190920_e(1);
																				((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																			}
																		}
																	} else {
																		if (rng_item == 15) {
																			{
																				TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																				if (inv != null && inv instanceof TileEntityLockableLoot) {
																					ItemStack _setstack = new ItemStack(ItemAK47.block, 1);
																					_setstack.func_190920_e(1);
																					((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																				}
																			}
																		} else {
																			if (rng_item == 16) {
																				{
																					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																					if (inv != null && inv instanceof TileEntityLockableLoot) {
																						ItemStack _setstack = new ItemStack(ItemScorpionsmg.block, 1);
																						_setstack.func_190920_e(1);
																						((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																					}
																				}
																			} else {
																				if (rng_item == 17) {
																					{
																						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																						if (inv != null && inv instanceof TileEntityLockableLoot) {
																							ItemStack _setstack = new ItemStack(ItemP90.block, 1);
																							_setstack.func_190920_e(1);
																							((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																						}
																					}
																				} else {
																					if (rng_item == 18) {
																						{
																							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																							if (inv != null && inv instanceof TileEntityLockableLoot) {
																								ItemStack _setstack = new ItemStack(ItemPython.block, 1);
																								_setstack.func_190920_e(1);
																								((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																							}
																						}
																					} else {
																						if (rng_item == 19) {
																							{
																								TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																								if (inv != null && inv instanceof TileEntityLockableLoot) {
																									ItemStack _setstack = new ItemStack(ItemSpas12.block, 1);
																									_setstack.func_190920_e(1);
																									((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																								}
																							}
																						} else {
																							if (rng_item == 20) {
																								stacksize = 64;
																								{
																									TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																									if (inv != null && inv instanceof TileEntityLockableLoot) {
																										// A vanilla item, also given as a full stack of 64.
																										ItemStack _setstack = new ItemStack(Items.field_151016_H, 1);
																										_setstack.func_190920_e(64);
																										((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																									}
																								}
																							} else {
																								if (rng_item == 21) {
																									{
																										TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																										if (inv != null && inv instanceof TileEntityLockableLoot) {
																											ItemStack _setstack = new ItemStack(ItemPetrol.block, 1);
																											_setstack.func_190920_e(1);
																											((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																										}
																									}
																								} else {
																									if (rng_item == 22) {
																										{
																											TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																											if (inv != null && inv instanceof TileEntityLockableLoot) {
																												ItemStack _setstack = new ItemStack(ItemPsrl.block, 1);
																												_setstack.func_190920_e(1);
																												((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																											}
																										}
																									} else {
																										if (rng_item == 23) {
																											// Rolls 23, 24 and 25 give stacks of 4.
																											stacksize = 4;
																											{
																												TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																												if (inv != null && inv instanceof TileEntityLockableLoot) {
																													ItemStack _setstack = new ItemStack(ItemGrenadeFlash.block, 1);
																													_setstack.func_190920_e(4);
																													((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																												}
																											}
																										} else {
																											if (rng_item == 24) {
																												stacksize = 4;
																												{
																													TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																													if (inv != null && inv instanceof TileEntityLockableLoot) {
																														ItemStack _setstack = new ItemStack(ItemGrenade.block, 1);
																														_setstack.func_190920_e(4);
																														((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																													}
																												}
																											} else {
																												if (rng_item == 25) {
																													stacksize = 4;
																													{
																														TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																														if (inv != null && inv instanceof TileEntityLockableLoot) {
																															ItemStack _setstack = new ItemStack(ItemRocket.block, 1);
																															_setstack.func_190920_e(4);
																															((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																														}
																													}
																												} else {
																													if (rng_item == 26) {
																														{
																															TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																															if (inv != null && inv instanceof TileEntityLockableLoot) {
																																ItemStack _setstack = new ItemStack(ItemM202FLASH.block, 1);
																																_setstack.func_190920_e(1);
																																((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																															}
																														}
																													} else {
																														if (rng_item == 27) {
																															{
																																TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																if (inv != null && inv instanceof TileEntityLockableLoot) {
																																	// Rolls 27 to 30 give the helmet, body, legs and
																																	// boots fields of ItemMilitarySet, one item each.
																																	ItemStack _setstack = new ItemStack(ItemMilitarySet.helmet, 1);
																																	_setstack.func_190920_e(1);
																																	((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																}
																															}
																														} else {
																															if (rng_item == 28) {
																																{
																																	TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																	if (inv != null && inv instanceof TileEntityLockableLoot) {
																																		ItemStack _setstack = new ItemStack(ItemMilitarySet.body, 1);
																																		_setstack.func_190920_e(1);
																																		((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																	}
																																}
																															} else {
																																if (rng_item == 29) {
																																	{
																																		TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																		if (inv != null && inv instanceof TileEntityLockableLoot) {
																																			ItemStack _setstack = new ItemStack(ItemMilitarySet.legs, 1);
																																			_setstack.func_190920_e(1);
																																			((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																		}
																																	}
																																} else {
																																	if (rng_item == 30) {
																																		{
																																			TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																			if (inv != null && inv instanceof TileEntityLockableLoot) {
																																				ItemStack _setstack = new ItemStack(ItemMilitarySet.boots, 1);
																																				_setstack.func_190920_e(1);
																																				((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																			}
																																		}
																																	} else {
																																		if (rng_item == 31) {
																																			{
																																				TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																				if (inv != null && inv instanceof TileEntityLockableLoot) {
																																					ItemStack _setstack = new ItemStack(ItemTaser.block, 1);
																																					_setstack.func_190920_e(1);
																																					((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																				}
																																			}
																																		} else {
																																			if (rng_item == 32) {
																																				{
																																					TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																					if (inv != null && inv instanceof TileEntityLockableLoot) {
																																						// Rolls 32 to 35 give the same four fields of
																																						// ItemGhillieSuit.
																																						ItemStack _setstack = new ItemStack(ItemGhillieSuit.helmet, 1);
																																						_setstack.func_190920_e(1);
																																						((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																					}
																																				}
																																			} else {
																																				if (rng_item == 33) {
																																					{
																																						TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																						if (inv != null && inv instanceof TileEntityLockableLoot) {
																																							ItemStack _setstack = new ItemStack(ItemGhillieSuit.body, 1);
																																							_setstack.func_190920_e(1);
																																							((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																						}
																																					}
																																				} else {
																																					if (rng_item == 34) {
																																						{
																																							TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																							if (inv != null && inv instanceof TileEntityLockableLoot) {
																																								ItemStack _setstack = new ItemStack(ItemGhillieSuit.legs, 1);
																																								_setstack.func_190920_e(1);
																																								((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																							}
																																						}
																																					} else {
																																						// As a rounding end, roll 35 comes up half as often
																																						// as the middle rolls, so these boots are the rarest
																																						// ItemGhillieSuit field.
																																						if (rng_item == 35) {
																																							{
																																								TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
																																								if (inv != null && inv instanceof TileEntityLockableLoot) {
																																									ItemStack _setstack = new ItemStack(ItemGhillieSuit.boots, 1);
																																									_setstack.func_190920_e(1);
																																									((TileEntityLockableLoot) inv).func_70299_a((int) slotsearch, _setstack);
																																								}
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
							{
								// After each roll, takes round(random × stacksize) items out of
								// the slot just used, so a stack ends up anywhere from full to
								// gone. Example: stacksize 6 and random 0.4 give 2.4, rounded to
								// 2, leaving 4. For a single item, any random of 0.5 or more
								// removes it.
								TileEntity inv = world.func_175625_s(new BlockPos(x, y, z));
								// No null test is needed here, since instanceof is false for null.
								if (inv instanceof TileEntityLockableLoot)
									((TileEntityLockableLoot) inv).func_70298_a((int) slotsearch, (int) (Math.round(Math.random() * stacksize)));
							}
						}
					} else {
						{
							// Sets the counter back to 0, so filling needs another three counted
							// calls after DevMode is cleared.
							if (!world.field_72995_K) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								IBlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("devmode_reset_timer", (0));
								world.func_184138_a(_bp, _bs, _bs, 3);
							}
						}
					}
				}
			} else {
				// Assumes empty, and any slot from 0 to 11 holding an item clears the flag. Slots
				// past 11 are not examined, matching the range the filling path writes.
				crate_empty = (true);
				// Scanning starts at slot 0 directly here, since the counter is raised after each
				// check rather than before it.
				slotsearch = 0;
				for (int index1 = 0; index1 < 12; index1++) {
					// Compares each slot's item with the item of the shared empty stack. With no
					// lootable container the helper returns that empty stack, so such a position
					// counts as empty.
					if (!((new Object() {
						public ItemStack getItemStack(BlockPos pos, int sltid) {
							TileEntity inv = world.func_175625_s(pos);
							if (inv instanceof TileEntityLockableLoot)
								return ((TileEntityLockableLoot) inv).func_70301_a(sltid);
							return ItemStack.field_190927_a;
						}
					}.getItemStack(new BlockPos(x, y, z), (int) slotsearch)).func_77973_b() == ItemStack.field_190927_a.func_77973_b()))
						crate_empty = (false);
					// Advances to the next slot after the check, covering slots 0 through 11 over
					// the 12 passes.
					slotsearch = (slotsearch + 1);
				}
				// This branch runs only after loot_spawned was set, so a crate is never removed
				// before it has been filled, even if its slots started out empty.
				if (crate_empty) {
					// Plays the sound registered under "wellaza:airdrop.open" at the block's
					// integer corner coordinates, in the NEUTRAL category with volume and pitch 1.
					world.func_184148_a(null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:airdrop.open")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
					// Replaces the crate's block with the default state of Blocks.field_150350_a
					// using flag 3; this happens in the same call that found every checked slot
					// empty.
					world.func_180501_a(new BlockPos(x, y, z), Blocks.field_150350_a.func_176223_P(), 3);
				}
			}
		}
	}
}
