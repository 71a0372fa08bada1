/*
 * Registers the fancytilesstairs stair block with its ItemBlock and inventory model, following the
 * same element pattern as the other tile blocks. initElements queues the block and item suppliers,
 * and registerModels maps metadata 0 of the item to the fancytilesstairs inventory variant on the
 * client. BlockCustom extends BlockStairs, so shape and orientation handling come from that base
 * class, while the constructor, the three overrides and the drop list set its own behaviour.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemBrickScrap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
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
public class BlockFancyTilesStairs extends ElementsApocalypseCraft.ModElement {
    /**
     * Injected by Forge after the stairs block is registered under wellaza:fancytilesstairs; it is
     * null before then.
     */
    @GameRegistry.ObjectHolder("wellaza:fancytilesstairs")
    public static final Block block = null;

    public BlockFancyTilesStairs(ElementsApocalypseCraft instance) {
        super(instance, 254);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("fancytilesstairs"));
        // The supplier reads block lazily, so it is valid only once the stairs block has been
        // registered and injected into the holder above.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("wellaza:fancytilesstairs", "inventory"));
    }

    public static class BlockCustom extends BlockStairs {
        public BlockCustom() {
            // The base state comes from a new Block that is never registered, not from the
            // fancytiles block. Anything BlockStairs reads from it sees only that instance, so it
            // carries the stairs' own explosion resistance.
            super(new Block(Material.field_151576_e).func_149752_b(6.0F).func_176223_P());
            // The settings from here on apply to the stairs block itself, separately from the
            // unregistered base block passed to super.
            func_149663_c("fancytilesstairs");
            func_149672_a(SoundType.field_185851_d);
            setHarvestLevel("pickaxe", 0);
            func_149711_c(0.9F);
            // Sets the same explosion resistance on the stairs as on the base block above, so both
            // carry 6.0F.
            func_149752_b(6.0F);
            func_149715_a(0F);
            func_149713_g(0);
            func_149647_a(TabApocalypseCraft.tab);
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }
        
        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_193566_R;
        }
        
        @Override
        public void getDrops(NonNullList<ItemStack> dropList, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
            // Replaces the stair's drops with a single brick scrap, with no fortune bonus and no
            // stair item returned.
            dropList.add(new ItemStack(ItemBrickScrap.block, 1));
        }
    }
}
