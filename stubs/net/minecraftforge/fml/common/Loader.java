// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
	private static final Loader INSTANCE = new Loader();
	public File configDir = new File("run/config");
	public String activeModId = "minecraft";

	public static Loader instance() {
		return INSTANCE;
	}

	public File getConfigDir() {
		return configDir;
	}

	public String activeModId() {
		return activeModId;
	}
}
