// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	private final MinecraftServer server;

	public WorldServer(MinecraftServer server, MapStorage mapStorage, int dimension) {
		super(mapStorage, new WorldProvider(dimension), false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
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
}
