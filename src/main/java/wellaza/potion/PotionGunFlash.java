package wellaza.potion;

import wellaza.ElementsApocalypseCraft;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Put on a shooter for 8 ticks by each shot of ProcedureGunUse; the forced reloads refuse while it
 * is active. It does nothing by itself.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class PotionGunFlash extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:gunflash")
	public static final Potion potion = null;

	public PotionGunFlash(ElementsApocalypseCraft instance) {
		super(instance, 2400);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {
		public PotionCustom() {
			super(false, -1);
			setRegistryName("gunflash");
			func_76390_b("effect.gunflash");
		}
	}
}
