package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAirdropTickUpdate extends ElementsApocalypseCraft.ModElement {
	public ProcedureAirdropTickUpdate(ElementsApocalypseCraft instance) {
		super(instance, 2901);
	}

	/**
	 * Runs on every update of the falling airdrop crate, with the crate, its position and the
	 * world. Nothing in the tree shows what it does: it checks its dependencies and does nothing
	 * else.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AirdropTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AirdropTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AirdropTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AirdropTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AirdropTickUpdate!");
			return;
		}
	}
}
