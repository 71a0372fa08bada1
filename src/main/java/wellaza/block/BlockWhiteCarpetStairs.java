/*
 * Defines cloth stairs registered as whitecarpetstairs, with their item and inventory model; the
 * stairs are built on the default state of an unregistered cloth block. The element loader runs
 * initElements to queue suppliers, and Forge then fills the static block field from the registry.
 * The item supplier and registerModels both read that field, so neither may run before block
 * registration. The stairs burn like the cloth blocks, with flammability 20 and spread speed 40,
 * and break into one cloth scrap.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemClothScrap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockWhiteCarpetStairs extends ElementsApocalypseCraft.ModElement {
	
	@GameRegistry.ObjectHolder("wellaza:whitecarpetstairs")
	public static final Block block = null;
	
	public BlockWhiteCarpetStairs(ElementsApocalypseCraft instance) {
		
		super(instance, 153);
		
	}
	
	@Override
	public void initElements() {
		
		elements.blocks.add(() -> new BlockWhiteCarpetStairs.BlockCustom().setRegistryName("whitecarpetstairs"));
		// Runs after the block supplier's result is registered; until then block is still null and
		// the item would have no block to wrap.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:whitecarpetstairs", "inventory"));
		
	}
	
	public static class BlockCustom extends BlockStairs {
		
		public BlockCustom() {
			
			// The unregistered cloth block only supplies the base state that BlockStairs builds
			// on, and the explosion resistance that the stairs take from it.
			super(new Block(Material.field_151580_n).func_149752_b(7f).func_176223_P());
			
			func_149663_c("whitecarpetstairs");
			
			func_149672_a(SoundType.field_185854_g);
			
			setHarvestLevel("axe", 0);
			func_149711_c(1f);
			// Keep this in step with the 7f given to the base block above, since the stairs take
			// their explosion resistance from that block, not from this call.
			func_149752_b(7f);
			func_149715_a(0);
			func_149713_g(0);
			
			this.func_149647_a(TabApocalypseCraft.tab);
			
		}
		
		public boolean func_149662_c(IBlockState blockstate) {
			
			return false;
			
		}
		
		/**
		 * Same for any position and face; these fire values match the two cloth carpet blocks.
		 */
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing facing) {
			
			return 20;
			
		}
		
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			
			return 40;
			
		}
		
		public MapColor func_180659_g(IBlockState blockstate, IBlockAccess blockAccess, BlockPos blockPos) {
			
			return MapColor.field_193561_M;
			
		}
		
		/**
		 * Exactly one cloth scrap per break, independent of fortune, and never the stairs
		 * themselves.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			
			drops.add(new ItemStack(ItemClothScrap.block, 1));
			
		}
		
	}
	
}
