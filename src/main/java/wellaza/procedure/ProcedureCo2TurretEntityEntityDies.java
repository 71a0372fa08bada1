/*
 * Declares a mod element whose executeProcedure has an empty body, so the dependency map passed in
 * is never read and nothing changes.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCo2TurretEntityEntityDies extends ElementsApocalypseCraft.ModElement {
	public ProcedureCo2TurretEntityEntityDies(ElementsApocalypseCraft instance) {
		super(instance, 825);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}

}
