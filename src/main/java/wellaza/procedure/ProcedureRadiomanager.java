/*
 * Rotates a world-wide radio station through numbered two-part tracks on a fixed timer.
 * onWorldTick, registered on the Forge event bus by preInit, calls executeProcedure once at the
 * end of every world tick, and each call advances radiotimer in the world's saved variables. At
 * timer 0 a new track is picked and part one starts, at 900 part two starts, and after 1800 the
 * timer wraps. Every field change is followed by syncData so the new values reach clients.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;

import java.text.DecimalFormat;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureRadiomanager extends ElementsApocalypseCraft.ModElement {
	public ProcedureRadiomanager(ElementsApocalypseCraft instance) {
		super(instance, 614);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Radiomanager!");
			return;
		}

		World world = (World) dependencies.get("world");

		// The timer runs from 0 to 1800 and is checked before it is incremented, so one full cycle
		// is 1801 ticks.
		if (ApocalypseCraftVariables.WorldVariables.get(world).radiotimer == 0) {

			// Shifts the history so radio_last1 and radio_last2 hold the previous two tracks,
			// which by this point end in _2.
			ApocalypseCraftVariables.WorldVariables.get(world).radio_last2 = ApocalypseCraftVariables.WorldVariables.get(world).radio_last1;
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
			ApocalypseCraftVariables.WorldVariables.get(world).radio_last1 = ApocalypseCraftVariables.WorldVariables.get(world).radio_track;
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);

			// Up to 10 draws try to avoid the last two tracks; if all 10 hit one of them, the
			// tenth draw is kept.
			for (int index0 = 0; index0 < 10; index0++) {
				// Gives 1 to 23, but 1 and 23 each come up half as often as the others because of
				// rounding at the ends.
				ApocalypseCraftVariables.WorldVariables.get(world).radiotrack_number = Math.round(Math.random() * 22 + 1);
				ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);

				if (!(("radiotrack" + new DecimalFormat("#").format(ApocalypseCraftVariables.WorldVariables.get(world).radiotrack_number) + "" + "_2")
						.equals(ApocalypseCraftVariables.WorldVariables.get(world).radio_last1)
						|| ("radiotrack" + new DecimalFormat("#").format(ApocalypseCraftVariables.WorldVariables.get(world).radiotrack_number) + "" + "_2")
								.equals(ApocalypseCraftVariables.WorldVariables.get(world).radio_last2)))
					break;
			}

			ApocalypseCraftVariables.WorldVariables.get(world).radio_track = "radiotrack" + new DecimalFormat("#").format(ApocalypseCraftVariables.WorldVariables.get(world).radiotrack_number) + ""
					+ "_1";
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);

			// A fresh random signal value in [0, 1) comes with each part change.
			ApocalypseCraftVariables.WorldVariables.get(world).radio_signal = Math.random();
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);

		}

		// after 45 seconds, switch to the second part of the track
		if (ApocalypseCraftVariables.WorldVariables.get(world).radiotimer == 900) {
			ApocalypseCraftVariables.WorldVariables.get(world).radio_track = "radiotrack" + new DecimalFormat("#").format(ApocalypseCraftVariables.WorldVariables.get(world).radiotrack_number) + ""
					+ "_2";
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);

			ApocalypseCraftVariables.WorldVariables.get(world).radio_signal = Math.random();
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
		}

		ApocalypseCraftVariables.WorldVariables.get(world).radiotimer = ApocalypseCraftVariables.WorldVariables.get(world).radiotimer + 1;
		ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
		// Wrapping after the increment means the next call sees 0 and picks a new track.
		if (ApocalypseCraftVariables.WorldVariables.get(world).radiotimer > 1800) {
			ApocalypseCraftVariables.WorldVariables.get(world).radiotimer = 0;
			ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
		}

	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			World world = event.world;
			java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
			dependencies.put("world", world);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Without this registration onWorldTick never runs and the radio never advances.
		MinecraftForge.EVENT_BUS.register(this);
	}

}
