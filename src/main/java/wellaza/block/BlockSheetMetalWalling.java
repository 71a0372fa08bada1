/*
 * Supplies a metal walling block and its item form to the mod's element lists, and on the client
 * binds that item to its inventory model. initElements queues two suppliers. The first builds
 * BlockCustom under the registry name sheetmetalwalling. The second wraps the static holder field
 * in an ItemBlock, so it only works once that field has been filled for the registered block.
 * Breaking the block drops one metal scrap item.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemMetalScrap;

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
public class BlockSheetMetalWalling extends ElementsApocalypseCraft.ModElement {

	/**
	 * Null in source; Forge's ObjectHolder injection fills it with the registered block whose name
	 * matches this string, so the string has to agree with the registry name set in initElements.
	 */
	@GameRegistry.ObjectHolder("wellaza:sheetmetalwalling")
	public static final Block block = null;
    
	public BlockSheetMetalWalling(ElementsApocalypseCraft instance){
		super(instance, 176);
	}
    
	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sheetmetalwalling"));
		// The lambda reads block only when invoked; run before the holder is filled,
		// block.getRegistryName() would throw a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event)
    {
        // Only item metadata 0 gets a model, which covers the single ItemBlock queued above.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:sheetmetalwalling", "inventory"));
    }

	public static class BlockCustom extends Block{
		public BlockCustom(){
			super(Material.field_151573_f);
			this.func_149663_c("sheetmetalwalling");
			this.func_149672_a(SoundType.field_185852_e);
			this.setHarvestLevel("pickaxe", 0);
			this.func_149711_c(1.1f);
			this.func_149752_b(10f);
			this.func_149715_a(0f);
			this.func_149713_g(255);
			this.func_149647_a(TabApocalypseCraft.tab);
		}
		
		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
			return MapColor.field_193561_M;
		}
		
		// Breaking the block yields metal scrap instead of the block itself
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Fortune and state are not consulted, so every break appends exactly one scrap to the
			// list passed in.
			drops.add(new ItemStack(ItemMetalScrap.block, 1));
		}
	}
}
