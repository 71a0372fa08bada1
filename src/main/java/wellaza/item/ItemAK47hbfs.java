/*
 * Adds the ak47hbfs gun to the mod's items as a GunItem and, on the client only, points its
 * inventory model at wellaza:ak47hbfs.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * No gun procedure names this AK-47 variant: it fires like the AK-47 (rifle rounds, 30 a
 * magazine) with no per-shot procedure.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ItemAK47hbfs extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this holder once an item registered as wellaza:ak47hbfs exists; until then it is
	 * null, and registerModels reads it.
	 */
	@GameRegistry.ObjectHolder("wellaza:ak47hbfs")
	public static final Item block = null;

	public ItemAK47hbfs(ElementsApocalypseCraft instance) {
		super(instance, 2422);
	}

	@Override
	public void initElements() {
		// A null procedure makes GunItem skip building the dependency map, so a shot only spawns
		// the bullet and, outside creative mode, removes one rifle round from the inventory.
		elements.items.add(() -> new GunItem("ak47hbfs", 30, () -> ItemRifleRounds.block, null));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:ak47hbfs", "inventory"));
	}
}
