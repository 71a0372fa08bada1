/*
 * Declares a mod element whose procedure accepts a dependency map and does nothing, so calls have
 * no effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureUndeadFalls extends ElementsApocalypseCraft.ModElement {
	public ProcedureUndeadFalls(ElementsApocalypseCraft instance) {
		super(instance, 578);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

	}
}
