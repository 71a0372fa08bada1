/*
 * Defines the wellaza:rooftiles block and its ItemBlock. initElements queues one supplier for each
 * into the shared elements lists. The item supplier reads the static block field, which Forge
 * fills only after the block is registered, so that supplier has to run after the block supplier.
 * registerModels binds the item's inventory model on the client, and BlockCustom fixes all its
 * settings in its constructor and drops brick scrap in place of itself.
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
public class BlockRoofTiles extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this field with the block registered as "wellaza:rooftiles". It stays
	 * null until registration has run, so read it only after that.
	 */
	@GameRegistry.ObjectHolder("wellaza:rooftiles")

	public static final Block block = null;

	public BlockRoofTiles(ElementsApocalypseCraft instance) {
		super(instance, 233);
	}

	@Override public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("rooftiles"));
		// block is read when this supplier runs, not when initElements does; if it is still null
		// then, block.getRegistryName() throws a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override public void registerModels(ModelRegistryEvent event) {
		// Only damage value 0 gets a model, the inventory variant of wellaza:rooftiles.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:rooftiles", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);

			// Same string as the registry name given in initElements.
			func_149663_c("rooftiles");
			func_149672_a(SoundType.field_185848_a);

			setHarvestLevel("pickaxe", 0);
			func_149711_c(1F);
			func_149752_b(7F);
			func_149715_a(0F);
			func_149713_g(255);

			func_149647_a(TabApocalypseCraft.tab);
		}

		@Override public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193562_N;
		}

		@Override public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState blockstate, int fortune) {
			// Fortune is ignored: every break adds one stack of ItemBrickScrap.block with count 1.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
