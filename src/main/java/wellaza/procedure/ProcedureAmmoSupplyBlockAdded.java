/*
 * Registers a mod element, passing 737 to the base constructor, whose procedure ignores its
 * dependency map and returns at once.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAmmoSupplyBlockAdded extends ElementsApocalypseCraft.ModElement {
	public ProcedureAmmoSupplyBlockAdded(ElementsApocalypseCraft instance) {
		super(instance, 737);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
