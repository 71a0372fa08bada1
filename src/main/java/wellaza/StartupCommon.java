/*
 * Common pre-init builds a versioned config file name, loads it through ACCConfiguration and
 * prints where the file is. A reminder follows when DoConfigMessage is set. The init and post-init
 * hooks are empty.
 */
package wellaza;

import net.minecraftforge.fml.common.Loader;

public class StartupCommon {

	public static void preInitCommon() {
		float ACCVersion = 1.62f;
		String ACCpath = Loader.instance().getConfigDir().toString();
		// With 1.62f the name becomes ACConfig_ver1.62.cfg, so a different version number reads
		// and writes a separate file.
		String ACCfname = "ACConfig_ver" + ACCVersion + ".cfg";

		ACCConfiguration.preInit(ACCVersion, ACCpath, ACCfname);

		System.out.println("Apocalypse Craft Mod Config Loaded (" + ACCpath + "/" + ACCfname + ")");
		// This reads the field after preInit has loaded the file, so the file's setting decides
		// whether the reminder prints.
		if (ACCConfiguration.DoConfigMessage) {
			System.out.println("To access configuration for this mod, please naviate to " + ACCpath + " on your computer or server.");
			System.out.println("To Disable this Apocalypse Craft config setup message, please visit the config file.");
		}

	}

	public static void initCommon() {
	}

	public static void postInitCommon() {
	}

}
