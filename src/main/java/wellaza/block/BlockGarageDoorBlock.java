/*
 * Registers the garagedoorblock block, its ItemBlock and its inventory model through the mod
 * element framework. initElements queues suppliers for the block and the item, and registerModels
 * links metadata 0 of the item to the garagedoorblock inventory variant on the client. BlockCustom
 * builds on BlockFalling, keeps that falling behaviour unchanged, sets fixed properties in its
 * constructor, and replaces its drops with metal scrap.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemMetalScrap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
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
public class BlockGarageDoorBlock extends ElementsApocalypseCraft.ModElement {
    /**
     * Stays null until Forge injects the block registered as wellaza:garagedoorblock; everything
     * below that reads it assumes registration has already run.
     */
    @GameRegistry.ObjectHolder("wellaza:garagedoorblock")
    public static final Block block = null;

    public BlockGarageDoorBlock(ElementsApocalypseCraft instance) {
        super(instance, 161);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("garagedoorblock"));
        // Reads block when the supplier runs, so it depends on the block supplier above having
        // registered and been injected first.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("wellaza:garagedoorblock", "inventory"));
    }


    /**
     * As a BlockFalling, it falls when the block beneath is removed.
     */
    public static class BlockCustom extends BlockFalling {
        public BlockCustom() {
            // The material passed here goes to BlockFalling, which then handles the falling
            // behaviour; this class only adds the settings below.
            super(Material.field_151573_f);
            func_149663_c("garagedoorblock");
            func_149672_a(SoundType.field_185852_e);
            // Requires a pickaxe at harvest level 0, the same level the tile blocks use.
            setHarvestLevel("pickaxe", 0);
            func_149711_c(1.35F);
            func_149752_b(6.0F);
            func_149715_a(0F);
            func_149713_g(255);
            func_149647_a(TabApocalypseCraft.tab);
        }

        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_151680_x;
        }

        @Override
        public void getDrops(NonNullList<ItemStack> dropList, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Discards the default drops: one metal scrap per break whatever the fortune, and a
            // falling block that lands elsewhere still drops scrap when broken there.
            dropList.add(new ItemStack(ItemMetalScrap.block, 1));
        }
    }
}
