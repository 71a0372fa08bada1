/*
 * Lowers the entity's stored hydration value by 2 and then clamps it at 0, so 5 becomes 3 and 1
 * becomes 0 rather than -1. The clamp runs after the write, so a value already below 0 also ends
 * at 0. With no entity in the map it logs an error and changes nothing.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureCrackerFoodEaten extends ElementsApocalypseCraft.ModElement {
	public ProcedureCrackerFoodEaten(ElementsApocalypseCraft instance) {
		super(instance, 1231);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CrackerFoodEaten!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getEntityData().func_74780_a("hydration", (entity.getEntityData().func_74769_h("hydration") - 2));
		if (entity.getEntityData().func_74769_h("hydration") < 0) {
			entity.getEntityData().func_74780_a("hydration", (0));
		}
	}
}
