/*
 * Defines a stair block and its item, and wires them into the mod's element loader; the stairs are
 * built on the default state of a throwaway rock block. Forge's object holder fills the static
 * block field only after the block registered as weatheredtilesstairs exists. initElements only
 * queues suppliers, so the block supplier's result must be registered before the item supplier
 * reads block. registerModels then maps item metadata 0 to the inventory model, on the client
 * only.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemBrickScrap;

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
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockWeatheredTilesStairs extends ElementsApocalypseCraft.ModElement {
	
	@GameRegistry.ObjectHolder("wellaza:weatheredtilesstairs")
	public static final Block block = null;
	
	public BlockWeatheredTilesStairs(ElementsApocalypseCraft instance) {
		
		super(instance, 193);
		
	}
	
	@Override
	public void initElements() {
		
		elements.blocks.add(() -> new BlockWeatheredTilesStairs.BlockCustom().setRegistryName("weatheredtilesstairs"));
		// The supplier reads block only when it runs, and the item takes the block's own registry
		// name, so the block and item ids always match.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:weatheredtilesstairs", "inventory"));
		
	}
	
	public static class BlockCustom extends BlockStairs {
		
		public BlockCustom() {
			
			// This unregistered rock block only supplies the base state that BlockStairs builds
			// on, and the explosion resistance that the stairs take from it. The stairs keep their
			// own properties below.
			super(new Block(Material.field_151576_e).func_149752_b(6f).func_176223_P());
			
			func_149663_c("weatheredtilesstairs");
			
			func_149672_a(SoundType.field_185851_d);
			
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(6f);
			func_149715_a(0);
			func_149713_g(0);
			
			this.func_149647_a(TabApocalypseCraft.tab);
			
		}
		
		public boolean func_149662_c(IBlockState blockstate) {
			
			return false;
			
		}
		
		public MapColor func_180659_g(IBlockState blockstate, IBlockAccess blockAccess, BlockPos blockPos) {
			
			return MapColor.field_193569_U;
			
		}
		
		/**
		 * Replaces the inherited drop list entirely: each break yields exactly one brick scrap
		 * whatever the fortune level, and never the stairs themselves.
		 */
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
			
		}
		
	}
	
}
