/*
 * Turns the DevMode flag off in the world's map variables, then calls syncData on that same object
 * with the world. The flag must be set before syncData runs, or the call would carry the old
 * value. This is the counterpart of ProcedureDebugDevModeTick, which sets the flag back to true.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureDebugDevModeBlockDestroyedByPlayer extends ElementsApocalypseCraft.ModElement {
	public ProcedureDebugDevModeBlockDestroyedByPlayer(ElementsApocalypseCraft instance) {
		super(instance, 665);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DebugDevModeBlockDestroyedByPlayer!");
			return;
		}
		World world = (World) dependencies.get("world");
		ApocalypseCraftVariables.MapVariables.get(world).DevMode = false;
		ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
	}
}
