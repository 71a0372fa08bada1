/*
 * Declares a mod element whose procedure accepts a dependency map and does nothing, so calls have
 * no effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureUndeadSpawn extends ElementsApocalypseCraft.ModElement {
	public ProcedureUndeadSpawn(ElementsApocalypseCraft instance) {
		super(instance, 568);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

	}
}
