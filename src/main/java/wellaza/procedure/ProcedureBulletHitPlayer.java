/*
 * Registers a mod element whose executeProcedure accepts a dependency map and returns at once,
 * reading and changing nothing.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBulletHitPlayer extends ElementsApocalypseCraft.ModElement {
	public ProcedureBulletHitPlayer(ElementsApocalypseCraft instance) {
		super(instance, 570);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}
}
