/*
 * Registers dbshotgun as a GunItem tied to the shotgun shells item and to ProcedureGunUse. On the
 * client, its inventory model is bound through the holder field.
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
public class ItemDBShotgun extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:dbshotgun")
	public static final Item block = null;

	public ItemDBShotgun(ElementsApocalypseCraft instance) {
		super(instance, 2407);
	}

	@Override
	public void initElements() {
		// The shells item is passed as a supplier, so ItemShotgunShells.block is read only when
		// GunItem calls it, not when this lambda is created. It yields null for as long as that
		// holder is unfilled.
		elements.items.add(() -> new GunItem("dbshotgun", 2, () -> ItemShotgunShells.block, ProcedureGunUse::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:dbshotgun", "inventory"));
	}
}
