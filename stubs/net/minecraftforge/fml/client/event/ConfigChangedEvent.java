// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Lacks Forge's flag saying whether a config change needs the game restarted.
 */
public class ConfigChangedEvent extends Event {
	private final String modID;
	private final String configID;
	private final boolean isWorldRunning;

	public ConfigChangedEvent(String modID, String configID, boolean isWorldRunning) {
		this.modID = modID;
		this.configID = configID;
		this.isWorldRunning = isWorldRunning;
	}

	public String getModID() {
		return modID;
	}

	public String getConfigID() {
		return configID;
	}

	public boolean isWorldRunning() {
		return isWorldRunning;
	}

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning) {
			super(modID, configID, isWorldRunning);
		}
	}
}
