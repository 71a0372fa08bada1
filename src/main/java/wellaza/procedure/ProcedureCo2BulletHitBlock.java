/*
 * Declares a mod element whose static executeProcedure takes a dependency map but has an empty
 * body, so calling it changes nothing.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCo2BulletHitBlock extends ElementsApocalypseCraft.ModElement {
	public ProcedureCo2BulletHitBlock(ElementsApocalypseCraft instance) {
		super(instance, 800);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}

}
