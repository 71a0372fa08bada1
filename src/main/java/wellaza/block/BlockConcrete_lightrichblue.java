/*
 * Sets up a concrete block that is mined with a pickaxe and drops brick scrap, along with its
 * ItemBlock and inventory model. Forge fills the static block field from the registry id once
 * blocks are registered. The deferred item supplier and the client-side registerModels both depend
 * on that field, so neither may run before block registration.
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
public class BlockConcrete_lightrichblue extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:concrete_lightrichblue")
	public static final Block block = null;

	public BlockConcrete_lightrichblue(ElementsApocalypseCraft instance) {
		super(instance, 468);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_lightrichblue"));
		// This is a deferred read, because block is null until injection.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:concrete_lightrichblue", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_lightrichblue");
			func_149672_a(SoundType.field_185851_d);
			// Any pickaxe qualifies, since the required level is 0.
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(8f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}
		@Override
		public MapColor func_180659_g(IBlockState p_180659_1_, IBlockAccess p_180659_2_, BlockPos p_180659_3_){
			// Returns the same constant that light blue and medium blue concrete return, for every
			// state and position.
			return MapColor.field_151674_s;
		}

		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Appends one scrap per break and keeps whatever the caller already placed in drops;
			// fortune changes nothing.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
