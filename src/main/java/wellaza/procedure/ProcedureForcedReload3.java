/*
 * Checks the entity for the gun flash effect and, when it is absent, evaluates the same damage
 * sync guard used by ProcedureForcedReload2. That guard is keyed on the local flags
 * damage_reset_override and is_gun, which both start false. It compares no items, plays no sounds
 * and touches no inventory. The held stack's bullets_shot value is the only data the sync reads.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.potion.PotionGunFlash;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureForcedReload3 extends ElementsApocalypseCraft.ModElement {
    public ProcedureForcedReload3(ElementsApocalypseCraft instance) {
        super(instance, 863);
    }

    /**
     * Only the entity dependency is required; a missing one prints to standard error and returns
     * before any read.
     */
    public static void executeProcedure(HashMap<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure ForcedReload3!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");

        boolean damage_reset_override = false;
        boolean is_gun = false;
        {
            // nothing happens while the gun flash effect is active
            boolean hasGunFlash = false;
            // Non-living entities skip the scan; the loop stops at the first active effect whose
            // potion is PotionGunFlash.potion.
            if (entity instanceof EntityLivingBase) {
                Iterator<PotionEffect> _iterator = ((EntityLivingBase) entity).func_70651_bq().iterator();
                while (_iterator.hasNext()) {
                    if (_iterator.next().func_188419_a() == PotionGunFlash.potion) {
                        hasGunFlash = true;
                        break;
                    }
                }
            }
            if (hasGunFlash == (false)) {
                damage_reset_override = false;
                // When the guard passes, the held stack's damage becomes bullets_shot truncated to
                // int, or -1 if the stack has no tag. For example, a stored 2.0 gives damage 2.
                if (((damage_reset_override) == false) && (is_gun)) {
                    ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77964_b((int) ((
                            (entity instanceof EntityLivingBase)
                                    ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o()
                            ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)));
                }
            }
        }
    }
}
