// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final TemplateManager templateManager = new TemplateManager();
	private final Set<Long> generatedChunks = new HashSet<>();

	public WorldServer(MinecraftServer server, MapStorage mapStorage, int dimension) {
		super(mapStorage, new WorldProvider(dimension), false);
		this.server = server;
	}

	public AdvancementManager func_191952_z() {
		return server.func_191949_aK();
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	/** Tasks handed to the server thread run at once. */
	public void func_152344_a(Runnable task) {
		task.run();
	}

	/** Particles sent to the players are recorded like those spawned in the world. */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed, int... parameters) {
		func_175688_a(type, x, y, z, xOffset, yOffset, zOffset, parameters);
	}

	/**
	 * Generates a chunk once. Terrain is not simulated: only the bedrock floor at y=0 is laid, then the
	 * registered world generators run for the chunk with the world's random.
	 */
	public void generateChunk(int chunkX, int chunkZ) {
		if (!generatedChunks.add(((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL)))
			return;
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++)
				blocks.put(new BlockPos(chunkX * 16 + x, 0, chunkZ * 16 + z), Blocks.field_150357_h.func_176223_P());
		}
		GameRegistry.generateWorld(chunkX, chunkZ, this, null, null);
	}
}
