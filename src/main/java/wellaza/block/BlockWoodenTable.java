/*
 * Defines a wooden table block registered as woodentable, and registers its item and inventory
 * model through the mod's element loader. The table inherits falling behaviour from BlockFalling
 * and has no facing property, unlike the chair, so every placed table uses its single default
 * state and the inherited full-block shape. Forge's object holder fills block once the block is
 * registered, and the item supplier and registerModels read it only after that.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockWoodenTable extends ElementsApocalypseCraft.ModElement {
	
	@GameRegistry.ObjectHolder("wellaza:woodentable")
	public static final Block block = null;
	
	public BlockWoodenTable(ElementsApocalypseCraft instance) {
		
		super(instance, 140);
		
	}
	
	@Override
	public void initElements() {
		
		elements.blocks.add(() -> new BlockWoodenTable.BlockCustom().setRegistryName("woodentable"));
		// Must run after the woodentable block is registered, because block stays null until then.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:woodentable", "inventory"));
		
	}
	
	public static class BlockCustom extends BlockFalling {
		
		public BlockCustom() {
			
			super(Material.field_151575_d);
			
			func_149663_c("woodentable");
			
			func_149672_a(SoundType.field_185848_a);
			
			// The same level as the wooden chair.
			setHarvestLevel("axe", -1);
			func_149711_c(0.8f);
			func_149752_b(7f);
			func_149715_a(0);
			func_149713_g(0);
			
			this.func_149647_a(TabApocalypseCraft.tab);
			
		}
		
		/**
		 * Uses CUTOUT where the chair uses CUTOUT_MIPPED, so the table's transparent texture parts
		 * are drawn without mipmapping.
		 */
		@SideOnly(Side.CLIENT)
		public BlockRenderLayer func_180664_k() {
			
			return BlockRenderLayer.CUTOUT;
			
		}
		
		public boolean func_149662_c(IBlockState blockstate) {
			
			return false;
			
		}
		
		/**
		 * Uses the same fire values as the chair, flammability 20 here and spread speed 5 below,
		 * at any position and face.
		 */
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing facing) {
			
			return 20;
			
		}
		
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			
			return 5;
			
		}
		
		public MapColor func_180659_g(IBlockState blockstate, IBlockAccess blockAccess, BlockPos blockPos) {
			
			return MapColor.field_151663_o;
			
		}
		
		/**
		 * False means silk touch does not give the table as a special drop; drops come from the
		 * inherited rules, since this class sets none of its own.
		 */
		@Override
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			
			return false;
			
		}
		
	}
	
}
