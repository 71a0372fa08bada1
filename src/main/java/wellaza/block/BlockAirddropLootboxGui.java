package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.procedure.ProcedureAirddropLootboxGuiUpdateTick;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockAirddropLootboxGui extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:airddroplootboxgui")
	public static final Block block = null;

	public BlockAirddropLootboxGui(ElementsApocalypseCraft instance) {
		super(instance, 2904);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("airddroplootboxgui"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	public void init(FMLInitializationEvent event) {
		GameRegistry.registerTileEntity(TileEntityCustom.class, new ResourceLocation("wellaza:tileentityairddroplootboxgui"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:airddroplootboxgui", "inventory"));
	}

	/** The loot box a landed airdrop crate becomes: its tick fills it once and removes it once emptied. */
	public static class BlockCustom extends BlockProcedureCustom {
		public BlockCustom() {
			super(Material.field_151575_d, SoundType.field_185848_a, "airddroplootboxgui", 1F, 5F);
			tileEntity = TileEntityCustom::new;
			tick = ProcedureAirddropLootboxGuiUpdateTick::executeProcedure;
		}
	}

	/** The box's twelve slots, as many as its tick fills and scans. */
	public static class TileEntityCustom extends TileEntityLockableLoot {
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(12, ItemStack.field_190927_a);

		@Override
		public int func_70302_i_() {
			return stacks.size();
		}

		@Override
		public boolean func_191420_l() {
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return stacks;
		}
	}
}
