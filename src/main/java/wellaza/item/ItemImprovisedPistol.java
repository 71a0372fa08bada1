/*
 * Declares the improvised pistol as a GunItem created by a queued factory, wired to
 * ItemPistolRounds' holder and ProcedureGunUse2. On the client, the injected instance is bound to
 * its inventory model.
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
public class ItemImprovisedPistol extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:improvisedpistol")
	public static final Item block = null;

	public ItemImprovisedPistol(ElementsApocalypseCraft instance) {
		super(instance, 2421);
	}

	@Override
	public void initElements() {
		// The ItemPistolRounds holder is read inside a supplier, so GunItem sees its value at call
		// time, not the null it holds before registration.
		elements.items.add(() -> new GunItem("improvisedpistol", 12, () -> ItemPistolRounds.block, ProcedureGunUse2::executeProcedure));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:improvisedpistol", "inventory"));
	}
}
