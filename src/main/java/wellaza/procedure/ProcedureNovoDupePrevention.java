/*
 * Passes 1094 to the ModElement constructor; its executeProcedure accepts a dependency map and
 * does nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureNovoDupePrevention extends ElementsApocalypseCraft.ModElement {
	public ProcedureNovoDupePrevention(ElementsApocalypseCraft instance) {
		super(instance, 1094);
		
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
