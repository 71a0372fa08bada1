// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
	private static final List<IFuelHandler> fuelHandlers = new ArrayList<>();
	private static final List<Object[]> worldGenerators = new ArrayList<>();

	/** Marks a static field that the loader fills with the registered object of that name. */
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.TYPE, ElementType.FIELD})
	public @interface ObjectHolder {
		String value();
	}

	public static void registerFuelHandler(IFuelHandler handler) {
		fuelHandlers.add(handler);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp) {
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	/** The furnace's question: how many ticks this stack burns. The largest answer of any handler wins. */
	public static int getFuelValue(ItemStack stack) {
		int fuel = 0;
		for (IFuelHandler handler : fuelHandlers)
			fuel = Math.max(fuel, handler.getBurnTime(stack));
		return fuel;
	}

	/** Generators run in order of weight, the lowest first. */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
		worldGenerators.add(new Object[] {generator, weight});
		worldGenerators.sort(Comparator.comparingInt(g -> (int) g[1]));
	}

	/** Runs every world generator for a newly generated chunk, with the world's random. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		for (Object[] g : worldGenerators)
			((IWorldGenerator) g[0]).generate(world.field_73012_v, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
	}

	/** The name a tile entity is saved under; nothing is saved here, so it is not kept. */
	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
	}

	/** Loader side: forget what a previous start registered. */
	public static void reset() {
		fuelHandlers.clear();
		FurnaceRecipes.func_77602_a().clear();
		worldGenerators.clear();
	}
}
