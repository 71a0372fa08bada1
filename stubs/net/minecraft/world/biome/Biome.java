// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** A biome: its name, surface blocks, decoration counts and spawn lists. Climate and terrain are not generated. */
public class Biome extends IForgeRegistryEntry.Impl<Biome> {
	public final String biomeName;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	public BiomeDecorator field_76760_I = new BiomeDecorator();
	public List<Biome.SpawnListEntry> field_76761_J = new ArrayList<>();
	public List<Biome.SpawnListEntry> field_76762_K = new ArrayList<>();
	public List<Biome.SpawnListEntry> field_76755_L = new ArrayList<>();
	public List<Biome.SpawnListEntry> field_82914_M = new ArrayList<>();

	public Biome(Biome.BiomeProperties properties) {
		this.biomeName = properties.biomeName;
	}

	/**
	 * Gives null in this stub, unlike the game, which hands back a tree generator picked with the
	 * random.
	 */
	public WorldGenAbstractTree func_150567_a(Random rand) {
		return null;
	}

	public int func_180627_b(BlockPos pos) {
		return 0;
	}

	public int func_180625_c(BlockPos pos) {
		return 0;
	}

	public int func_76731_a(float currentTemperature) {
		return 0;
	}

	public static class BiomeProperties {
		private final String biomeName;

		public BiomeProperties(String name) {
			this.biomeName = name;
		}

		/**
		 * Like the other setters here, it ignores its argument and only returns the builder; the
		 * game keeps the value for the biome.
		 */
		public BiomeProperties func_185395_b(float rainfall) {
			return this;
		}

		public BiomeProperties func_185398_c(float baseHeight) {
			return this;
		}

		public BiomeProperties func_185400_d(float heightVariation) {
			return this;
		}

		public BiomeProperties func_185410_a(float temperature) {
			return this;
		}

		public BiomeProperties func_185402_a(int waterColor) {
			return this;
		}
	}

	public static class SpawnListEntry {
		public SpawnListEntry(Class<? extends Entity> entityClass, int weight, int groupCountMin, int groupCountMax) {
		}
	}
}
