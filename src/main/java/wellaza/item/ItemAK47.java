/*
 * Registers the AK-47 as a GunItem named ak47 with capacity 30, rifle rounds as its ammunition and
 * ProcedureGunUse run after every shot, and binds its inventory model on the client.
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
public class ItemAK47 extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:ak47")
	public static final Item block = null;

	public ItemAK47(ElementsApocalypseCraft instance) {
		super(instance, 2408);
	}

	@Override
	public void initElements() {
		// The ammunition is passed as a supplier because the ItemRifleRounds.block holder may
		// still be null while items are built; reading it at fire time gets the registered item.
		elements.items.add(() -> new GunItem("ak47", 30, () -> ItemRifleRounds.block, ProcedureGunUse::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:ak47", "inventory"));
	}
}
