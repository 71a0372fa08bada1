/*
 * Block tests that run against one world and player created once by boot. The place helper resets
 * a floor block, clears the cell next to the clicked face and has the player use a one-item stack
 * on that face. It returns the resulting state. breakWith builds on place, clearing old drops and
 * then breaking the block with a chosen held stack. Tests use these helpers to check drops, tool
 * rules, facing and metadata round trips, light levels and creative tab contents.
 */
package wellaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.launch.Launcher;
import wellaza.block.*;
import wellaza.creativetab.TabACPaints;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.creativetab.TabConcreteCreativeTab;
import wellaza.item.ItemBrickScrap;
import wellaza.item.ItemDebugtabicon;
import wellaza.item.ItemDebugtabicon2;
import wellaza.item.ItemPrecisionPickaxe;

public class BlocksTest {
	/**
	 * The world and player are shared by every test in the class. Each helper must reset the cells
	 * it uses instead of relying on a fresh world.
	 */
	static WorldServer world;
	static EntityPlayerMP player;
	/**
	 * Every placement clicks a face of this block, so placed blocks land at FLOOR offset by that
	 * face.
	 */
	static final BlockPos FLOOR = new BlockPos(3, 63, 3);

	@BeforeAll
	static void boot() {
		world = TestGame.start();
		player = Launcher.player;
	}

