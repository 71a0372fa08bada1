/*
 * Registers the fancytilessided block, its ItemBlock and its inventory model; it is built the same
 * way as the fancytiles element, with different ids. initElements queues the block and item
 * suppliers, and registerModels maps the item's metadata 0 to the fancytilessided inventory
 * variant on the client. BlockCustom differs from the plain tiles only in adding a fixed tooltip
 * line, and it likewise drops brick scrap instead of itself.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemBrickScrap;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockFancyTilesSided extends ElementsApocalypseCraft.ModElement {
    /**
     * Left null until Forge injects the block registered as wellaza:fancytilessided; the item
     * supplier and registerModels both depend on that injection having happened.
     */
    @GameRegistry.ObjectHolder("wellaza:fancytilessided")
    public static final Block block = null;

    public BlockFancyTilesSided(ElementsApocalypseCraft instance) {
        super(instance, 253);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("fancytilessided"));
        // Deferred because block is still null when this line queues the supplier; it must run
        // after the block registry pass so the ItemBlock wraps the real block.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("wellaza:fancytilessided", "inventory"));
    }


    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("fancytilessided");
            func_149672_a(SoundType.field_185851_d);
            setHarvestLevel("pickaxe", 0);
            func_149711_c(0.9F);
            func_149752_b(6.0F);
            func_149715_a(0F);
            func_149713_g(255);
            func_149647_a(TabApocalypseCraft.tab);
        }
        
        /**
         * Takes the item stack, world, line list and tooltip flag; the stack is not inspected, so
         * every stack of this block shows the same text.
         */
        @Override
        public void func_190948_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
            // Runs super first so that "Sided" is appended after any lines the base class adds,
            // and is never the only line if super adds some.
            super.func_190948_a(itemstack, world, list, flag);
            list.add("Sided");
        }
        
        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_193566_R;
        }
        
        @Override
        public void getDrops(NonNullList<ItemStack> dropList, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Overrides drops completely: one brick scrap per break, fortune ignored, and the
            // block itself is never returned.
            dropList.add(new ItemStack(ItemBrickScrap.block, 1));
        }
    }
}
