/*
 * Declares a concrete block and its item, registered under wellaza:concrete_lightpurple, which
 * break into one brick scrap each. Registration happens in two phases: initElements supplies
 * factories, then Forge registers the block and fills the static block field by id. Only after
 * that can the ItemBlock factory and the client-only model registration use the field.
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
public class BlockConcrete_lightpurple extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:concrete_lightpurple")
	public static final Block block = null;

	public BlockConcrete_lightpurple(ElementsApocalypseCraft instance) {
		// Each concrete class shown passes a different number here, from 456 for hotpink up to 477
		// for mediumblue in steps of 3.
		super(instance, 465);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_lightpurple"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:concrete_lightpurple", "inventory"));
	}
	public static class BlockCustom extends Block {
		/**
		 * Every setting below is identical across the concrete variants except the name string.
		 */
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_lightpurple");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(8f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}
		/**
		 * Ignores all three arguments.
		 */
		@Override
		public MapColor func_180659_g(IBlockState p_180659_1_, IBlockAccess p_180659_2_, BlockPos p_180659_3_){
			return MapColor.field_193567_S;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Fortune, position and state are unused, so the output is always one scrap.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