	/** The player, looking along yaw, clicks a face of a floor block with the block's item; gives the state placed next to that face. */
	static IBlockState place(Block block, EnumFacing face, float yaw, float hitY) {
		// Resetting the floor each time gives every click the same block, whatever an earlier test
		// left there.
		world.func_175656_a(FLOOR, BlockSaferoomBlock.block.func_176223_P());
		// The target cell is cleared so a block from an earlier call cannot block the placement.
		world.func_175698_g(FLOOR.func_177972_a(face));
		player.field_70177_z = yaw;
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block, 1));
		// The click point is the middle of the face in x and z. hitY picks the height, which
		// decides the stair half below.
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, FLOOR, face, 0.5F, hitY, 0.5F);
		// An emptied hand proves the single item was used up, meaning the block was actually
		// placed.
		assertTrue(player.func_184614_ca().func_190926_b());
		return world.func_180495_p(FLOOR.func_177972_a(face));
	}

	/** Places the block on the floor, then the player breaks it holding the stack; gives the stacks that drop. */
	static List<String> breakWith(Block block, ItemStack held) {
		place(block, EnumFacing.UP, 0, 1);
		// Item entities left by earlier breaks are removed first, so the returned list holds only
		// this break's drops.
		world.field_72996_f.removeIf(e -> e instanceof EntityItem);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		player.field_71134_c.func_180237_b(FLOOR.func_177984_a());
		// The cell must be empty afterwards, so a block that resisted breaking fails here rather
		// than giving an empty drop list.
		assertTrue(world.func_175623_d(FLOOR.func_177984_a()));
		// Each drop is rendered as count x registry name @ metadata, for example
		// "2xwellaza:brickscrap@0".
		return world.field_72996_f.stream().filter(e -> e instanceof EntityItem).map(e -> ((EntityItem) e).func_92059_d().toString())
				.collect(Collectors.toList());
	}

	static List<String> pickaxe(Block block) {
		return breakWith(block, new ItemStack(Items.field_151035_b));
	}

	@Test
	public void buildingBlocksBreakIntoTheirScrapWithAPickaxe() {
		// Drop counts differ by block. Masonry bricks and rusty metal give two scraps, while the
		// lamp and the sandbag block drop themselves.
		assertEquals(List.of("1xwellaza:brickscrap@0"), pickaxe(BlockConcrete_rusty.block));
		assertEquals(List.of("2xwellaza:brickscrap@0"), pickaxe(BlockIndustrialMasonryBricks.block));
		assertEquals(List.of("2xwellaza:metalscrap@0"), pickaxe(BlockRustyMetalBlock.block));
		assertEquals(List.of("1xwellaza:metalscrap@0"), pickaxe(BlockGarageDoorBlock.block));
		assertEquals(List.of("1xwellaza:plasticscrap@0"), pickaxe(BlockFlurorescentLight.block));
		assertEquals(List.of("1xwellaza:clothscrap@0"), pickaxe(BlockYellowCarpetStairs.block));
		assertEquals(List.of("1xwellaza:lamp@0"), pickaxe(BlockLamp.block));
		assertEquals(List.of("1xwellaza:sandbag@0"), pickaxe(BlockSandbagBlock.block));
	}

	@Test
	public void theHeldToolDecidesWhetherABlockDrops() {
		// Lab tiles drop nothing when broken by an empty hand or by a brick scrap, which shows
		// that a non-tool item counts as no tool.
		assertEquals(List.of(), breakWith(BlockLabTiles.block, ItemStack.field_190927_a));
		assertEquals(List.of(), breakWith(BlockLabTiles.block, new ItemStack(ItemBrickScrap.block)));
		// Metal props need a pickaxe of any level; glass, cloth and sand need no tool.
		assertEquals(List.of(), breakWith(BlockShoppingCart.block, ItemStack.field_190927_a));
		assertEquals(List.of("1xwellaza:shoppingcart@0"), pickaxe(BlockShoppingCart.block));
		assertEquals(List.of("1xwellaza:plasticscrap@0"), breakWith(BlockLightBox.block, ItemStack.field_190927_a));
		assertEquals(List.of("1xwellaza:clothscrap@0"), breakWith(BlockGreenCarpet.block, ItemStack.field_190927_a));
		assertEquals(List.of("1xwellaza:sandbag@0"), breakWith(BlockSandbag.block, ItemStack.field_190927_a));
	}

	@Test
	public void theCarriedPrecisionPickaxeTakesABuildingBlockWhole() {
		ItemStack pickaxe = new ItemStack(ItemPrecisionPickaxe.block, 1);
		// The pickaxe goes into main inventory slot 5. One tick then passes, which the test name
		// suggests lets carrying it take effect before the break.
		player.field_71071_by.field_70462_a.set(5, pickaxe);
		TestGame.tick(1);
		assertEquals(List.of("1xwellaza:concrete_rusty@0"), breakWith(BlockConcrete_rusty.block, pickaxe));
	}

	/**
	 * This searches the state's properties by the name "facing". A block without one gives null,
	 * which makes an equality check against a direction fail.
	 */
	static EnumFacing facing(IBlockState state) {
		for (IProperty<?> p : state.func_177227_a())
			if (p.func_177701_a().equals("facing"))
				return (EnumFacing) state.func_177229_b(p);
		return null;
	}

	/** Placed looking east (yaw 270): what the block faces, after a round trip through its metadata. */
	static EnumFacing placedFacing(Block block, EnumFacing face, float hitY) {
		IBlockState state = place(block, face, 270, hitY);
		// Converting the state to metadata and back must give the same state, or the facing would
		// be lost when the block is saved.
		assertEquals(state, block.func_176203_a(block.func_176201_c(state)));
		return facing(state);
	}

	@Test
	public void placedBlocksTakeTheFacingTheirCodeGivesAndKeepItInMeta() {
		// Placed while looking east, these five blocks all face west, back toward the player.
		for (Block b : List.of(BlockSandbag.block, BlockWoodenChair.block, BlockShoppingCart.block, BlockFlurorescentLight.block, BlockLightBox.block))
			assertEquals(EnumFacing.WEST, placedFacing(b, EnumFacing.UP, 1), b.toString());
		// The light bulb is clicked on the underside of the floor, at hitY 0, and faces down.
		assertEquals(EnumFacing.DOWN, placedFacing(BlockLight_bulb.block, EnumFacing.DOWN, 0));
		assertEquals(EnumFacing.SOUTH, placedFacing(BlockSignBank.block, EnumFacing.SOUTH, 0.5F));
		// The anarchy sign faces north even though the player looks east.
		assertEquals(EnumFacing.NORTH, placedFacing(BlockSignAnarchy.block, EnumFacing.UP, 1));
		// The rusty stairs face east, along the player's look.
		assertEquals(EnumFacing.EAST, placedFacing(BlockRustyMetalBlockStairs.block, EnumFacing.UP, 1));
		// Clicking the north side above its middle, at hitY 0.8, gives a top-half stair. Clicking
		// the top face gives a bottom-half stair.
		IBlockState upper = place(BlockWhiteCarpetStairs.block, EnumFacing.NORTH, 270, 0.8F);
		assertEquals(BlockStairs.EnumHalf.TOP, upper.func_177229_b(BlockStairs.field_176308_b));
		assertEquals(upper, BlockWhiteCarpetStairs.block.func_176203_a(BlockWhiteCarpetStairs.block.func_176201_c(upper)));
		assertEquals(BlockStairs.EnumHalf.BOTTOM, place(BlockWhiteCarpetStairs.block, EnumFacing.UP, 270, 1).func_177229_b(BlockStairs.field_176308_b));
	}

	@Test
	public void lightFixturesGiveTheirLight() {
		assertEquals(11, place(BlockLamp.block, EnumFacing.UP, 0, 1).func_185906_d());
		assertEquals(12, place(BlockLightBox.block, EnumFacing.UP, 0, 1).func_185906_d());
		assertEquals(11, place(BlockLight_bulb.block, EnumFacing.UP, 0, 1).func_185906_d());
		assertEquals(12, place(BlockFlurorescentLight.block, EnumFacing.UP, 0, 1).func_185906_d());
		// Lab tiles are the control case with no light.
		assertEquals(0, place(BlockLabTiles.block, EnumFacing.UP, 0, 1).func_185906_d());
	}

	static List<String> listed(net.minecraft.creativetab.CreativeTabs tab) {
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		tab.func_78018_a(items);
		// Items are compared by the path part of their registry name, for example "lamp", not by
		// display name.
		return items.stream().map(s -> s.func_77973_b().getRegistryName().func_110623_a()).collect(Collectors.toList());
	}

	@Test
	public void creativeTabsShowTheirIconAndListWhatNamesThem() {
		assertEquals(ItemDebugtabicon.block, TabApocalypseCraft.tab.func_78016_d().func_77973_b());
		assertEquals(ItemDebugtabicon2.block, TabConcreteCreativeTab.tab.func_78016_d().func_77973_b());
		assertEquals(Item.func_150898_a(BlockPaintbench.block), TabACPaints.tab.func_78016_d().func_77973_b());
		List<String> concrete = listed(TabConcreteCreativeTab.tab);
		// Exactly 48 items are listed in the concrete tab, and every one of them has a name
		// starting with "concrete_".
		assertEquals(48, concrete.size());
		assertTrue(concrete.stream().allMatch(n -> n.startsWith("concrete_")));
		List<String> main = listed(TabApocalypseCraft.tab);
		assertTrue(main.containsAll(List.of("lamp", "mossycanalconcrete", "yellowcarpetstairs", "brickscrap", "debugtabicon")), main.toString());
		assertEquals(List.of("paintbench"), listed(TabACPaints.tab));
	}
}
