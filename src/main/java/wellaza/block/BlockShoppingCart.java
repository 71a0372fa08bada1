/*
 * Supplies a shopping cart block that stores a facing, along with its item form and client
 * inventory model. The facing is set at placement to point back at the player and is carried
 * through rotation and mirroring. A matching pair of methods converts it to and from an int. The
 * facing also picks the box returned by func_185496_a: a half-width slab spanning the block,
 * narrow along x when facing north or any unlisted value, and narrow along z for east and west.
 */
package wellaza.block;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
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
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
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
public class BlockShoppingCart extends ElementsApocalypseCraft.ModElement {
    
    /**
     * Null in source; Forge's ObjectHolder injection fills it with the block registered under this
     * name, which must match the registry name given in initElements.
     */
    @GameRegistry.ObjectHolder("wellaza:shoppingcart")
    public static final Block block = null;
    
    public BlockShoppingCart(ElementsApocalypseCraft instance) {
        super(instance, 872);
    }
    
    @Override
    public void initElements() {
        elements.blocks.add(() -> new BlockCustom().setRegistryName("shoppingcart"));
        // block is read only when this supplier runs, so it depends on the holder already being
        // filled, otherwise block.getRegistryName() throws a NullPointerException.
        elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void registerModels(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
            new ModelResourceLocation("wellaza:shoppingcart", "inventory"));
    }
    public static class BlockCustom extends Block {
        /**
         * The same property object that func_185496_a reads through BlockHorizontal, so the state
         * container and the shape switch refer to one property.
         */
        public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
        public BlockCustom() {
            super(Material.field_151573_f);
            this.func_149663_c("shoppingcart");
            this.func_149672_a(SoundType.field_185852_e);
            this.setHarvestLevel("pickaxe", -1);
            this.func_149711_c(1.1f);
            this.func_149752_b(10.f);
            this.func_149715_a(0f);
            this.func_149713_g(0);
            this.func_149647_a(TabApocalypseCraft.tab);
            // The starting state has FACING at NORTH; placement replaces it with the facing
            // derived from the player.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));

        }
        @SideOnly(Side.CLIENT)
        @Override
        public BlockRenderLayer func_180664_k() {
            // @SideOnly(Side.CLIENT) keeps this render-layer choice off the dedicated server,
            // where the client rendering classes it returns are not needed.
            return BlockRenderLayer.CUTOUT_MIPPED;
        }
        @Override
        public boolean func_149686_d(IBlockState state) {
            return false;
        }
        // Shape depends on the direction the cart faces
        @Override
        public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
            // The AxisAlignedBB constructor orders each min/max pair itself, so reversed corners
            // still give valid boxes: EAST's (1, 0, 0.25, 0, 1, 0.75) becomes x 0 to 1, z 0.25 to
            // 0.75, the same box as WEST.
            switch (state.func_177229_b(BlockHorizontal.field_185512_D)) {
                case NORTH :
                    return new AxisAlignedBB(0.25, 0.0, 0.0, 0.75, 1.0, 1.0);
                case WEST :
                    return new AxisAlignedBB(0.0, 0.0, 0.75, 1.0, 1.0, 0.25);
                case EAST :
                    return new AxisAlignedBB(1.0, 0.0, 0.25, 0.0, 1.0, 0.75);
                // Covers SOUTH and any other value: x 0.25 to 0.75 with full depth, the same box
                // as NORTH.
                default :
                    return new AxisAlignedBB(0.75, 0.0, 1.0, 0.25, 1.0, 0.0);
            }
        }
        @Override
        protected BlockStateContainer func_180661_e() {
            // FACING is the only property declared, and it has to be listed here for the FACING
            // reads and writes in the other methods to work on this block's states.
            return new BlockStateContainer(this, new IProperty[]{FACING});
        }
        @Override
        public IBlockState func_185499_a(IBlockState state, Rotation rot) {
            // Reads the current facing, maps it through the given Rotation and writes the result
            // back, leaving all else in the state unchanged.
            return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }
        @Override
        public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }
        @Override
        public IBlockState func_176203_a(int meta) {
            // Paired with func_176201_c: this turns an int into a facing and that turns the facing
            // back into an int, so a change to one needs the matching change in the other.
            return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
        }
        @Override
        public int func_176201_c(IBlockState state) {
            return state.func_177229_b(FACING).func_176745_a();
        }
        // The cart faces back towards the player placing it
        @Override
        public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
            float hitZ, int meta, EntityLivingBase placer) {
            // placer is used without a null check, so this relies on a living entity doing the
            // placing.
            return func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
        }
        @Override
        public boolean func_149662_c(IBlockState state) {
            return false;
        }
        @Override
        public MapColor func_180659_g(IBlockState state, IBlockAccess blockAccess, BlockPos pos) {
            return MapColor.field_193561_M;
        }
    }
}
