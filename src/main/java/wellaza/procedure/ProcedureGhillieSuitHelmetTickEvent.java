/*
 * Registers a mod element whose procedure takes a dependency map and ignores it, so a call has no
 * effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureGhillieSuitHelmetTickEvent extends ElementsApocalypseCraft.ModElement {
	public ProcedureGhillieSuitHelmetTickEvent(ElementsApocalypseCraft instance) {
		super(instance, 757);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
