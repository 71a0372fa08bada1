/*
 * Sets up co2gun the same way as ItemCo2cannon: a GunItem built from a name, the number 10, null
 * and ProcedureGunUse, plus a client-only model binding through the holder field.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureGunUse;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemCo2gun extends ElementsApocalypseCraft.ModElement {
	/**
	 * Stays null until Forge has registered an item under this full name; registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("wellaza:co2gun")
	public static final Item block = null;

	public ItemCo2gun(ElementsApocalypseCraft instance) {
		super(instance, 2412);
	}

	@Override
	public void initElements() {
		// The supplier builds the gun only when it is called.
		elements.items.add(() -> new GunItem("co2gun", 10, null, ProcedureGunUse::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:co2gun", "inventory"));
	}
}
