/*
 * Defines a concrete block and its ItemBlock as a mod element. initElements adds suppliers for the
 * block and item. Forge injects the registered block into the static holder, and the item supplier
 * and the client-only registerModels read that holder, so block registration has to happen first.
 * BlockCustom fixes its properties in its constructor, answers map color queries with one
 * constant, and puts a single brick scrap item in the drop list.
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
public class BlockConcrete_skinbrown extends ElementsApocalypseCraft.ModElement {

	/**
	 * Filled by Forge once a block with this id is registered, and null before. A mismatch with
	 * the registry name in initElements keeps it null.
	 */
	@GameRegistry.ObjectHolder("wellaza:concrete_skinbrown")
	public static final Block block = null;

	public BlockConcrete_skinbrown(ElementsApocalypseCraft instance) {
		super(instance, 522);
	}

	@Override
	public void initElements() {
		// Nothing is constructed yet. The item supplier dereferences block, so it depends on the
		// block holder having been injected.
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_skinbrown"));
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client-only. Binds metadata 0 of the block's item to the inventory variant of the block
		// id, which needs block to be non-null.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:concrete_skinbrown", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_skinbrown");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(8f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}

		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Ignores every argument, so the block reports one fixed map color regardless of state
			// or position.
			return MapColor.field_193562_N;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> dropsIn, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Does not call super and ignores fortune, so each call adds one brick scrap stack.
			dropsIn.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}

}
