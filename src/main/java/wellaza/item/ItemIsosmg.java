/*
 * Declares the isosmg as a GunItem created by a queued factory, wired to ItemAmmo's holder and
 * ProcedureGunUse. The client model hook binds the injected instance to its inventory model.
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
public class ItemIsosmg extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:isosmg")
	public static final Item block = null;

	public ItemIsosmg(ElementsApocalypseCraft instance) {
		super(instance, 2401);
	}

	@Override
	public void initElements() {
		// The ItemAmmo holder is fetched through a supplier each time GunItem calls it, so
		// registration order does not fix its value at construction.
		elements.items.add(() -> new GunItem("isosmg", 15, () -> ItemAmmo.block, ProcedureGunUse::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:isosmg", "inventory"));
	}
}
