package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCo2TurretEntityOnEntityTickUpdate extends ElementsApocalypseCraft.ModElement {
	public ProcedureCo2TurretEntityOnEntityTickUpdate(ElementsApocalypseCraft instance) {
		super(instance, 2603);
	}

	/**
	 * Runs every tick of the CO2 turret, after its own update. The turret aims and fires
	 * through its AI, and nothing in the tree shows what this adds: it checks its dependencies
	 * and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure Co2TurretEntityOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure Co2TurretEntityOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure Co2TurretEntityOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure Co2TurretEntityOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure Co2TurretEntityOnEntityTickUpdate!");
			return;
		}
	}
}
