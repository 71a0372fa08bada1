/*
 * Defines wellaza:sandbagblock, a falling block with no facing, and its ItemBlock, registered
 * through the same supplier and ObjectHolder flow as the other blocks. Breaking it yields items of
 * the separate sandbag block rather than itself, which ties the two elements together.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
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
public class BlockSandbagBlock extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this once "wellaza:sandbagblock" is registered; the item supplier and
	 * registerModels read it.
	 */
	@GameRegistry.ObjectHolder("wellaza:sandbagblock")

	public static final Block block = null;

	public BlockSandbagBlock(ElementsApocalypseCraft instance) {
		super(instance, 123);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("sandbagblock"));
		// The ItemBlock wraps this element's own block, although breaking that block gives
		// sandbags and not this item.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:sandbagblock", "inventory"));
	}

	public static class BlockCustom extends BlockFalling {
		public BlockCustom() {
			super(Material.field_151595_p);

			func_149663_c("sandbagblock");
			func_149672_a(SoundType.field_185855_h);

			setHarvestLevel("shovel", 0);
			// Slightly higher than the 1.2F and 10F the sandbag passes to the same two methods.
			func_149711_c(1.3F);
			func_149752_b(11F);
			func_149715_a(0F);
			func_149713_g(0);

			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override public EnumPushReaction func_149656_h(IBlockState state) {
			// DESTROY for every state, as for the sandbag.
			return EnumPushReaction.DESTROY;
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// The same field_151658_d that the sandbag returns.
			return MapColor.field_151658_d;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {
			// Drops one sandbag, not itself, and ignores fortune. It depends on
			// BlockSandbag.block, which stays null unless "wellaza:sandbag" is
			// registered.
			drops.add(new ItemStack(BlockSandbag.block, 1));
		}
	}
}
