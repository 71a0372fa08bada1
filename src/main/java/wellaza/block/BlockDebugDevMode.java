package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureDebugDevModeBlockDestroyedByPlayer;
import wellaza.procedure.ProcedureDebugDevModeTick;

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
public class BlockDebugDevMode extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:debugdevmode")
	public static final Block block = null;

	public BlockDebugDevMode(ElementsApocalypseCraft instance) {
		super(instance, 2808);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("debugdevmode"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:debugdevmode", "inventory"));
	}

	/** While this block ticks, dev mode is on (loot stays unspawned); a player breaking it turns dev mode off. */
	public static class BlockCustom extends BlockProcedureCustom {
		public BlockCustom() {
			super(Material.field_151576_e, SoundType.field_185851_d, "debugdevmode", 1F, 5F);
			tick = ProcedureDebugDevModeTick::executeProcedure;
			brokenByPlayer = ProcedureDebugDevModeBlockDestroyedByPlayer::executeProcedure;
		}
	}
}
