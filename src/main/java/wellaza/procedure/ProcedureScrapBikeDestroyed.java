package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureScrapBikeDestroyed extends ElementsApocalypseCraft.ModElement {
	public ProcedureScrapBikeDestroyed(ElementsApocalypseCraft instance) {
		super(instance, 2602);
	}

	/**
	 * Runs after the scrap bike's death. It gets the position and world only. Nothing in the
	 * tree shows what it does: it checks its dependencies and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ScrapBikeDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ScrapBikeDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ScrapBikeDestroyed!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ScrapBikeDestroyed!");
			return;
		}
	}
}
