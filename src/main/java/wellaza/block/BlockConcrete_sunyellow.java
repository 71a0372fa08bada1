/*
 * Registers the concrete_sunyellow block and its item through the mod's element system.
 * initElements queues factories, Forge then fills the static block field, and registerModels binds
 * the item to its inventory model on the client. BlockCustom holds the block's fixed properties,
 * map color and drop.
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
public class BlockConcrete_sunyellow extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge injects this after registration and it is null until then, so anything that reads it
	 * must run after the block exists.
	 */
	@GameRegistry.ObjectHolder("wellaza:concrete_sunyellow")
	public static final Block block = null;
	public BlockConcrete_sunyellow(ElementsApocalypseCraft instance) {
		super(instance, 528);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("concrete_sunyellow"));
		// This supplier dereferences block, so it only works once the block supplier above has
		// been registered and the holder filled.
		elements.items.add(
				() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("wellaza:concrete_sunyellow", "inventory"));
	}
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			func_149663_c("concrete_sunyellow");
			func_149672_a(SoundType.field_185851_d);
			setHarvestLevel("pickaxe", 0);
			func_149711_c(0.9f);
			func_149752_b(8f);
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(TabConcreteCreativeTab.tab);
		}

		@Override
		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Returns the same constant for every state and position; the vomityellow, yellow and
			// yellowygreen blocks return it too.
			return MapColor.field_151673_t;
		}
		@Override
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
			// Skips the superclass drops, so exactly one brick scrap is added whatever the fortune
			// level or state.
			drops.add(new ItemStack(ItemBrickScrap.block, 1));
		}
	}
}
