/*
 * Defines the uzi gun. initElements queues a factory for a GunItem wired to ItemAmmo and
 * ProcedureGunUse2, and registerModels maps the item Forge registered under wellaza:uzi to its
 * inventory model.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureGunUse2;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemUzi extends ElementsApocalypseCraft.ModElement {
	/**
	 * Null until Forge injects the registered item; registerModels reads it afterwards.
	 */
	@GameRegistry.ObjectHolder("wellaza:uzi")
	public static final Item block = null;

	public ItemUzi(ElementsApocalypseCraft instance) {
		super(instance, 2418);
	}

	@Override
	public void initElements() {
		// The ammo item is passed as a supplier, so GunItem reads the holder only when it calls
		// it.
		elements.items.add(() -> new GunItem("uzi", 32, () -> ItemAmmo.block, ProcedureGunUse2::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:uzi", "inventory"));
	}
}
