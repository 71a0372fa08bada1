/*
 * Defines a dry wasteland biome and adds it to world generation. initElements queues a
 * BiomeGenCustom factory, and init reads the static biome field, so init depends on that field
 * being filled. init tags the biome, makes it a spawn biome and adds it to the DESERT list with
 * weight 20. BiomeGenCustom uses the wasteland sand state for both block fields, has no creature
 * spawns and returns fixed values from its three client-only overrides.
 */
package wellaza.world.biome;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockWastelandSand;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BiomeWastelandBiome extends ElementsApocalypseCraft.ModElement {
	/**
	 * Filled by Forge from the registry; null until a biome named wellaza:wastelandbiome
	 * is registered.
	 */
	@GameRegistry.ObjectHolder("wellaza:wastelandbiome")
	public static final BiomeGenCustom biome = null;

	public BiomeWastelandBiome(ElementsApocalypseCraft instance) {
		super(instance, 1195);
	}

	@Override
	public void initElements() {
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[]{BiomeDictionary.Type.WASTELAND, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.SPARSE});
		BiomeManager.addSpawnBiome(biome);
		BiomeManager.addBiome(BiomeManager.BiomeType.DESERT, new BiomeManager.BiomeEntry(biome, 20));
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			super(new BiomeProperties("Wasteland").func_185395_b(0f).func_185398_c(0.1f).func_185402_a(-14401242).func_185400_d(0.02f).func_185410_a(0.85f));
			setRegistryName("wastelandbiome");
			// Reads BlockWastelandSand.block, so the factory must not run before that field is
			// set; a null there throws NullPointerException.
			this.field_76752_A = BlockWastelandSand.block.func_176223_P();
			this.field_76753_B = BlockWastelandSand.block.func_176223_P();
			this.field_76760_I.field_76808_K = false;
			this.field_76760_I.field_76832_z = 0;
			this.field_76760_I.field_76802_A = 0;
			this.field_76760_I.field_76803_B = 0;
			this.field_76760_I.field_76804_C = 1;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 0;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76805_H = 2;
			this.field_76760_I.field_76801_G = 1;
			// All four spawn lists are cleared and nothing is added, so no creature spawns come
			// from this biome's lists.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
		}

		/**
		 * SideOnly strips this method from the dedicated server, so only client code may call it;
		 * it returns one constant whatever the position.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			return -4672413;
		}

		/**
		 * Returns the same constant as the method above, so both ignore pos and always agree.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -4672413;
		}

		/**
		 * Ignores currentTemperature and always returns the same value.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -924454;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// Delegates unchanged to the base Biome with the same random source.
			return super.func_150567_a(rand);
		}
	}
}
