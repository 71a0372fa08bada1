/*
 * Declares a mod element whose executeProcedure accepts a dependency map and does nothing with it,
 * so calls have no effect.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCo2BulletTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureCo2BulletTick(ElementsApocalypseCraft instance) {
		super(instance, 799);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
	}

}
