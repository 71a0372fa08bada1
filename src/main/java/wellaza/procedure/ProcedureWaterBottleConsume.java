/*
 * Applies a drink to an entity: adds 6 to the "hydration" value kept in its Forge entity data,
 * caps the result at 20, and gives a player an empty bottle.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemEmptyWaterBottle;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureWaterBottleConsume extends ElementsApocalypseCraft.ModElement {
	public ProcedureWaterBottleConsume(ElementsApocalypseCraft instance) {
		super(instance, 1224);
	}

	/**
	 * Needs only the entity. Without it the procedure logs and returns, leaving hydration
	 * unchanged.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure WaterBottleConsume!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getEntityData().func_74780_a("hydration", (entity.getEntityData().func_74769_h("hydration") + 6));
		// Example: 17 + 6 = 23 is stored as 20. A player gets the empty bottle back either way.
		if (entity.getEntityData().func_74769_h("hydration") > 20) {
			entity.getEntityData().func_74780_a("hydration", 20);
		}
		// Non-player entities still gain hydration but get no bottle.
		// ItemHandlerHelper.giveItemToPlayer inserts into the inventory and drops whatever does
		// not fit near the player.
		if (entity instanceof EntityPlayer) {
			ItemStack _setstack = new ItemStack(ItemEmptyWaterBottle.block, 1);
			ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
		}
	}
}
