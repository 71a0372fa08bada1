/*
 * Declares the block "wellaza:labplaster", its ItemBlock and its client inventory model. The block
 * breaks into one ItemBrickScrap.block and is destroyed when a piston pushes it. initElements
 * queues the block supplier first; the item supplier reads the injected block, so it needs block
 * registration to be done.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemBrickScrap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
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
public class BlockLabPlaster extends ElementsApocalypseCraft.ModElement {
	/**
	 * This holder is null until Forge injects the registered block.
	 */
	@GameRegistry.ObjectHolder("wellaza:labplaster")
	public static final Block block = null;
	public BlockLabPlaster(ElementsApocalypseCraft instance) {
		super(instance, 1252);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("labplaster"));
		// The item shares the block's registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:labplaster", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("labplaster");
			func_149672_a(SoundType.field_185851_d);
			// The pickaxe is at level -1, below the lowest tier of 0, so any pickaxe passes the
			// level check.
			setHarvestLevel("pickaxe", -1);
			func_149711_c(0.7f);
			func_149752_b(6f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabApocalypseCraft.tab);
		}
		
		public EnumPushReaction func_149656_h(IBlockState state) {
			// DESTROY means a piston push breaks the block instead of moving it.
			return EnumPushReaction.DESTROY;
		}

		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Returns a constant color; the arguments are unused.
			return MapColor.field_151659_e;
		}
		
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// There is no super call and fortune is ignored, so each drop adds exactly one
			// ItemBrickScrap.block item and never the plaster itself.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
