/*
 * Defines a facing loot-pile block and registers it with an item and an inventory model. It shares
 * the wood-pile numbers of the other loot piles, hardness 0.5 and resistance 2.5. Breaking it by a
 * player hands x, y, z and world to ProcedureMechanicalLootpileDestroyed, and because dropsItself
 * is false the block never returns itself.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureMechanicalLootpileDestroyed;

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
public class BlockMechanicalLootpile extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:mechanicallootpile")
	public static final Block block = null;

	public BlockMechanicalLootpile(ElementsApocalypseCraft instance) {
		super(instance, 2801);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("mechanicallootpile"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:mechanicallootpile", "inventory"));
	}

	public static class BlockCustom extends BlockFacingCustom {
		public BlockCustom() {
			super(Material.field_151575_d, SoundType.field_185852_e, "mechanicallootpile", 0.5F, 2.5F);
			brokenByPlayer = ProcedureMechanicalLootpileDestroyed::executeProcedure;
			// Without this line the base drop count of 1 would also give the pile's own item
			// alongside the procedure's loot.
			dropsItself = false;
		}
	}
}
