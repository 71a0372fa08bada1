/*
 * Registers a block that falls under gravity, with the id "wellaza:industrialgravelsided",
 * together with an ItemBlock for it and, on the client, its inventory model. initElements only
 * queues suppliers. The item supplier reads the block holder, so it has to run after block
 * registration has filled that holder.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockIndustrialGravelSided extends ElementsApocalypseCraft.ModElement {
	/**
	 * This holder is null until Forge injects the registered block after block registration. Both
	 * the item supplier and registerModels read it.
	 */
	@GameRegistry.ObjectHolder("wellaza:industrialgravelsided")
	public static final Block block = null;
	public BlockIndustrialGravelSided(ElementsApocalypseCraft instance) {
		super(instance, 163);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("industrialgravelsided"));
		// Copying the block's registry name gives the item the same id as the block.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:industrialgravelsided", "inventory"));
	}
	/**
	 * As a BlockFalling subclass, the block drops as a falling entity when the space below it is
	 * empty.
	 */
	public static class BlockCustom extends BlockFalling {
		public BlockCustom() {
			super(Material.field_151595_p);
			func_149663_c("industrialgravelsided");
			func_149672_a(SoundType.field_185855_h);
			// Level -1 is below the lowest tool tier of 0, so any shovel passes the level check.
			setHarvestLevel("shovel", -1);
			func_149711_c(0.6f);
			func_149752_b(4f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabApocalypseCraft.tab);
		}
		
		@Override
		public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			super.func_190948_a(itemstack, world, list, flag);
			// This line is appended after the superclass lines, so "Sided" is always the last
			// entry this method adds.
			list.add("Sided");
		}

		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			return MapColor.field_193573_Y;
		}
		
		/**
		 * Returning false for every player and state turns off silk-touch harvesting, so breaking
		 * the block always takes the ordinary drop path.
		 */
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
	}
}
