/*
 * Registers the infection effect. Its per-tick hook hands the affected entity, its truncated block
 * position and its world to ProcedureInfectionOnPotionActiveTick.
 */
package wellaza.potion;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureInfectionOnPotionActiveTick;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

@ElementsApocalypseCraft.ModElement.Tag
public class PotionInfection extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:infection")
	public static final Potion potion = null;

	public PotionInfection(ElementsApocalypseCraft instance) {
		super(instance, 2707);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			// true marks it as a bad effect; the second argument is its colour as a packed int.
			super(true, -10053376);
			// Must resolve to wellaza:infection for the potion holder above to be filled.
			setRegistryName("infection");
			func_76390_b("effect.infection");
		}

		/**
		 * Runs on every tick the effect is active: the procedure's stages test exact counts.
		 */
		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			World world = entity.field_70170_p;
			// The (int) cast truncates toward zero, so a position of -0.5 becomes 0.
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// A new map is built on each call, so nothing carries between ticks through it.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				ProcedureInfectionOnPotionActiveTick.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
