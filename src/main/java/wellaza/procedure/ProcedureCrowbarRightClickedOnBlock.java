/*
 * Declares a mod element whose static executeProcedure takes a dependency map and has an empty
 * body, so calling it changes nothing.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCrowbarRightClickedOnBlock extends ElementsApocalypseCraft.ModElement {
	public ProcedureCrowbarRightClickedOnBlock(ElementsApocalypseCraft instance) {
		super(instance, 1057);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
