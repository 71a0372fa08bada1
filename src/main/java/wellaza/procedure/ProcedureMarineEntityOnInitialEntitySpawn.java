/*
 * Constructs a mod element from the shared ElementsApocalypseCraft instance, passing 563 to
 * ModElement. Its static executeProcedure ignores the dependency map and has no effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMarineEntityOnInitialEntitySpawn extends ElementsApocalypseCraft.ModElement {
	public ProcedureMarineEntityOnInitialEntitySpawn(ElementsApocalypseCraft instance) {
		super(instance, 563);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
