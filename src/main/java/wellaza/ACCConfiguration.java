/*
 * Keeps the mod's settings in public static fields and keeps them in step with a Forge
 * Configuration file in the config directory. preInit must run first, because config stays null
 * until it opens the file and calls syncFromFile. The three sync entry points all go through
 * syncConfig. It declares each property with its default, bounds and display order, optionally
 * copies the values into the fields with range checks, then writes the fields back and saves only
 * on change. On the client, clientPreInit registers a handler that re-reads the in-memory config
 * after GUI edits.
 */
package wellaza;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ACCConfiguration {
	public static int LagCdelay;
	public static boolean DoLagClear;
	public static boolean DoCitySpawning = true;
	public static boolean DoCityBuildingSpawning = true;
	public static boolean DoTraderSpawning = true;
	public static boolean DoConfigMessage = true;
	public static boolean SpawnUndead = true;
	public static float AirdropDelay;
	public static int CityGenChance = 15;
	public static boolean UndeadDropGear;
	public static int UndeadDropGearRate;
	public static boolean ReplaceExplosions = true;
	public static boolean DoHydration = true;

	/**
	 * Resolves filename against the Forge config directory and builds the Configuration.
	 * syncFromFile then loads it, so the fields hold file values or defaults by the time this
	 * returns.
	 */
	public static void preInit(float version, String path, String filename) {
		File file = new File(Loader.instance().getConfigDir(), filename);
		config = new Configuration(file);
		syncFromFile();

	}

	/**
	 * The handler reacts only to ConfigChangedEvent.OnConfigChangedEvent, so registering it
	 * anywhere else does nothing without that event.
	 */
	public static void clientPreInit() {
		MinecraftForge.EVENT_BUS.register(new ConfigEventHandler());
	}

	public static Configuration getConfig() {
		return config;
	}

	public static class ConfigEventHandler {
		@SubscribeEvent(priority = EventPriority.NORMAL)
		public void onEvent(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
			// Requires a matching mod id, no running world and the general category as config id.
			// syncFromGUI then reads the already-edited in-memory properties without reloading the
			// file.
			if ("wellaza".equals(eventArgs.getModID()) && !eventArgs.isWorldRunning() && eventArgs.getConfigID().equals(CATEGORY_NAME_GENERAL))
				syncFromGUI();
		}
	}

	/**
	 * Used both as the section key inside the file and as the config id the handler compares
	 * against.
	 */
	public static final String CATEGORY_NAME_GENERAL = "Apocalypse Craft Config";

	/**
	 * Reloads the file from disk, then copies the property values into the fields.
	 */
	public static void syncFromFile() {
		syncConfig(true, true);
	}

	/**
	 * Skips the disk reload, so values edited in memory by the config GUI are copied into the
	 * fields as they stand.
	 */
	public static void syncFromGUI() {
		syncConfig(false, true);
	}

	/**
	 * Leaves the fields as they are and pushes them into the config, saving if that changed
	 * anything; call it after code changes a field.
	 */
	public static void syncFromFields() {
		syncConfig(false, false);
	}

	private static void syncConfig(boolean loadConfigFromFile, boolean readFieldsFromConfig) {
		if (loadConfigFromFile) {
			config.load();
		}
		// The bounds are declared on the property only; the field read below applies its own range
		// check with a fallback to the default.
		Property propLagCdelay = config.get(CATEGORY_NAME_GENERAL, "lagClearDelay", 6, "Lag Clear Delay", 1, 60);

		propLagCdelay.setLanguageKey("acconfig.propLagCdelay");
		Property propDoLagClear = config.get(CATEGORY_NAME_GENERAL, "DolagClear", true);
		propDoLagClear.setComment("Do Lag Clear or not.");

		propDoLagClear.setLanguageKey("acconfig.propDoLagClear").setRequiresMcRestart(true);
		Property propDoCitySpawning = config.get(CATEGORY_NAME_GENERAL, "SpawnCities", true);
		propDoCitySpawning.setComment("Spawn Cities or not");

		propDoCitySpawning.setLanguageKey("acconfig.propDoCitySpawning").setRequiresMcRestart(true);
		Property propDoCityBuildingSpawning = config.get(CATEGORY_NAME_GENERAL, "SpawnCityBuildings", true);
		propDoCityBuildingSpawning.setComment("Spawn Buildings in Cities or not");

		propDoCityBuildingSpawning.setLanguageKey("acconfig.propDoCityBuildingSpawning").setRequiresMcRestart(true);
		Property propDoTraderSpawning = config.get(CATEGORY_NAME_GENERAL, "SpawnTraders", true);
		propDoTraderSpawning.setComment("Spawn Traders or not");

		propDoTraderSpawning.setLanguageKey("acconfig.propDoTraderSpawning").setRequiresMcRestart(true);
		Property propDoConfigMessage = config.get(CATEGORY_NAME_GENERAL, "DoConfigMessage", true);
		propDoConfigMessage.setComment("Send config reminder message in console on Apocalypse Craft Config load.");

		propDoConfigMessage.setLanguageKey("acconfig.propDoConfigMessage").setRequiresMcRestart(true);
		Property propSpawnUndead = config.get(CATEGORY_NAME_GENERAL, "SpawnUndead", true);
		propSpawnUndead.setComment("If Undead Replace Zombies and Spawn or not.");

		propSpawnUndead.setLanguageKey("acconfig.propSpawnUndead").setRequiresMcRestart(true);
		// The int and float literals widen to the double overload, so this is a double property
		// read back with getDouble.
		Property propAirdropDelay = config.get(CATEGORY_NAME_GENERAL, "AirdropDelay", 20, "Airdrop Delay", 0.01F, 960);

		propAirdropDelay.setLanguageKey("acconfig.propAirdropDelay");
		Property propCityGenChance = config.get(CATEGORY_NAME_GENERAL, "CityGenChance", 15, "City Generation Chance", 0, 500);

		propCityGenChance.setLanguageKey("acconfig.propCityGenChance");
		Property propUndeadDropGear = config.get(CATEGORY_NAME_GENERAL, "UndeadDropGear", true);
		propUndeadDropGear.setComment("If the Undead should drop Items and Gear or not, like random shovels and stuff");

		propUndeadDropGear.setLanguageKey("acconfig.propUndeadDropGear").setRequiresMcRestart(true);
		Property propUndeadDropGearRate = config.get(CATEGORY_NAME_GENERAL, "UndeadDropGearRate", 3, "Undead Gear Drop Rate", 1, 256);

		propUndeadDropGearRate.setLanguageKey("acconfig.propUndeadDropGearRate");
		Property propReplaceExplosions = config.get(CATEGORY_NAME_GENERAL, "replaceExplosions", true);
		propReplaceExplosions.setComment("Replace Explosions or not");

		propReplaceExplosions.setLanguageKey("acconfig.propReplaceExplosions").setRequiresMcRestart(true);
		Property propDoHydration = config.get(CATEGORY_NAME_GENERAL, "DoHydration", true);
		propDoHydration.setComment("Do this mod's hydration system or not");

		propDoHydration.setLanguageKey("acconfig.propDoHydration").setRequiresMcRestart(true);
		// This list sets the order the properties appear in, which differs from the order they are
		// declared above.
		List<String> propOrderGeneral = new ArrayList<String>();
		propOrderGeneral.add(propLagCdelay.getName());
		propOrderGeneral.add(propDoLagClear.getName());
		propOrderGeneral.add(propDoConfigMessage.getName());
		propOrderGeneral.add(propSpawnUndead.getName());
		propOrderGeneral.add(propAirdropDelay.getName());
		propOrderGeneral.add(propDoCitySpawning.getName());
		propOrderGeneral.add(propDoTraderSpawning.getName());
		propOrderGeneral.add(propDoCityBuildingSpawning.getName());
		propOrderGeneral.add(propCityGenChance.getName());
		propOrderGeneral.add(propUndeadDropGear.getName());
		propOrderGeneral.add(propUndeadDropGearRate.getName());
		propOrderGeneral.add(propReplaceExplosions.getName());
		propOrderGeneral.add(propDoHydration.getName());
		config.setCategoryPropertyOrder(CATEGORY_NAME_GENERAL, propOrderGeneral);

		if (readFieldsFromConfig) {
			// An out-of-range value resets to the default rather than clamping, e.g. 0 or 61 both
			// become 6, not 1 or 60.
			LagCdelay = propLagCdelay.getInt(6);
			if (LagCdelay > 60 || LagCdelay < 1)
				LagCdelay = 6;
			// Narrowed from double to float; e.g. a stored 0 or 1000 falls outside 0.01 to 960 and
			// becomes 20.
			AirdropDelay = (float) propAirdropDelay.getDouble(20);
			if (AirdropDelay > 960 || AirdropDelay < 0.01F)
				AirdropDelay = 20;
			DoLagClear = propDoLagClear.getBoolean(true);
			DoCitySpawning = propDoCitySpawning.getBoolean(true);
			DoCityBuildingSpawning = propDoCityBuildingSpawning.getBoolean(true);
			DoTraderSpawning = propDoTraderSpawning.getBoolean(true);
			DoConfigMessage = propDoConfigMessage.getBoolean(true);
			SpawnUndead = propSpawnUndead.getBoolean(true);
			UndeadDropGear = propUndeadDropGear.getBoolean(true);
			ReplaceExplosions = propReplaceExplosions.getBoolean(true);
			DoHydration = propDoHydration.getBoolean(true);
			// e.g. -1 or 501 resets to 15; 0 is allowed.
			CityGenChance = propCityGenChance.getInt(15);
			if (CityGenChance > 500 || CityGenChance < 0)
				CityGenChance = 15;
			UndeadDropGearRate = propUndeadDropGearRate.getInt(3);
			if (UndeadDropGearRate > 256 || UndeadDropGearRate < 1)
				UndeadDropGearRate = 3;
		}

		// Writing the fields back puts corrected values, such as a reset 6, into the file. In
		// syncFromFields mode this is the only direction data moves.
		propLagCdelay.set(LagCdelay);
		propDoLagClear.set(DoLagClear);
		propDoCitySpawning.set(DoCitySpawning);
		propDoCityBuildingSpawning.set(DoCityBuildingSpawning);
		propDoTraderSpawning.set(DoTraderSpawning);
		propDoConfigMessage.set(DoConfigMessage);
		propSpawnUndead.set(SpawnUndead);
		propAirdropDelay.set(AirdropDelay);
		propCityGenChance.set(CityGenChance);
		propUndeadDropGear.set(UndeadDropGear);
		propUndeadDropGearRate.set(UndeadDropGearRate);
		propReplaceExplosions.set(ReplaceExplosions);
		propDoHydration.set(DoHydration);
		// Saving only on change avoids rewriting the file when nothing differs.
		if (config.hasChanged())
			config.save();
	}

	private static Configuration config = null;

}
