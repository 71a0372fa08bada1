package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureScrapAutomobileDestroyed extends ElementsApocalypseCraft.ModElement {
	public ProcedureScrapAutomobileDestroyed(ElementsApocalypseCraft instance) {
		super(instance, 2601);
	}

	/**
	 * Runs after the scrap car's death. It gets the position and world only. Nothing in the
	 * tree shows what it does: it checks its dependencies and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScrapAutomobileDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScrapAutomobileDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScrapAutomobileDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrapAutomobileDestroyed!");
			return;
		}
	}
}
