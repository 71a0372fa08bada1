/*
 * Constructs a mod element from the shared ElementsApocalypseCraft instance, passing 552 to
 * ModElement. Its static executeProcedure accepts a dependency map and does nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMarineDies extends ElementsApocalypseCraft.ModElement {
	public ProcedureMarineDies(ElementsApocalypseCraft instance) {
		super(instance, 552);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
