/*
 * Passes 954 to the ModElement constructor; its executeProcedure accepts a dependency map and does
 * nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureRadItemInInventoryTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureRadItemInInventoryTick(ElementsApocalypseCraft instance) {
		super(instance, 954);
		
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
