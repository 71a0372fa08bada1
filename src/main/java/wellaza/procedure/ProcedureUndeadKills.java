/*
 * Declares a mod element whose procedure accepts a dependency map and does nothing, so calls have
 * no effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureUndeadKills extends ElementsApocalypseCraft.ModElement {
	public ProcedureUndeadKills(ElementsApocalypseCraft instance) {
		super(instance, 566);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

	}
}
