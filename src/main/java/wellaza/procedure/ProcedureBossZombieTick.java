package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBossZombieTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureBossZombieTick(ElementsApocalypseCraft instance) {
		super(instance, 2705);
	}

	/**
	 * Runs on every update of the boss zombie. It gets the position and world only. Nothing
	 * in the tree shows what it does: it checks its dependencies and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BossZombieTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BossZombieTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BossZombieTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BossZombieTick!");
			return;
		}
	}
}
