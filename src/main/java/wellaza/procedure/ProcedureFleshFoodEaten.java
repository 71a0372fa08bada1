package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureFleshFoodEaten extends ElementsApocalypseCraft.ModElement {
	public ProcedureFleshFoodEaten(ElementsApocalypseCraft instance) {
		super(instance, 2110);
	}

	// Nothing in the code shows what eating flesh does beyond passing the eater.
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FleshFoodEaten!");
			return;
		}
	}
}
