/*
 * Declares a mod element whose procedure accepts a dependency map and does nothing, so every call
 * has no effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureSignalReceiverBlockSlotChange extends ElementsApocalypseCraft.ModElement {
	public ProcedureSignalReceiverBlockSlotChange(ElementsApocalypseCraft instance) {
		super(instance, 786);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

	}
}
