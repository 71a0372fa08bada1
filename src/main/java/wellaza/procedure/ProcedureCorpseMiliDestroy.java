/*
 * Declares a mod element whose static executeProcedure takes a dependency map but does nothing,
 * leaving all state unchanged when called.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCorpseMiliDestroy extends ElementsApocalypseCraft.ModElement {
	public ProcedureCorpseMiliDestroy(ElementsApocalypseCraft instance) {
		super(instance, 897);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}

}
