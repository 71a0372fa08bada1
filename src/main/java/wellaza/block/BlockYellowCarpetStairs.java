/*
 * Registers a stair block under the id yellowcarpetstairs, together with its item form, and gives
 * the item an inventory model on the client. initElements adds two suppliers to the shared element
 * lists. The block supplier builds BlockCustom, and the item supplier wraps whatever the holder
 * field block contains by the time it runs. BlockCustom sets its properties in its constructor and
 * fixes its fire, map colour and drop behaviour through overrides.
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
public class BlockYellowCarpetStairs extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this field with the block registered as wellaza:yellowcarpetstairs and it reads
	 * null before that, which is why both uses of it sit inside a supplier or a later callback
	 * rather than in a constructor.
	 */
	@GameRegistry.ObjectHolder("wellaza:yellowcarpetstairs")
	public static final Block block = null;
	public BlockYellowCarpetStairs(ElementsApocalypseCraft instance) {
		super(instance, 143);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("yellowcarpetstairs"));
		// This supplier takes both its target and its registry name from block, so it must only
		// run after the block from the line above has been registered and injected into that
		// field.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:yellowcarpetstairs", "inventory"));
	}
	public static class BlockCustom extends BlockStairs {
		public BlockCustom() {
			// The stair base state comes from a throwaway plain Block of the same material, given
			// the same 7f value that is set again on the stairs themselves a few lines down.
			super(new Block(Material.field_151580_n).func_149752_b(7f).func_176223_P());
			func_149663_c("yellowcarpetstairs");
			func_149672_a(SoundType.field_185854_g);
			setHarvestLevel("axe", 0);
			func_149711_c(1f);
			func_149752_b(7f);
			func_149715_a(0);
			func_149713_g(0);
			// TabApocalypseCraft.tab is only assigned in that element's initElements, so this
			// constructor must run after it or it passes null here.
			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@Override
		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 20;
		}

		@Override
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
			return 5;
		}

		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193565_Q;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			drops.add(new ItemStack(ItemClothScrap.block, 1));
		}

	}

}
