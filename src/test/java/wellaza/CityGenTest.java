/*
 * Tests for city generation. Each test starts a world with CityGenChance at 100 so every chunk
 * qualifies. It then generates chosen chunks, whose corners sit at chunk number times 16. Slot
 * tile data is read at y 0, and the templates placed are found in the world's structure list by
 * their "@x,y,z" suffix. The tests cover slot types, building heights, the settings that turn
 * generation off, 32-wide building children and stacked tower floors.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import wellaza.block.BlockBuildingslotblock;

/** Chunks beyond the launcher's spawn area (chunks -4..4) are generated here, so only they count. */
public class CityGenTest {
	static NBTTagCompound slot(WorldServer world, int x, int z) {
		// This fails before the tile data is read if the corner holds anything but a slot block.
		assertEquals(BlockBuildingslotblock.block, world.func_180495_p(new BlockPos(x, 0, z)).func_177230_c());
		return world.func_175625_s(new BlockPos(x, 0, z)).getTileData();
	}

	static List<String> placedAt(WorldServer world, String pos) {
		// Structure entries end in "@x,y,z". Matching on the suffix keeps only templates placed at
		// that exact position.
		return world.structures.stream().filter(s -> s.endsWith("@" + pos)).collect(Collectors.toList());
	}

	@Test
	public void generatedChunkCornersBecomeRoadOrBuildingSlots() {
		WorldServer world = TestGame.start("I:CityGenChance=100");
		world.generateChunk(8, 8);
		world.generateChunk(8, 9);
		world.generateChunk(9, 8);
		world.generateChunk(9, 9);
		// For these four chunks, 8,8 gives road_4, 8,9 gives road_z, 9,8 gives road_x and 9,9
		// gives a building. For example, chunk 9 has its corner at 9 * 16 = 144.
		assertEquals("road_4", slot(world, 128, 128).func_74779_i("building_type"));
		assertEquals("road_z", slot(world, 128, 144).func_74779_i("building_type"));
		assertEquals("road_x", slot(world, 144, 128).func_74779_i("building_type"));
		assertEquals("building", slot(world, 144, 144).func_74779_i("building_type"));
		assertEquals(63, slot(world, 144, 144).func_74769_h("building_y"));
		// The block next to the slot at 145,0,144 keeps its generated block, so only the corner
		// itself is replaced.
		assertEquals(Blocks.field_150357_h, world.func_180495_p(new BlockPos(145, 0, 144)).func_177230_c());
		// Either setting alone, with the chance still at 100, leaves the corner unchanged and
		// without a tile entity.
		for (String setting : new String[] {"B:SpawnCities=false", "I:CityGenChance=0"}) {
			world = TestGame.start("I:CityGenChance=100", setting);
			world.generateChunk(9, 9);
			assertEquals(Blocks.field_150357_h, world.func_180495_p(new BlockPos(144, 0, 144)).func_177230_c());
			assertNull(world.func_175625_s(new BlockPos(144, 0, 144)));
		}
	}

	@Test
	public void buildingHeightIsTheFirstOpenBlockAboveTheChunkCentrePlusOneButPinnedTo66AboveThat() {
		WorldServer world = TestGame.start("I:CityGenChance=100");
		// The block at 152,65,152 sits at the centre of chunk 9,9 (144 + 8). The first open block
		// above it is 66, and plus one gives 67.
		world.func_175656_a(new BlockPos(152, 65, 152), Blocks.field_150357_h.func_176223_P());
		// At the centre of chunk 10,9 the block sits at height 90, which would give 92. The height
		// is pinned to 66 instead.
		world.func_175656_a(new BlockPos(168, 90, 152), Blocks.field_150357_h.func_176223_P());
		world.generateChunk(9, 9);
		world.generateChunk(10, 9);
		assertEquals(67, slot(world, 144, 144).func_74769_h("building_y"));
		assertEquals(66, slot(world, 160, 144).func_74769_h("building_y"));
	}

	@Test
	public void buildingSlotTickPlacesItsDistrictsTemplateAndRoadSlotsStay() {
		WorldServer world = TestGame.start("I:CityGenChance=100");
		world.generateChunk(9, 9);
		world.generateChunk(8, 8);
		TestGame.tick(10);
		// Exactly one template must land at the building slot's stored height of 63, drawn from
		// the city, rare or 32-wide families.
		List<String> placed = placedAt(world, "144,63,144");
		assertEquals(1, placed.size(), placed.toString());
		assertTrue(placed.get(0).matches("wellaza:(city_building_([1-9]|1[0-8])|rare_building_([1-9]|1[0-9]|2[0-3])|rarebuilding_32_[1-7])@.*"), placed.get(0));
		// The road slot at x 128 places nothing and keeps its type.
		assertTrue(world.structures.stream().noneMatch(s -> s.contains("@128,")));
		assertEquals("road_4", slot(world, 128, 128).func_74779_i("building_type"));
		// With SpawnCityBuildings off, slots are still generated but the tick places no template
		// at all.
		world = TestGame.start("I:CityGenChance=100", "B:SpawnCityBuildings=false");
		world.generateChunk(9, 9);
		TestGame.tick(10);
		assertTrue(world.structures.isEmpty());
	}

	@Test
	public void slotNextToA32WideBuildingBecomesItsChildAndPlacesNothing() {
		WorldServer world = TestGame.start("I:CityGenChance=100");
		// The neighbouring slot is placed and marked by hand before chunk 10,9 exists, so the new
		// slot at 160 finds it already flagged.
		world.func_175656_a(new BlockPos(144, 0, 144), BlockBuildingslotblock.block.func_176223_P());
		slot(world, 144, 144).func_74757_a("Am32Building", true);
		world.generateChunk(10, 9);
		TestGame.tick(10);
		assertTrue(slot(world, 160, 144).func_74767_n("Am32BuildingChild"));
		assertTrue(placedAt(world, "160,63,144").isEmpty());
	}

	@Test
	public void largeCityDistrictStacksTowerFloors32Apart() {
		WorldServer world = TestGame.start("I:CityGenChance=100");
		world.generateChunk(13, 13);
		TestGame.tick(10);
		List<String> floors = world.structures.stream().filter(s -> s.matches("wellaza:largecit_building_\\d+_\\d+@208,.*")).collect(Collectors.toList());
		// The template number is taken from the first floor's name, for example "7" from
		// "largecit_building_1_7@...".
		String id = floors.get(0).replaceAll(".*_1_(\\d+)@.*", "$1");
		assertTrue(floors.get(0).matches("wellaza:largecit_building_1_([1-9]|1[0-2])@208,63,208"), floors.toString());
		// The floor count depends on that number: 4 floors for 10, 3 for 7 or 8, and 2 otherwise.
		assertEquals(id.equals("10") ? 4 : id.matches("[78]") ? 3 : 2, floors.size());
		// Floor f + 1 sits 32 blocks above the one below it. For example, f = 2 gives y = 63 + 64
		// = 127.
		for (int f = 1; f < floors.size(); f++)
			assertEquals("wellaza:largecit_building_" + (f + 1) + "_" + id + "@208," + (63 + 32 * f) + ",208", floors.get(f));
	}
}
