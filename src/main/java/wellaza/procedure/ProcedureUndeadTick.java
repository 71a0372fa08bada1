package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureUndeadTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureUndeadTick(ElementsApocalypseCraft instance) {
		super(instance, 2700);
	}

	/**
	 * Runs on every update of the undead, after the superclass update and before the
	 * limb flags are read. Nothing in the tree shows more of what it does: it checks its
	 * dependencies and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure UndeadTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure UndeadTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure UndeadTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure UndeadTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure UndeadTick!");
			return;
		}
	}
}
