/*
 * Registers the fancytiles block, its ItemBlock and its inventory model through the mod element
 * framework. initElements queues one supplier for the block and one for the item; registerModels
 * then binds metadata 0 of that item to the inventory variant on the client. BlockCustom holds the
 * block's fixed properties and replaces its drops with brick scrap.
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
public class BlockFancyTiles extends ElementsApocalypseCraft.ModElement {
    /**
     * Declared final and null; Forge object holder injection writes the registered fancytiles
     * block into it, so reading it before block registration yields null.
     */
    @GameRegistry.ObjectHolder("wellaza:fancytiles")
    public static final Block block = null;

    public BlockFancyTiles(ElementsApocalypseCraft instance) {
        super(instance, 230);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("fancytiles"));
        // The lambda reads block only when the supplier runs, so this must happen after the
        // fancytiles block is registered and injected, or ItemBlock would be built around null.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        // Uses metadata 0 only, matching the single state of BlockCustom; the model name must
        // match the resource name used at registration.
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("wellaza:fancytiles", "inventory"));
    }

    public static class BlockCustom extends Block {

        public BlockCustom() {
            super(Material.field_151576_e);
            func_149663_c("fancytiles");
            func_149672_a(SoundType.field_185851_d);
            setHarvestLevel("pickaxe", 0);
            func_149711_c(0.9F);
            func_149752_b(6.0F);
            func_149715_a(0F);
            func_149713_g(255);
            func_149647_a(TabApocalypseCraft.tab);
        }

        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_193566_R;
        }

        @Override
        public void getDrops(NonNullList<ItemStack> dropList, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Does not call super, so the block itself never drops; exactly one brick scrap is
            // added regardless of fortune, position or state.
            dropList.add(new ItemStack(ItemBrickScrap.block, 1));
        }
    }
}
