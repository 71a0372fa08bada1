/*
 * Turns the DevMode flag on in the world's map variables and then calls syncData with the world.
 * Because it sets true on every call, repeated runs leave the flag unchanged. The flag only goes
 * back to false through ProcedureDebugDevModeBlockDestroyedByPlayer.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureDebugDevModeTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureDebugDevModeTick(ElementsApocalypseCraft instance) {
		super(instance, 664);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DebugDevModeTick!");
			return;
		}
		World world = (World) dependencies.get("world");
		ApocalypseCraftVariables.MapVariables.get(world).DevMode = true;
		ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
	}
}
