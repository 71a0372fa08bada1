package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureDebugLootSpawnerUpdateTick;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockDebugLootSpawner extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:debuglootspawner")
	public static final Block block = null;

	public BlockDebugLootSpawner(ElementsApocalypseCraft instance) {
		super(instance, 2805);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("debuglootspawner"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerTileEntity(TileEntityCustom.class, new ResourceLocation("wellaza:tileentitydebuglootspawner"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:debuglootspawner", "inventory"));
	}

	/**
	 * A loot spawner: its tile data holds "blockid" (the block it becomes), "spawnchance" (1 in how many) and "timer";
	 * its tick turns it into that block, facing as it faced, or into air.
	 */
	public static class BlockCustom extends BlockFacingCustom {
		public BlockCustom() {
			super(Material.field_151576_e, SoundType.field_185851_d, "debuglootspawner", 1F, 5F);
			tileEntity = TileEntityCustom::new;
			tick = ProcedureDebugLootSpawnerUpdateTick::executeProcedure;
		}
	}

	/** Holds the spawner's tile data. */
	public static class TileEntityCustom extends TileEntity {
	}
}
