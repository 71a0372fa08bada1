/*
 * Tests that starting the mod builds each tagged element and registers its sounds, writes and
 * range-checks its config file, reacts to config-change events only for its own mod id, syncs
 * world and map variables between server and client, and runs the lag-clear and radio schedules as
 * the server ticks. Every test first calls TestGame.start, which boots into a new temporary config
 * folder, so no config state carries over between tests. TestGame.restart boots again on the same
 * folder, so edits to the file are read on the next boot.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.launch.Launcher;

public class ModStartTest {
	@Test
	public void startCreatesEveryElementOnceAndRegistersSounds() {
		TestGame.start();
		// The launcher's annotation scan counts the classes tagged with ModElement.Tag, and the
		// mod must hold exactly that many elements, one per tagged class.
		int tagged = Launcher.asmData.getAll(ElementsApocalypseCraft.ModElement.Tag.class.getName()).size();
		assertEquals(tagged, ApocalypseCraft.instance.elements.getElements().size());
		// The sound registry lookup returns null for an unregistered name, so both sounds from the
		// mod's namespace must have been registered during start.
		assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:airdrop.open")));
		assertNotNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:gore.limb.break4")));
	}

	@Test
	public void configIsWrittenReadBackAndRangeChecked() throws Exception {
		TestGame.start();
		File file = new File(TestGame.configDir, "ACConfig_ver1.62.cfg");
		List<String> lines = Files.readAllLines(file.toPath());
		// Counts entry lines of the form type letter I, B or D, a colon, a name, then an equals
		// sign; the first boot writes 13 of them.
		assertEquals(13, lines.stream().filter(l -> l.trim().matches("[IBD]:\\w+=.*")).count());
		// The default city generation chance is written as 15, indented four spaces inside its
		// category block.
		assertTrue(lines.contains("    I:CityGenChance=15"));
		// Editing the file and then restarting shows that the value is read back at boot: 3 is in
		// range, so LagCdelay becomes 3.
		Files.writeString(file.toPath(), Files.readString(file.toPath()).replace("I:lagClearDelay=6", "I:lagClearDelay=3"));
		TestGame.restart();
		assertEquals(3, ACCConfiguration.LagCdelay);
		// 0 is rejected, so on the next boot LagCdelay falls back to 6 and that value is written
		// back into the file.
		Files.writeString(file.toPath(), Files.readString(file.toPath()).replace("I:lagClearDelay=3", "I:lagClearDelay=0"));
		TestGame.restart();
		assertEquals(6, ACCConfiguration.LagCdelay);
		assertTrue(Files.readString(file.toPath()).contains("I:lagClearDelay=6"));
	}

	@Test
	public void configChangedEventTakesTheValuesNowInTheConfiguration() {
		TestGame.start();
		// Changes only the value held in the configuration object; the static DoLagClear keeps its
		// old value until a matching event copies it across.
		ACCConfiguration.getConfig().get(ACCConfiguration.CATEGORY_NAME_GENERAL, "DolagClear", true).set(false);
		// An event for another mod id must leave DoLagClear at true.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", ACCConfiguration.CATEGORY_NAME_GENERAL, false));
		assertTrue(ACCConfiguration.DoLagClear);
		// With the mod's own id the handler reads the configuration again, so DoLagClear becomes
		// false.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("wellaza", ACCConfiguration.CATEGORY_NAME_GENERAL, false));
		assertFalse(ACCConfiguration.DoLagClear);
	}

	@Test
	public void worldVariablesReachTheClientAsTheRadioScheduleUpdatesThem() {
		WorldServer world = TestGame.start();
		World client = Minecraft.func_71410_x().field_71441_e;
		// 41 ticks is long enough for the radio schedule to choose a track, as the radio test
		// below also relies on.
		TestGame.tick(41);
		ApocalypseCraftVariables.WorldVariables onServer = ApocalypseCraftVariables.WorldVariables.get(world);
		ApocalypseCraftVariables.WorldVariables onClient = ApocalypseCraftVariables.WorldVariables.get(client);
		assertTrue(onServer.radio_track.startsWith("radiotrack"), onServer.radio_track);
		// Matching values in the client world show that the server's update reached the client.
		assertEquals(onServer.radio_track, onClient.radio_track);
		assertEquals(onServer.radio_signal, onClient.radio_signal);
	}

	@Test
	public void onlyAnOperatorsClientChangesTheServersVariables() {
		WorldServer world = TestGame.start();
		World client = Minecraft.func_71410_x().field_71441_e;
		ApocalypseCraftVariables.MapVariables.get(client).DevMode = true;
		// The server ignores the client's sync while the player is not an operator, so DevMode
		// stays false there.
		ApocalypseCraftVariables.MapVariables.get(client).syncData(client);
		assertFalse(ApocalypseCraftVariables.MapVariables.get(world).DevMode);
		// Once the player's name is on the ops list, the same sync is accepted.
		Launcher.server.func_184103_al().ops.add(Launcher.player.func_70005_c_());
		ApocalypseCraftVariables.MapVariables.get(client).syncData(client);
		assertTrue(ApocalypseCraftVariables.MapVariables.get(world).DevMode);
	}

	@Test
	public void lagClearWarnsThenClears() {
		// A delay of 2 with 2401 ticks, about two minutes at 20 ticks a second, covers every
		// warning and then the clear.
		WorldServer world = TestGame.start("I:lagClearDelay=2");
		TestGame.tick(2401);
		assertEquals(List.of("Lag Clear occurring in 1 Minute(s).", "Lag Clear occurring in 1 Minute(s).", "Lag Clear occurring in 10 Seconds!",
				"Clearing Lag"), Launcher.server.func_184103_al().chat);
		// After the clear, the world timer is back at 0 and the map flag ForceClearLag is set.
		assertEquals(0, ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer);
		assertTrue(ApocalypseCraftVariables.MapVariables.get(world).ForceClearLag);
		// A new boot with lag clearing switched off posts nothing to chat over the same span.
		TestGame.start("I:lagClearDelay=2", "B:DolagClear=false");
		TestGame.tick(2401);
		assertTrue(Launcher.server.func_184103_al().chat.isEmpty());
	}

	@Test
	public void radioScheduleChoosesATrackAndSwitchesToItsSecondPart() {
		WorldServer world = TestGame.start();
		TestGame.tick(41);
		ApocalypseCraftVariables.WorldVariables vars = ApocalypseCraftVariables.WorldVariables.get(world);
		// The first part of a track is chosen, numbered 1 to 23.
		assertTrue(vars.radio_track.matches("radiotrack([1-9]|1[0-9]|2[0-3])_1"), vars.radio_track);
		double signal = vars.radio_signal;
		String track = vars.radio_track;
		// After 900 more ticks the same track moves to its second part, and the signal value
		// changes with it.
		TestGame.tick(900);
		assertEquals(track.replace("_1", "_2"), vars.radio_track);
		assertTrue(signal != vars.radio_signal);
	}
}
