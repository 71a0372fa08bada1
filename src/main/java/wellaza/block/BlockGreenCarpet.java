/*
 * Registers a cloth block under the id browncarpet, together with its ItemBlock and inventory
 * model, through the mod element framework. initElements queues the block and item suppliers, and
 * registerModels binds metadata 0 of the item to the browncarpet inventory variant on the client.
 * BlockCustom sets fixed properties, makes the block burn through Forge's flammability hooks, and
 * drops cloth scrap instead of itself.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemClothScrap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockGreenCarpet extends ElementsApocalypseCraft.ModElement {
    /**
     * The holder id must match the registry name browncarpet set in initElements; Forge injects
     * that block here, and the field stays null until then.
     */
    @GameRegistry.ObjectHolder("wellaza:browncarpet")
    public static final Block block = null;

    public BlockGreenCarpet(ElementsApocalypseCraft instance) {
        super(instance, 98);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("browncarpet"));
        // Deferred so that block is read only after the browncarpet block has been registered and
        // injected; run earlier, it would wrap null.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("wellaza:browncarpet", "inventory"));
    }


    public static class BlockCustom extends Block {
        public BlockCustom() {
            super(Material.field_151580_n);
            func_149663_c("browncarpet");
            func_149672_a(SoundType.field_185854_g);
            // Harvested with an axe at level 0, unlike the stone-like blocks that call for a
            // pickaxe.
            setHarvestLevel("axe", 0);
            func_149711_c(1F);
            func_149752_b(7.0F);
            func_149715_a(0F);
            func_149713_g(255);
            func_149647_a(TabApocalypseCraft.tab);
        }


        @Override
        public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Same value for every position and face; a value above zero lets Forge treat the
            // block as flammable.
            return 20;
        }

        @Override
        public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
            // Constant for all faces and positions, so fire spreads onto this block at the same
            // rate from any side.
            return 40;
        }

        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_151650_B;
        }


        @Override
        public void getDrops(NonNullList<ItemStack> dropList, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Never drops itself: exactly one cloth scrap is added, with fortune and state
            // ignored.
            dropList.add(new ItemStack(ItemClothScrap.block, 1));
        }
    }
}
