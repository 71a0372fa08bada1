/*
 * Defines the spas12 gun. initElements queues a factory for a GunItem wired to the shotgun shell
 * item and ProcedureGunUse2, and registerModels maps the item Forge registered under
 * wellaza:spas12 to its inventory model.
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
public class ItemSpas12 extends ElementsApocalypseCraft.ModElement {
	/**
	 * Null until Forge injects the registered item; registerModels reads it, so it only works
	 * after registration.
	 */
	@GameRegistry.ObjectHolder("wellaza:spas12")
	public static final Item block = null;

	public ItemSpas12(ElementsApocalypseCraft instance) {
		super(instance, 2417);
	}

	@Override
	public void initElements() {
		// The ammo item is passed as a supplier, so its holder field is read when GunItem calls
		// it, not here, where it may still be null.
		elements.items.add(() -> new GunItem("spas12", 9, () -> ItemShotgunShells.block, ProcedureGunUse2::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:spas12", "inventory"));
	}
}
