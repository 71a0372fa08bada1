/*
 * Registers a mod element with an empty procedure body, so any dependency map passed in, even
 * null, is ignored.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureGrozovoySetPartTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureGrozovoySetPartTick(ElementsApocalypseCraft instance) {
		super(instance, 1137);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
