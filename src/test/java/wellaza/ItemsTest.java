package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.EnumSet;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class ItemsTest {
	private static Biome biome(String name) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation("wellaza", name));
	}

	@Test
	public void forgottenForestIsRegisteredWithItsTypesWeightAndCreatures() {
		TestGame.start();
		Biome forest = biome("forgottenforest");
		assertEquals("Forgotten Forest", forest.biomeName);
		assertEquals(EnumSet.of(BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET, BiomeDictionary.Type.JUNGLE),
				BiomeDictionary.getTypes(forest));
		assertTrue(BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).stream().anyMatch(e -> e.biome == forest && e.itemWeight == 18));
		assertTrue(BiomeManager.spawnBiomes.contains(forest));
		assertEquals(11, forest.field_76762_K.size());
		assertTrue(forest.field_76761_J.isEmpty());
	}
}
