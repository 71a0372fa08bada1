/*
 * Constructs a mod element from the shared ElementsApocalypseCraft instance, passing 657 to
 * ModElement. Its static executeProcedure takes a dependency map and does nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureLightpoleUpdateTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureLightpoleUpdateTick(ElementsApocalypseCraft instance) {
		super(instance, 657);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
