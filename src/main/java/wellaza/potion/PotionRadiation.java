/*
 * Registers the radiation effect. Its per-tick hook passes only the affected entity to
 * ProcedureRadiationOnPotionActiveTick, with no position or world.
 */
package wellaza.potion;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureRadiationOnPotionActiveTick;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class PotionRadiation extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:radiation")
	public static final Potion potion = null;

	public PotionRadiation(ElementsApocalypseCraft instance) {
		super(instance, 2708);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// A bad effect with its own packed colour; the registry name below must resolve to
			// wellaza:radiation so the holder above is filled.
			super(true, -6697984);
			setRegistryName("radiation");
			func_76390_b("effect.radiation");
		}

		/**
		 * Runs on every tick the effect is active: the procedure's clocks step by one a call.
		 */
		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			{
				// A new map is built on each call, so any state the procedure keeps must live on
				// the entity, not in this map.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureRadiationOnPotionActiveTick.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True for any duration and amplifier, so no value of either stops the hook above.
			return true;
		}
	}
}
