package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureMountedGunTickNew extends ElementsApocalypseCraft.ModElement {
	public ProcedureMountedGunTickNew(ElementsApocalypseCraft instance) {
		super(instance, 2604);
	}

	/**
	 * Runs every tick of the mounted gun, after its own update. The gun's head already follows
	 * its rider, and nothing in the tree shows what this adds (the gun has no firing code): it
	 * checks its dependencies and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MountedGunTickNew!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure MountedGunTickNew!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure MountedGunTickNew!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure MountedGunTickNew!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure MountedGunTickNew!");
			return;
		}
	}
}
