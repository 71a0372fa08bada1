/*
 * Registers a solid cloth block under the id redcarpet, together with its item and client
 * inventory model, through the mod's element loader. Forge's object holder fills the static block
 * field once the block is registered, and the item supplier reads that field, so the block
 * supplier's result must be registered first. The block burns readily, reports a fixed map colour
 * and breaks into a single cloth scrap.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemClothScrap;

import net.minecraft.block.Block;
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
public class BlockWhiteCarpet extends ElementsApocalypseCraft.ModElement {
	
	@GameRegistry.ObjectHolder("wellaza:redcarpet")
	public static final Block block = null;
	
	public BlockWhiteCarpet(ElementsApocalypseCraft instance) {
		
		super(instance, 108);
		
	}
	
	@Override
	public void initElements() {
		
		elements.blocks.add(() -> new BlockWhiteCarpet.BlockCustom().setRegistryName("redcarpet"));
		// block must already hold the registered redcarpet block when this supplier runs, since
		// the item is built around it and copies its name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:redcarpet", "inventory"));
		
	}
	
	public static class BlockCustom extends Block {
		
		public BlockCustom() {
			
			super(Material.field_151580_n);
			
			func_149663_c("redcarpet");
			
			func_149672_a(SoundType.field_185854_g);
			
			setHarvestLevel("axe", 0);
			func_149711_c(1f);
			func_149752_b(7f);
			func_149715_a(0);
			func_149713_g(255);
			
			this.func_149647_a(TabApocalypseCraft.tab);
			
		}
		
		/**
		 * Constant for every position and face: 20 here and 40 for spread speed below, the same
		 * pair the cloth stairs and the whitecarpet block use.
		 */
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing facing) {
			
			return 20;
			
		}
		
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			
			return 40;
			
		}
		
		public MapColor func_180659_g(IBlockState blockstate, IBlockAccess blockAccess, BlockPos blockPos) {
			
			return MapColor.field_193559_aa;
			
		}
		
		/**
		 * Adds exactly one cloth scrap regardless of fortune; the block itself is never added, so
		 * breaking it never returns the carpet.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			
			drops.add(new ItemStack(ItemClothScrap.block, 1));
			
		}
		
	}
	
}
