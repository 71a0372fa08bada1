/*
 * Registers a solid cloth block under the id whitecarpet, with its item and client inventory
 * model, through the mod's element loader. Every constructor setting and both fire values match
 * the redcarpet block. It differs only in its map colour, which is the one the cloth stairs
 * report. The object holder fills block after registration, and the item supplier reads it, so the
 * block must be registered before the item is built.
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
public class BlockYellowCarpet extends ElementsApocalypseCraft.ModElement {
	
	@GameRegistry.ObjectHolder("wellaza:whitecarpet")
	public static final Block block = null;
	
	public BlockYellowCarpet(ElementsApocalypseCraft instance) {
		
		super(instance, 110);
		
	}
	
	@Override
	public void initElements() {
		
		// The holder annotation and the model location use this same whitecarpet id; if they drift
		// apart, block stays null or the item loses its model.
		elements.blocks.add(() -> new BlockYellowCarpet.BlockCustom().setRegistryName("whitecarpet"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:whitecarpet", "inventory"));
		
	}
	
	public static class BlockCustom extends Block {
		
		public BlockCustom() {
			
			super(Material.field_151580_n);
			
			func_149663_c("whitecarpet");
			
			func_149672_a(SoundType.field_185854_g);
			
			setHarvestLevel("axe", 0);
			func_149711_c(1f);
			func_149752_b(7f);
			func_149715_a(0);
			func_149713_g(255);
			
			this.func_149647_a(TabApocalypseCraft.tab);
			
		}
		
		/**
		 * Constant for any position or face; with the 40 below, this block burns exactly like the
		 * redcarpet block and the cloth stairs.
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
		 * Adds one cloth scrap per break whatever the fortune level, and never the block itself.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			
			drops.add(new ItemStack(ItemClothScrap.block, 1));
			
		}
		
	}
	
}
