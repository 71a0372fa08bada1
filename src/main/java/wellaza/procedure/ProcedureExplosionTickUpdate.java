/*
 * Counts calls for an entity by adding 1 to a double stored under explosion_effect_timer in the
 * entity's own data. Once the stored count passes 1, it hands the entity to its world's
 * func_72900_e.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.entity.Entity;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureExplosionTickUpdate extends ElementsApocalypseCraft.ModElement {
    public ProcedureExplosionTickUpdate(ElementsApocalypseCraft instance) {
        super(instance, 752);
    }

    public static void executeProcedure(HashMap<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure ExplosionTickUpdate!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");

        entity.getEntityData().func_74780_a("explosion_effect_timer",
                ((entity.getEntityData().func_74769_h("explosion_effect_timer")) + 1));
        // An absent key reads back as 0, so the first call stores 1 and stops here; the second
        // call stores 2 and reaches the world call.
        if ((entity.getEntityData().func_74769_h("explosion_effect_timer")) > 1) {
            entity.field_70170_p.func_72900_e(entity);
        }
    }
}
