/*
 * Registers crowbar, a plain item that also runs ProcedureCrowbarRightClickedOnBlock whenever
 * func_180614_a is called on it. The model binding follows the same holder pattern as the other
 * items: Forge fills the field, then registerModels uses it on the client.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureCrowbarRightClickedOnBlock;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemCrowbar extends ElementsApocalypseCraft.ModElement {
	/**
	 * Filled by Forge from the registry; registerModels needs it to be non-null.
	 */
	@GameRegistry.ObjectHolder("wellaza:crowbar")
	public static final Item block = null;
	public ItemCrowbar(ElementsApocalypseCraft instance) {
		super(instance, 2023);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:crowbar", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("crowbar");
			setRegistryName("crowbar");
			func_77637_a(TabApocalypseCraft.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 1F;
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX, float hitY,
				float hitZ) {
			// The inherited method runs first and its result is stored, so the procedure runs
			// after it and cannot change what is returned.
			EnumActionResult retval = super.func_180614_a(entity, world, pos, hand, direction, hitX, hitY, hitZ);
			{
				// The map is passed empty. The player, world, position, hand, face and hit
				// coordinates are not put in it, so the procedure receives none of them.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				ProcedureCrowbarRightClickedOnBlock.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
