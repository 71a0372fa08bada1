/*
 * Fills a world position with a building template chosen from a repeating city grid.
 * executeProcedure asks CitySpawngenGet for a category prefix based on the position's 64-block
 * cell. For a tower cell it stacks the floors of a random tower through GenLargeCityTower.
 * Otherwise SpawnBuilding picks a numbered template, and a rare roll can swap in a 32-wide one.
 * Wide buildings claim their neighbours with boolean flags kept in tile entity data at y 0, read
 * and written by GetBlockBool and SetBlockBool. The chosen ID travels between methods through the
 * static BuildingID, and templates land through PlaceChunk.
 */
package wellaza.procedure;

import wellaza.ACCConfiguration;
import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBuildingGridGen extends ElementsApocalypseCraft.ModElement {
	public ProcedureBuildingGridGen(ElementsApocalypseCraft instance) {
		super(instance, 870);
	}

			/**
			 * Holds the last chosen template ID and is written by both SpawnBuilding and
			 * executeProcedure. executeProcedure sets it at the start of each guarded run before
			 * passing it to PlaceChunk, so the placed name always comes from the current run.
			 */
			public static String BuildingID = "error";
			
			/**
			 * Returns the prefix plus a number from 1 to that prefix's count in
			 * GetBuildingIndexAmount, and also stores the result in BuildingID. When city spawning
			 * is off it stores nothing and returns a fixed marker string instead.
			 */
			public static String SpawnBuilding(String IdPrefix) {
				String ToReturn = "";
				if (ACCConfiguration.DoCityBuildingSpawning) {
					String MyPrefix = IdPrefix;
					// Gives 1 to 15, but Math.round gives the two ends half weight. The value is 1
					// only when Math.random() * 14 is below 0.5, about one call in 28, and then
					// the caller's prefix is replaced by the rare set.
					int RareBuildingChance = (int)(Math.round(Math.random() * 14) + 1);
					if (RareBuildingChance == 1) {
						MyPrefix = "rare_building_";
					}
					//Get index amount of the spawnable prefix;
					int IndexAmount = GetBuildingIndexAmount(MyPrefix);

					//now, get the building ID to spawn
					int RandomBuildingNumber = (int)(Math.round(Math.random() * (IndexAmount - 1)) + 1);
					// The number just drawn runs from 1 to IndexAmount, again with the ends at
					// half weight. For city_building_ with 18, the numbers 1 and 18 each come up
					// half as often as 2 to 17. An unknown prefix has a count of 0, and the draw
					// then yields 0 or 1.
					BuildingID = ( MyPrefix + RandomBuildingNumber);
					ToReturn = BuildingID;
				} else {
					ToReturn = "no_fuckoff";
				}
				return ToReturn;
			}
			
			/**
			 * Loads the wellaza template named TheBuilding and places its corner at (x,
			 * y + yVariant, z). world must be a WorldServer or the cast throws, and a template
			 * that is not found places nothing.
			 */
			public static void PlaceChunk(String TheBuilding, int x, int y, int z, World world, int yVariant) {
				if (ACCConfiguration.DoCityBuildingSpawning) {
					Template template = ((WorldServer)world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("wellaza", (TheBuilding)));
					if (template != null) {
						BlockPos spawnTo = new BlockPos(x, y + yVariant, z);
						IBlockState iblockstate = world.func_180495_p(spawnTo);
						world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
						// Placement uses no rotation and no mirroring. The null ChunkPos sets no
						// chunk limit, so the template is laid out from spawnTo as its origin in
						// one call.
						template.func_186260_a(world, spawnTo, (new PlacementSettings()).func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a((ChunkPos)null).func_186225_a((Block)null).func_186226_b(false).func_186222_a(false));
					}
				}
			}
			
			
			/**
			 * Returns the top number that callers draw from 1 up to for each prefix. An unknown
			 * prefix prints a message and returns 0.
			 */
			public static int GetBuildingIndexAmount(String GetBIAprefix) {
				int IndexAmount = 0;
				
				switch (GetBIAprefix) {
				case "indust_building_":
					IndexAmount = 10;
					break;
				case "lot_":
					IndexAmount = 7;
					break;
				case "park_area_":
					IndexAmount = 13;
					break;
				case "rare_building_":
					IndexAmount = 23;
					break;
				case "suburb_building_":
					IndexAmount = 11;
					break;
				case "city_building_":
					IndexAmount = 18;
					break;
				case "largecit_building_":
					IndexAmount = 12;
					break;
				case "rarebuilding_32_":
					IndexAmount = 7;
					break;
				default:
					System.out.println("unable to get City Generation building ID in the GetBuildingIndexAmount function");
					break;
				}
				return IndexAmount;
			}
			
			/**
			 * Maps a position to a category prefix through a 7 by 7 table of 64-block cells that
			 * repeats every 448 blocks along x and along z. Only x and z decide the result.
			 */
			public static String CitySpawngenGet(int x, int y, int z, World world) {
				
				int CitygenScale = 7;
				int CityblockScale = 64;
				
				//get the "X and Z"
				int x8ChunkScale = Math.abs((int)Math.round(x / CityblockScale) * CityblockScale);
				// Integer division already truncates toward zero, so Math.round changes nothing
				// here. Math.abs mirrors negative coordinates: x = -200 gives -3, then -192, then
				// 192, the same cell as x = 200. Every x from -63 to 63 lands on 0, so that cell
				// is nearly twice as wide as the others.
				int z8ChunkScale = Math.abs((int)Math.round(z / CityblockScale) * CityblockScale);
				// Always 1 to 7. Example: x = 200 gives 200/64 = 3, so 192, and 192 - 27*7 + 1 =
				// 4.
				int ScaledChunkPosX = (int)(x8ChunkScale - Math.floor(x8ChunkScale / CitygenScale) * CitygenScale + 1);
				int ScaledChunkPosZ =  (int)(z8ChunkScale - Math.floor(z8ChunkScale / CitygenScale) * CitygenScale + 1);
				String carryover = "default";
				//finally back to X, find which specific building it spawns in
				switch (ScaledChunkPosX) {
				// The outer switch picks the row by the x index and the inner switch picks the
				// column by the z index. Example: x = 200 gives index 4, and z = 130 gives 128, so
				// 128 - 18*7 + 1 = 3. Row 4, column 3 yields city_building_.
				case 1:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "suburb_building_";
						break;
					case 2:
						carryover = "suburb_building_";
						break;
					case 3:
						carryover = "city_building_";
						break;
					case 4:
						carryover = "indust_building_";
						break;
					case 5:
						carryover = "suburb_building_";
						break;
					case 6:
						carryover = "park_area_";
						break;
					case 7:
						carryover = "suburb_building_";
						break;
					default:
							System.out.println("Uh oh CitySpawngenGet issue with X1 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				case 2:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "suburb_building_";
						break;
					case 2:
						carryover = "suburb_building_";
						break;
					case 3:
						carryover = "city_building_";
						break;
					case 4:
						carryover = "city_building_";
						break;
					case 5:
						carryover = "city_building_";
						break;
					case 6:
						carryover = "indust_building_";
						break;
					case 7:
						carryover = "suburb_building_";
						break;
					default:
						System.out.println("Uh oh CitySpawngenGet issue with X2 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				// The largecit_building_ cells sit at column 4 in rows 3 to 5 and at column 5 in
				// rows 4 and 5. Towers therefore cluster near the middle of each 448-block tile.
				case 3:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "suburb_building_";
						break;
					case 2:
						carryover = "city_building_";
						break;
					case 3:
						carryover = "city_building_";
						break;
					case 4:
						carryover = "largecit_building_";
						break;
					case 5:
						carryover = "city_building_";
						break;
					case 6:
						carryover = "city_building_";
						break;
					case 7:
						carryover = "indust_building_";
						break;
					default:
						System.out.println("Uh oh CitySpawngenGet issue with X3 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				case 4:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "suburb_building_";
						break;
					case 2:
						carryover = "suburb_building_";
						break;
					case 3:
						carryover = "city_building_";
						break;
					case 4:
						carryover = "largecit_building_";
						break;
					case 5:
						carryover = "largecit_building_";
						break;
					case 6:
						carryover = "city_building_";
						break;
					case 7:
						carryover = "indust_building_";
						break;
					default:
						System.out.println("Uh oh CitySpawngenGet issue with X4 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				case 5:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "suburb_building_";
						break;
					case 2:
						carryover = "park_area_";
						break;
					case 3:
						carryover = "city_building_";
						break;
					case 4:
						carryover = "largecit_building_";
						break;
					case 5:
						carryover = "largecit_building_";
						break;
					case 6:
						carryover = "city_building_";
						break;
					case 7:
						carryover = "indust_building_";
						break;
					default:
						System.out.println("Uh oh CitySpawngenGet issue with X5 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				case 6:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "indust_building_";
						break;
					case 2:
						carryover = "city_building_";
						break;
					case 3:
						carryover = "city_building_";
						break;
					case 4:
						carryover = "city_building_";
						break;
					case 5:
						carryover = "city_building_";
						break;
					case 6:
						carryover = "city_building_";
						break;
					case 7:
						carryover = "indust_building_";
						break;
					default:
						System.out.println("Uh oh CitySpawngenGet issue with X6 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				case 7:
					switch (ScaledChunkPosZ) {
					case 1:
						carryover = "indust_building_";
						break;
					case 2:
						carryover = "suburb_building_";
						break;
					case 3:
						carryover = "suburb_building_";
						break;
					case 4:
						carryover = "city_building_";
						break;
					case 5:
						carryover = "indust_building_";
						break;
					case 6:
						carryover = "indust_building_";
						break;
					case 7:
						carryover = "indust_building_";
						break;
					default:
						System.out.println("Uh oh CitySpawngenGet issue with X7 Z" + ScaledChunkPosZ);
						break;
					}
					break;
					
				default:
					System.out.println("Uh oh CitySpawngenGet skipped past fucking everything with X" + ScaledChunkPosX);
					break;
				}
				return carryover;
			}
	/**
	 * Needs integer x, y and z and a World in the map, and prints an error and returns if any of
	 * them is missing. Work is skipped when world.field_72995_K is set, and PlaceChunk's
	 * WorldServer cast needs a server world in any case.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BuildingGridGen!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BuildingGridGen!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BuildingGridGen!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BuildingGridGen!");
			return;
		}
		// The casts unbox, so each value must be an Integer. A Double or Long in the map throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");

		
		
		
		
		if ((!world.field_72995_K) && ACCConfiguration.DoCityBuildingSpawning) {
			// A tower is built only when this prefix is the largecit_building_ literal. The test
			// that follows compares references, and it matches because CitySpawngenGet returns
			// that same interned literal.
			BuildingID = CitySpawngenGet(x, y, z, world);
			//now, get the building ID to spawn
			
			if (BuildingID == "largecit_building_") {
				//spawn large town tower
				int LargeCittospawn = (int)(Math.round(Math.random() * (GetBuildingIndexAmount("largecit_building_") - 1)) + 1);
				//spawn a tower!
				switch (LargeCittospawn) {
				// IDs 1 to 12 come from the count for largecit_building_. IDs 7 and 8 get three
				// floors, ID 10 gets four, and all the others get two; each floor is a separate
				// template stacked by GenLargeCityTower.
				case 1:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 2:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 3:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 4:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 5:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 6:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 7:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 3);
					break;
				case 8:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 3);
					break;
				case 9:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 10:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 4);
					break;
				case 11:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				case 12:
					GenLargeCityTower(LargeCittospawn, x, y, z, world, 2);
					break;
				default:
					System.out.println("Uh oh something weird happened in the large city tower spawning.. odd");
					break;
				}
			} else {
				//first, regular generation
				
				BuildingID = SpawnBuilding(BuildingID);
				
				
				
				//can we place a 32 wide building?
				int Xroad = Math.round((x + 16) / 64) * 64;
				// Xroad and Zroad truncate x + 16 and z + 16 to a multiple of 64. A 32-wide spot
				// needs both x and z to sit off that multiple and not 16 below it. Example: x = 48
				// gives Xroad 64, which equals x + 16, so it is refused; x = 32 gives 0, which
				// matches neither 32 nor 48, so x passes.
				int Zroad = Math.round((z + 16) / 64) * 64;
	
				boolean CanPlace32 = false;
				if (x == Xroad || z == Zroad) {
					
				} else if (x + 16 == Xroad || z + 16 == Zroad) {
					
				} else {
					//not any corner of a new building (CANT BE ON ROAD!)
					CanPlace32 = true;
				}
				
				//see if were able to place 3d lot
				if (CanPlace32) {
					// Math.round gives 0 to 16, with 0 at half weight. The wide building is
					// therefore tried when Math.random() is below 1/32, about one eligible spot in
					// 32.
					int Building32SpawnChance = (int) Math.round(Math.random() * 16);
					if (Building32SpawnChance == 0) {
						//replace regular generation, do a 32 wide building
						//check if this is already placed as a 32
						if (GetBlockBool("Am32BuildingChild",(x - 16), 0, (z), world) || GetBlockBool("Am32BuildingChild",(x - 16), 0, (z - 16), world) || GetBlockBool("Am32BuildingChild",(x), 0, (z - 16), world) || GetBlockBool("Am32BuildingChild",(x), 0, (z), world)){
							//don't place anything.
						} else if (GetBlockBool("Am32Building",(x), 0, (z), world)) {
							
						} else {
							// The origin is marked Am32Building, and the spots 16 blocks along +x,
							// along +z and diagonally are marked as children, all at y 0. The
							// check above refuses an origin that is itself a child, has a child 16
							// blocks back along x, z or the diagonal, or already holds the flag.
							// SetBlockBool stores nothing where no tile entity exists, so such
							// spots read back false.
							SetBlockBool("Am32Building", true, (x), 0, (z), world);
							SetBlockBool("Am32BuildingChild", true, (x + 16), 0, (z), world);
							SetBlockBool("Am32BuildingChild", true, (x), 0, (z + 16), world);
							SetBlockBool("Am32BuildingChild", true, (x + 16), 0, (z + 16), world);
							// Draws 1 to 7 from the rarebuilding_32_ count and overwrites the ID
							// that SpawnBuilding chose, so only the wide template is placed here.
							int Building3DspawnidTemp = (int)(Math.round(Math.random() * (GetBuildingIndexAmount("rarebuilding_32_") - 1)) + 1);
							BuildingID = ("rarebuilding_32_" + Building3DspawnidTemp);
							System.out.println("Spawned 32 wide city building " + BuildingID + " with Am32Building " + GetBlockBool("Am32Building",(x), 0, (z), world));
						}
					}
				}
			}
			
			
			
			//second, spawn if check to test if were a child of a 32-wide.
			//check if this is already placed as a 32
			if (GetBlockBool("Am32Building",(x - 16), 0, (z), world) || GetBlockBool("Am32Building",(x - 16), 0, (z - 16), world) || GetBlockBool("Am32Building",(x), 0, (z - 16), world)){
				//don't place anything. This is a child
				SetBlockBool("Am32BuildingChild", true, (x), 0, (z), world);
			} else {
				// This runs only when no Am32Building origin sits 16 blocks back along x, z or the
				// diagonal; otherwise the spot is flagged as a child and nothing is placed. After
				// a tower, BuildingID still holds the bare largecit_building_ prefix, so this call
				// also looks up a template by that name.
				PlaceChunk(BuildingID, x, y, z, world, 0);
			}
		}
	}
	
	/**
	 * Stacks FloorCount templates 32 blocks apart. Example: ID 10 with four floors places
	 * largecit_building_1_10 at y, _2_10 at y+32, _3_10 at y+64 and _4_10 at y+96.
	 */
	public static void GenLargeCityTower(int largecitID, int x, int y, int z, World world, int FloorCount) {
		for (int i = 1; i <= FloorCount; ++i) {
			PlaceChunk("largecit_building_"+i+"_"+largecitID, x, y, z, world, 32*(i-1));
		}
	}
	
	
	/**
	 * Reads a boolean from the custom data of the tile entity at the position. It returns false
	 * when no tile entity is there or the key was never set, so flags only persist at spots that
	 * hold a tile entity.
	 */
	public static boolean GetBlockBool(final String key, final int x, final int y, final int z, final World world) {
		return (new Object() {
			public boolean getValue(BlockPos pos, String tag) {
				TileEntity tileEntity = world.func_175625_s(pos);
				if (tileEntity != null)
					return tileEntity.getTileData().func_74767_n(tag);
				return false;
			}
		}.getValue(new BlockPos(x, y, z), key));
	}
	
	/**
	 * Writes the flag into the tile entity's custom data when one exists. In either case it then
	 * re-sends the block's own state as both old and new, with flag 3.
	 */
	public static void SetBlockBool(final String key, final boolean value, int x, int y, int z, final World world) {
		{
			BlockPos _bp = new BlockPos(x, y, z);
			TileEntity _tileEntity = world.func_175625_s(_bp);
			IBlockState _bs = world.func_180495_p(_bp);
			if (_tileEntity != null)
				_tileEntity.getTileData().func_74757_a(key, value);
			world.func_184138_a(_bp, _bs, _bs, 3);
		}
	}
}
