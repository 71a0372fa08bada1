/*
 * Constructs a mod element from the shared ElementsApocalypseCraft instance, passing 554 to
 * ModElement. Its static executeProcedure takes a dependency map and performs no action.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMarineKilledOther extends ElementsApocalypseCraft.ModElement {
	public ProcedureMarineKilledOther(ElementsApocalypseCraft instance) {
		super(instance, 554);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
