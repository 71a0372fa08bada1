/*
 * Declares the improvised rifle as a lazily built GunItem. Unlike the pistol, it is wired to
 * ProcedureGunUse, with ItemRifleRounds' holder. The client model hook binds the injected instance
 * to its inventory model.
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
public class ItemImprovisedRifle extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:improvisedrifle")
	public static final Item block = null;

	public ItemImprovisedRifle(ElementsApocalypseCraft instance) {
		super(instance, 2406);
	}

	@Override
	public void initElements() {
		// Wrapping ItemRifleRounds.block in a supplier delays reading it until GunItem calls the
		// supplier.
		elements.items.add(() -> new GunItem("improvisedrifle", 5, () -> ItemRifleRounds.block, ProcedureGunUse::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:improvisedrifle", "inventory"));
	}
}
