/*
 * Registers a mod element whose executeProcedure takes a dependency map and returns immediately,
 * doing nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCannedFoodCrafted extends ElementsApocalypseCraft.ModElement {
	public ProcedureCannedFoodCrafted(ElementsApocalypseCraft instance) {
		super(instance, 581);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
