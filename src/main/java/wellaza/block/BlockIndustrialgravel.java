/*
 * Declares a falling block with the id "wellaza:industrialgravel", along with its ItemBlock and a
 * client inventory model. The block supplier queued in initElements must run before the item
 * supplier, because the item is built from the injected block field.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockIndustrialgravel extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge injects the block here once it is registered; before that the field is null.
	 */
	@GameRegistry.ObjectHolder("wellaza:industrialgravel")
	public static final Block block = null;
	public BlockIndustrialgravel(ElementsApocalypseCraft instance) {
		super(instance, 162);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("industrialgravel"));
		// Wraps the injected block and reuses its registry name, so the block and its item share
		// one id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("wellaza:industrialgravel", "inventory"));
	}
	/**
	 * Inherits BlockFalling's gravity: when there is nothing below it, the block falls as an
	 * entity.
	 */
	public static class BlockCustom extends BlockFalling {
		public BlockCustom() {
			super(Material.field_151595_p);
			func_149663_c("industrialgravel");
			func_149672_a(SoundType.field_185855_h);
			// The shovel is the tool class, at level -1. That is under the lowest tier, so no
			// minimum shovel tier is needed.
			setHarvestLevel("shovel", -1);
			func_149711_c(0.6f);
			func_149752_b(4f);
			func_149715_a(0f);
			func_149713_g(255);
			func_149647_a(TabApocalypseCraft.tab);
		}

		public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
			// Returns a fixed color, regardless of state or position.
			return MapColor.field_193573_Y;
		}
		
		/**
		 * Returns false in every case, so silk touch never applies and breaking uses the normal
		 * drops.
		 */
		public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			return false;
		}
	}
}
