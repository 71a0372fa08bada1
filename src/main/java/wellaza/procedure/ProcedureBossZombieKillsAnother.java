/*
 * Registers a mod element whose procedure accepts a dependency map and does nothing with it.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBossZombieKillsAnother extends ElementsApocalypseCraft.ModElement {
	public ProcedureBossZombieKillsAnother(ElementsApocalypseCraft instance) {
		super(instance, 1130);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

	}
}
