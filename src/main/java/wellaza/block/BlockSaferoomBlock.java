/*
 * Defines wellaza:saferoomblock and its ItemBlock, using the same flow as the other blocks here.
 * initElements queues the suppliers, Forge fills the static field after the block registers, and
 * an inventory model is bound on the client. BlockCustom passes higher values to the two float
 * setters than the roof tiles do (1.5F and 12F against 1F and 7F). It has its own SoundType and
 * MapColor and breaks into one brick scrap.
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
public class BlockSaferoomBlock extends ElementsApocalypseCraft.ModElement {
	/**
	 * Null until "wellaza:saferoomblock" is registered; both the item supplier and registerModels
	 * read it.
	 */
	@GameRegistry.ObjectHolder("wellaza:saferoomblock")

	public static final Block block = null;

	public BlockSaferoomBlock(ElementsApocalypseCraft instance) {
		super(instance, 115);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("saferoomblock"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only and binds damage value 0 to the inventory model variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:saferoomblock", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);

			func_149663_c("saferoomblock");
			func_149672_a(SoundType.field_185851_d);

			setHarvestLevel("pickaxe", 0);
			func_149711_c(1.5F);
			func_149752_b(12F);
			func_149715_a(0F);
			func_149713_g(255);

			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// The only block in this group returning field_151665_m; the others return
			// field_193562_N or field_151658_d.
			return MapColor.field_151665_m;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {
			// One ItemBrickScrap.block for any fortune, the same drop as the roof tiles.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
