/*
 * Registers an orange concrete block and the item that places it, and points that item at its
 * inventory model. Two suppliers are queued, block first and item second. The item supplier relies
 * on Forge having already injected the registered block into the static holder. The block's drop
 * is replaced by a single brick scrap item.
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
public class BlockConcrete_orange extends ElementsApocalypseCraft.ModElement
{
	/**
	 * Forge injects the registered block here, and the field is null before that. A holder id that
	 * differs from the registry name leaves it null permanently.
	 */
	@GameRegistry.ObjectHolder("wellaza:concrete_orange")
	public static final Block block = null;
	public BlockConcrete_orange(ElementsApocalypseCraft instance)
	{
		super(instance, 483);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_orange"));
		// Reads block, so it only works once the block is registered and injected. The item shares
		// the block's registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event)
	{
		// Stripped from dedicated servers by SideOnly. Maps item metadata 0 to the block's
		// "inventory" model variant.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:concrete_orange", "inventory"));
	}

	public static class BlockCustom extends Block
	{
		public BlockCustom()
		{
			super(Material.field_151576_e);
			this.func_149663_c("concrete_orange");
			this.func_149672_a(SoundType.field_185851_d);
			this.setHarvestLevel("pickaxe", 0);
			this.func_149711_c(0.9F);
			this.func_149752_b(8.0F);
			this.func_149715_a(0F);
			this.func_149713_g(255);
			this.func_149647_a(TabConcreteCreativeTab.tab);
		}
		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos)
		{
			return MapColor.field_151673_t;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
		{
			// One brick scrap per break: the fortune argument and the world position never change
			// the count or the item.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}

}
