package wellaza.world;

import wellaza.ACCConfiguration;
import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureCityBuildingSpawn;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;

/**
 * City generation: for each generated chunk, with a chance of CityGenChance in 100, the chunk
 * corner is marked as a city slot by ProcedureCityBuildingSpawn.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class WorldCityGen extends ElementsApocalypseCraft.ModElement {
	public WorldCityGen(ElementsApocalypseCraft instance) {
		super(instance, 2501);
	}

	@Override
	public void generateWorld(Random random, int posX, int posZ, World world, int dimID, IChunkGenerator cg, IChunkProvider cp) {
		if (random.nextInt(100) < ACCConfiguration.CityGenChance) {
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", posX);
			$_dependencies.put("z", posZ);
			$_dependencies.put("world", world);
			ProcedureCityBuildingSpawn.executeProcedure($_dependencies);
		}
	}
}
