/*
 * Registers a concrete block whose item form shares its registry name and whose breaking yields
 * brick scrap instead of the block. Forge fills the static block field from the registry name
 * after block registration, which is why the ItemBlock supplier, run later, can read it. Model
 * binding for the item happens only on the client.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabConcreteCreativeTab;
import wellaza.item.ItemBrickScrap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockConcrete_lightblue extends ElementsApocalypseCraft.ModElement {
	/**
	 * Null until Forge injects the block registered as wellaza:concrete_lightblue, so this id must
	 * match the name set in initElements.
	 */
	@GameRegistry.ObjectHolder("wellaza:concrete_lightblue")
	public static final Block block = null;

	public BlockConcrete_lightblue(ElementsApocalypseCraft instance) {
		super(instance, 459);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_lightblue"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of the item maps to the inventory variant of the model whose id equals the
		// registry name.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:concrete_lightblue", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_lightblue");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(8f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}
		@Override
		public MapColor func_180659_g(IBlockState p_180659_1_, IBlockAccess p_180659_2_, BlockPos p_180659_3_){
			return MapColor.field_151674_s;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// One scrap per break, appended to the caller's list; fortune has no effect.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
