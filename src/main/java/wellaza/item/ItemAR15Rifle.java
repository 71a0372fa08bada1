package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureGunUse3;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Both ProcedureGunUse and ProcedureGunUse3 handle this rifle alike; each shot calls only
 * ProcedureGunUse3, the procedure kept for it alone, so a shot is counted once.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ItemAR15Rifle extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:ar15rifle")
	public static final Item block = null;

	public ItemAR15Rifle(ElementsApocalypseCraft instance) {
		super(instance, 2403);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new GunItem("ar15rifle", 30, () -> ItemRifleRounds.block, ProcedureGunUse3::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:ar15rifle", "inventory"));
	}
}
