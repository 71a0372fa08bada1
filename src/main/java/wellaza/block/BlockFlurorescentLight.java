/*
 * Registers the flurorescentlight block, a horizontally oriented fixture with its ItemBlock and
 * inventory model. BlockCustom keeps one FACING property in its state. Placement takes FACING from
 * the placer, rotation and mirroring transform it, and the metadata conversion stores it as an
 * int. The selection box reads FACING to choose between two thin slabs at the top of the block
 * space. Pistons destroy the block, and breaking it yields plastic scrap.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.item.ItemPlasticScrap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class BlockFlurorescentLight extends ElementsApocalypseCraft.ModElement {
    /**
     * Null until Forge injects the block registered as wellaza:flurorescentlight; the item
     * supplier and model registration read it afterwards.
     */
    @GameRegistry.ObjectHolder("wellaza:flurorescentlight")
    public static final Block block = null;

    public BlockFlurorescentLight(ElementsApocalypseCraft instance) {
        super(instance, 312);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new BlockCustom().setRegistryName("flurorescentlight"));
        // Must run after the block is registered and injected, since block is read when this
        // supplier runs, not when it is queued.
        this.elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
                new ModelResourceLocation("wellaza:flurorescentlight", "inventory"));
    }

    public static class BlockCustom extends Block {
        /**
         * Shares the BlockHorizontal property object, which is why the bounding box method can
         * read BlockHorizontal.field_185512_D from the same state.
         */
        public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

        public BlockCustom() {
            super(Material.field_151592_s);
            func_149663_c("flurorescentlight");
            func_149672_a(SoundType.field_185853_f);
            setHarvestLevel("pickaxe", -1);
            func_149711_c(0.7F);
            func_149752_b(7.0F);
            func_149715_a(0.85F);
            func_149713_g(0);
            func_149647_a(TabApocalypseCraft.tab);
            // Default state faces NORTH; the metadata and placement methods both start from this
            // default and then overwrite FACING.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
        }

        @SideOnly(Side.CLIENT)
        @Override
        public BlockRenderLayer func_180664_k() {
            return BlockRenderLayer.CUTOUT_MIPPED;
        }

        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }

        // Thin ceiling fixture, oriented along the facing direction
        @Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            // AxisAlignedBB sorts each min and max pair, so reversed corners give the same box.
            // WEST and EAST both become x 0.34375 to 0.65625, z 0 to 1, while NORTH and the
            // default branch both become x 0 to 1, z 0.34375 to 0.65625. Every box spans y 0.8125
            // to 1.0, a slab 0.1875 thick at the top, and its short side is 0.3125 wide.
            switch (state.func_177229_b(BlockHorizontal.field_185512_D)) {
                case WEST:
                    return new AxisAlignedBB(0.34375, 0.8125, 1.0, 0.65625, 1.0, 0.00);
                case EAST:
                    return new AxisAlignedBB(0.65625, 0.8125, 0.0, 0.34375, 1.0, 1.00);
                case NORTH:
                    return new AxisAlignedBB(0.0, 0.8125, 0.34375, 1.00, 1.0, 0.65625);
                // Covers SOUTH and any other value, giving the same normalized box as NORTH.
                default:
                    return new AxisAlignedBB(1.0, 0.8125, 0.65625, 0.00, 1.0, 0.34375);
            }
        }

        @Override
        protected BlockStateContainer func_180661_e() {
            // FACING is the only property, so the metadata methods below need to encode nothing
            // else.
            return new BlockStateContainer(this, new IProperty[] {FACING});
        }

        @Override
        public IBlockState func_185499_a(IBlockState state, Rotation rot) {
            // Only FACING changes; the rotation maps the current direction to its rotated one and
            // writes it back into the state.
            return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        @Override
        public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
            // Delegates to the state's own rotation using whatever the mirror returns for the
            // current FACING.
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        @Override
        public IBlockState func_176203_a(int meta) {
            // Builds from the default state and replaces only FACING with the direction EnumFacing
            // gives for this int.
            return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
        }

        @Override
        public int func_176201_c(IBlockState state) {
            // Returns an int derived only from FACING, the sole property in the container.
            return state.func_177229_b(FACING).func_176745_a();
        }

        @Override
        public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
                                         float hitZ, int meta, EntityLivingBase placer) {
            // FACING depends only on the placer, never on the clicked face, the hit coordinates or
            // the meta argument; placer is dereferenced, so it must be non-null.
            return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
        }

        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }

        @Override
        public EnumPushReaction func_149656_h(IBlockState state) {
            // Pistons break the fixture instead of moving it, and it then drops as getDrops
            // defines.
            return EnumPushReaction.DESTROY;
        }

        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_151660_b;
        }

        @Override
        public void getDrops(NonNullList<ItemStack> dropList, IBlockAccess world, BlockPos pos, IBlockState state,
                             int fortune) {
            // Drops one plastic scrap instead of the block, ignoring fortune and state, so FACING
            // is lost on breaking.
            dropList.add(new ItemStack(ItemPlasticScrap.block, 1));
        }
    }
}
