/*
 * Declares the block "wellaza:labcounter" with its ItemBlock and client inventory model; breaking
 * it yields one ItemBrickScrap.block rather than the counter. The item supplier queued in
 * initElements dereferences the injected block field, so it depends on block registration having
 * run first.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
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
public class BlockLabCounter extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this holder from the registry after block registration.
	 */
	@GameRegistry.ObjectHolder("wellaza:labcounter")
	public static final Block block = null;
	public BlockLabCounter(ElementsApocalypseCraft instance) {
		super(instance, 1256);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("labcounter"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only. Metadata 0 of the item uses the "inventory" variant of the
		// model named after the block.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:labcounter", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("labcounter");
			func_149672_a(SoundType.field_185851_d);
			// With a pickaxe at level 0, a pickaxe of tier 0 or higher meets the level check.
			setHarvestLevel("pickaxe", 0);
			func_149711_c(1f);
			func_149752_b(6f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabApocalypseCraft.tab);
		}
		
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Returns the same color for every state and position.
			return MapColor.field_151654_J;
		}
		
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Overrides the default drop entirely, without calling super and ignoring fortune.
			// Each break adds one ItemBrickScrap.block item.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
