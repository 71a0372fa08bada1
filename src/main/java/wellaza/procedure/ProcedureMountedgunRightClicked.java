/*
 * Passes 584 to the ModElement constructor; its executeProcedure accepts a dependency map and does
 * nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMountedgunRightClicked extends ElementsApocalypseCraft.ModElement {
	public ProcedureMountedgunRightClicked(ElementsApocalypseCraft instance) {
		super(instance, 584);
		
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
