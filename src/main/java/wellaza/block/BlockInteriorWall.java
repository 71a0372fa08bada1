/*
 * Declares the block "wellaza:interiorwall", its ItemBlock and its client inventory model.
 * initElements queues a block supplier and an item supplier that reads the injected block.
 * getDrops replaces the block's own drop with one ItemBrickScrap.block.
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
public class BlockInteriorWall extends ElementsApocalypseCraft.ModElement {
	/**
	 * This holder stays null until Forge injects the registered block.
	 */
	@GameRegistry.ObjectHolder("wellaza:interiorwall")
	public static final Block block = null;
	public BlockInteriorWall(ElementsApocalypseCraft instance) {
		super(instance, 168);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("interiorwall"));
		// Reads the injected holder, so it only works after block registration. The item reuses
		// the block's id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// This runs on the client only and binds metadata 0 of the block's item to the "inventory"
		// model variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:interiorwall", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151575_d);
			func_149663_c("interiorwall");
			func_149672_a(SoundType.field_185848_a);
			// The axe is at level -1, below the lowest tier of 0, so any axe passes the level
			// check.
			setHarvestLevel("axe", -1);
			func_149711_c(0.85f);
			func_149752_b(7.5f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabApocalypseCraft.tab);
		}
		
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Returns a constant color; the state, world and position are ignored.
			return MapColor.field_151667_k;
		}
		
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// This skips super and ignores fortune. Each break adds exactly one
			// ItemBrickScrap.block item, so the wall never drops itself.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
