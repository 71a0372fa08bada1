package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBulletHitLivingEntity extends ElementsApocalypseCraft.ModElement {
	public ProcedureBulletHitLivingEntity(ElementsApocalypseCraft instance) {
		super(instance, 2701);
	}

	/**
	 * The undead's "Bleeding Initiation" at a block position. Nothing in the tree shows
	 * what the bleeding does: it checks its dependencies and does nothing else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BulletHitLivingEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BulletHitLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BulletHitLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BulletHitLivingEntity!");
			return;
		}
	}
}
