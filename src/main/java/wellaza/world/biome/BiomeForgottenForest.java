/*
 * Defines a forest biome and hooks it into world generation. initElements adds a factory for
 * BiomeGenCustom to elements.biomes, and the biome it builds carries the registry name
 * forgottenforest. init reads the static biome field, tags the biome in the BiomeDictionary, marks
 * it as a possible player spawn biome and adds it to the WARM biome list, so it must run only
 * after that field has been filled. BiomeGenCustom sets its generation values and creature spawn
 * list once, in its constructor.
 */
package wellaza.world.biome;

import wellaza.ElementsApocalypseCraft;

import java.util.Random;

import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class BiomeForgottenForest extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this final field from the registry once a biome named
	 * wellaza:forgottenforest exists; it stays null before that, so read it only from
	 * init onward.
	 */
	@GameRegistry.ObjectHolder("wellaza:forgottenforest")
	public static final BiomeGenCustom biome = null;

	public BiomeForgottenForest(ElementsApocalypseCraft instance) {
		super(instance, 1200);
	}

	@Override
	public void initElements() {
		// The lambda is stored, not run, so BiomeGenCustom is built only when the code that
		// consumes elements.biomes calls it.
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome,
				new BiomeDictionary.Type[]{BiomeDictionary.Type.FOREST, BiomeDictionary.Type.DENSE, BiomeDictionary.Type.WET, BiomeDictionary.Type.JUNGLE});
		// Adds the biome to BiomeManager's spawn-biome list; the addBiome call below is what puts
		// it into generation.
		BiomeManager.addSpawnBiome(biome);
		// Weight 18 is relative to the other WARM entries: for example, against entries that sum
		// to 162, this biome gets 18 out of 180, or 10 percent, of WARM picks.
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 18));
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			super(new BiomeProperties("Forgotten Forest").func_185395_b(0.9f).func_185398_c(0f).func_185400_d(0.1f).func_185410_a(0.55f));
			// The object holder looks for wellaza:forgottenforest, so changing this name without
			// changing the annotation leaves the static field null, and init would then pass null
			// on.
			setRegistryName("forgottenforest");
			this.field_76752_A = Blocks.field_150349_c.func_176223_P();
			this.field_76753_B = Blocks.field_150346_d.func_176203_a(0);
			this.field_76760_I.field_76808_K = false;
			this.field_76760_I.field_76832_z = 0;
			this.field_76760_I.field_76802_A = 11;
			this.field_76760_I.field_76803_B = 10;
			this.field_76760_I.field_76804_C = 0;
			this.field_76760_I.field_76798_D = 0;
			this.field_76760_I.field_76807_J = 0;
			this.field_76760_I.field_76799_E = 2;
			this.field_76760_I.field_76800_F = 0;
			this.field_76760_I.field_76805_H = 0;
			this.field_76760_I.field_76801_G = 0;
			// All four inherited spawn lists are emptied first, so after the adds below only
			// field_76762_K holds entries and the other three stay empty.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			// Each of the eleven entries has weight 40 and a group size of 1 to 5, so each
			// creature is equally likely: 40 out of a total weight of 440.
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityBat.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityCow.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityDonkey.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityHorse.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityOcelot.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntitySheep.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntitySlime.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityParrot.class, 40, 1, 5));
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityWolf.class, 40, 1, 5));
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// Delegates with the same random source, so tree choice stays as it is in the base
			// Biome.
			return super.func_150567_a(rand);
		}
	}
}
