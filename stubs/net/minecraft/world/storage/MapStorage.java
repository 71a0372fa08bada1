// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

/** Saved data by name, kept in memory. */
public class MapStorage {
	private final Map<String, WorldSavedData> loaded = new HashMap<>();

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
		return loaded.get(dataIdentifier);
	}

	public void func_75745_a(String dataIdentifier, WorldSavedData data) {
		loaded.put(dataIdentifier, data);
	}
}
