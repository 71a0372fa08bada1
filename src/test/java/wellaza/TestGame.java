package wellaza;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;

/** Starts the mod as the launcher does, in a fresh config folder, optionally with settings written first. */
public class TestGame {
	public static File configDir;

	public static WorldServer start(String... settings) {
		try {
			Path dir = Files.createTempDirectory("wellaza");
			configDir = dir.toFile();
			if (settings.length > 0)
				Files.writeString(dir.resolve("ACConfig_ver1.62.cfg"), "\"Apocalypse Craft Config\" {\n" + String.join("\n", settings) + "\n}\n");
			return restart();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the mod again on the same config folder. */
	public static WorldServer restart() {
		Launcher.boot(configDir);
		Launcher.startGame();
		return Launcher.server.func_71218_a(0);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			Launcher.server.func_71217_p();
	}
}
