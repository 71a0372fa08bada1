// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.storage.MapStorage;

public class WorldClient extends World {
	public WorldClient(int dimension) {
		super(new MapStorage(), new WorldProvider(dimension), true);
	}
}
