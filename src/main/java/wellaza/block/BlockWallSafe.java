/*
 * Defines a facing safe block with an item and an inventory model. It is the toughest facing block
 * here, with hardness 3 and resistance 15. A player breaking it runs
 * ProcedureWallSafeLootpileDestroyed with x, y, z and world, and it never drops itself.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureWallSafeLootpileDestroyed;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockWallSafe extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:wallsafe")
	public static final Block block = null;

	public BlockWallSafe(ElementsApocalypseCraft instance) {
		super(instance, 2802);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("wallsafe"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:wallsafe", "inventory"));
	}

	public static class BlockCustom extends BlockFacingCustom {
		public BlockCustom() {
			// Compare 0.5 and 2.5 for the other loot piles: this safe takes six times as long to
			// break with the same tool.
			super(Material.field_151573_f, SoundType.field_185852_e, "wallsafe", 3F, 15F);
			brokenByPlayer = ProcedureWallSafeLootpileDestroyed::executeProcedure;
			dropsItself = false;
		}
	}
}
