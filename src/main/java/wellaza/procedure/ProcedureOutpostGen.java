/*
 * Prints "Outpost Generated" to standard output on every executeProcedure call, without reading
 * the dependency map; 1142 goes to the ModElement constructor.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureOutpostGen extends ElementsApocalypseCraft.ModElement {
	public ProcedureOutpostGen(ElementsApocalypseCraft instance) {
		super(instance, 1142);
		
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		
				System.out.println("Outpost Generated");
		
	}
}
