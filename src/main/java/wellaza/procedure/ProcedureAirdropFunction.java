/*
 * Drives the airdrop clock from world ticks. preInit subscribes this object to the Forge event
 * bus, and onWorldTick forwards the world at the end phase of each world tick. executeProcedure
 * then advances the shared ATimer, syncs it on each tick, and spawns a plane when the timer
 * reaches its limit.
 */
package wellaza.procedure;

import wellaza.ACCConfiguration;
import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.entity.EntityAirdropPlane;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Launches the airdrop plane: the overworld's "ATimer" counts ticks, and once it has run
 * AirdropDelay minutes the plane is spawned at a player's position and the count starts again.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAirdropFunction extends ElementsApocalypseCraft.ModElement {
	public ProcedureAirdropFunction(ElementsApocalypseCraft instance) {
		super(instance, 2903);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AirdropFunction!");
			return;
		}
		World world = (World) dependencies.get("world");
		// Only dimension 0 counts, and only when field_72995_K is false; ticks from any other
		// world pass through with no effect.
		if (((world.field_73011_w.getDimension())) == 0 && !world.field_72995_K) {
			{
				ApocalypseCraftVariables.WorldVariables.get(world).ATimer = ((ApocalypseCraftVariables.WorldVariables.get(world).ATimer) + 1);
				ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
			}
			// AirdropDelay is in minutes, at 20 ticks a second.
			if (((ApocalypseCraftVariables.WorldVariables.get(world).ATimer) >= (ACCConfiguration.AirdropDelay) * (20) * (60))) {
				{
					// With AirdropDelay set to 30, the limit is 30 × 20 × 60 = 36000 ticks; the
					// timer resets here whether or not a plane follows.
					ApocalypseCraftVariables.WorldVariables.get(world).ATimer = 0;
					ApocalypseCraftVariables.WorldVariables.get(world).syncData(world);
				}
				// With no players present, the period still ends and resets, so no plane comes
				// until the next full count.
				if (!world.field_73010_i.isEmpty()) {
					// Each player in this world has an equal chance of being picked, and the plane
					// is placed at that player's exact coordinates.
					EntityPlayer player = world.field_73010_i.get(world.field_73012_v.nextInt(world.field_73010_i.size()));
					Entity entityToSpawn = new EntityAirdropPlane.EntityCustom(world);
					entityToSpawn.func_70012_b((player.field_70165_t), (player.field_70163_u), (player.field_70161_v), (float) 0, (float) 0);
					world.func_72838_d(entityToSpawn);
				}
			}
		}
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event) {
		// Acting only on END means each world tick adds one to the timer, not two.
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
		// Without this registration onWorldTick is never called, and the timer never moves.
		MinecraftForge.EVENT_BUS.register(this);
	}
}
