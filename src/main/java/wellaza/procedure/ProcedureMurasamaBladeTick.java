/*
 * Passes 1106 to the ModElement constructor; its executeProcedure accepts a dependency map and
 * does nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMurasamaBladeTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureMurasamaBladeTick(ElementsApocalypseCraft instance) {
		super(instance, 1106);
		
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
	}
}
