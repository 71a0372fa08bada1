/*
 * Runs a repeating countdown on world ticks. preInit registers the instance on the Forge event
 * bus, onWorldTick forwards the END phase of each WorldTickEvent, and executeProcedure acts only
 * in dimension 0 with ACCConfiguration.DoLagClear set. Each call adds 1 to LagClear_Timer in
 * WorldVariables and broadcasts warnings at set timer values. Once the timer passes the limit, it
 * sets ForceClearLag in MapVariables and restarts the timer. ForceClearLag is cleared on the 21st
 * call after that restart, or at once when DoLagClear is off.
 */
package wellaza.procedure;

import wellaza.ACCConfiguration;
import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureLagClearFunction extends ElementsApocalypseCraft.ModElement {
	public ProcedureLagClearFunction(ElementsApocalypseCraft instance) {
		super(instance, 768);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure LagClearFunction!");
			return;
		}
		World world = (World) dependencies.get("world");
		if (((world.field_73011_w.getDimension())) == 0) {
			if (ACCConfiguration.DoLagClear) {
				// LagCdelay counts minutes at 20 ticks per second, so LagCdelay 5 gives 6000:
				// warnings fall at timers 3000, 4500 and 5800, and the clear at 6001. With
				// LagCdelay 0 the limit is 0, so every call clears.
				int CTickMax = (ACCConfiguration.LagCdelay) * (20) * (60);
				int CTickHalfw = (int) Math.round(CTickMax * (0.5));
				// Computed in doubles like the quarter below, so 5 minutes gives 2.5, which rounds
				// to 3.
				int CTickHalfwMinu = (int) Math.round(CTickHalfw / (20.0 * 60));
				int CTickQurt = (int) Math.round(CTickMax * (0.75));
				// At the 4500 mark, a quarter of 6000 is left: 1500 ticks, or 1.25 minutes, which
				// rounds to 1.
				int CTickQurtMinu = (int) Math.round((CTickMax * (0.25)) / (20 * 60));
				{
					// The timer advances before the server lookup, so it keeps counting even on
					// calls where mcserv is null.
					ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer = ((ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer) + 1);
					ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
				}
				if (((ApocalypseCraftVariables.MapVariables.get(world).ForceClearLag) == true) && ((ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer) > 20)) {
					{
						ApocalypseCraftVariables.MapVariables.get(world).ForceClearLag = false;
						ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
					}
				}
				MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
				if (mcserv != null) {
					// Warnings need a limit of at least 2400 ticks. A LagCdelay of 1 therefore
					// goes straight to the clear with no warning.
					if ((CTickMax) >= ((20 * 60) * 2)) {
						if (((ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer) == (CTickHalfw))) {
							mcserv.func_184103_al().func_148539_a(new TextComponentString(
										("Lag Clear occurring in" + " " + CTickHalfwMinu + " " + "Minute(s).")));
						}
						if (((ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer) == (CTickQurt))) {
							mcserv.func_184103_al().func_148539_a(new TextComponentString(
										("Lag Clear occurring in" + " " + CTickQurtMinu + " " + "Minute(s).")));
						}
						if (((ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer) == (CTickMax - (20 * 10)))) {
							mcserv.func_184103_al().func_148539_a(new TextComponentString(
										("Lag Clear occurring in 10 Seconds!")));
						}
					}
					// The strict > makes the clear fire one call after the limit. Resetting the
					// timer to 0 also starts the 20-call wait that turns ForceClearLag off again.
					if (((ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer) > (CTickMax))) {
						mcserv.func_184103_al().func_148539_a(new TextComponentString(("Clearing Lag")));
						{
							ApocalypseCraftVariables.MapVariables.get(world).ForceClearLag = true;
							ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
						}
						{
							ApocalypseCraftVariables.WorldVariables.get(world).LagClear_Timer = 0;
							ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
						}
					}
				}
			} else {
				{
					ApocalypseCraftVariables.MapVariables.get(world).ForceClearLag = false;
				}
			}
		}
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			World world = event.world;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("event", event);
			executeProcedure($_dependencies);
		}
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this);
	}
}
