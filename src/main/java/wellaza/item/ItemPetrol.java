/*
 * Registers an item whose use on a block hands the click to ProcedurePetrolRightClickedOnBlock.
 * Forge fills block from wellaza:petrol after registration and registerModels binds its metadata 0
 * inventory model on the client. The use override first runs the default handling, then builds a
 * dependency map from the world and clicked position, adds the clicked face, runs the procedure
 * and returns the default result.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.block.BlockProcedureCustom;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedurePetrolRightClickedOnBlock;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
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
public class ItemPetrol extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:petrol")
	public static final Item block = null;
	public ItemPetrol(ElementsApocalypseCraft instance) {
		super(instance, 2810);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:petrol", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			// Set to 1 here, where every other ItemCustom in these files sets 64.
			field_77777_bU = 1;
			func_77655_b("petrol");
			setRegistryName("petrol");
			func_77637_a(TabApocalypseCraft.tab);
		}

		/** Poured on a block face: ProcedurePetrolRightClickedOnBlock puts a fuel puddle against that face. */
		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction, float hitX, float hitY,
				float hitZ) {
			// Taken first and returned unchanged, so nothing the procedure does alters the action
			// result reported for the click.
			EnumActionResult retval = super.func_180614_a(entity, world, pos, hand, direction, hitX, hitY, hitZ);
			// Built only from world and pos, so the player, hand and hit coordinates never reach
			// the procedure.
			java.util.HashMap<String, Object> $_dependencies = BlockProcedureCustom.dependencies(world, pos);
			// Put after the base map is built, so it replaces any direction entry that
			// dependencies already added.
			$_dependencies.put("direction", direction);
			// Runs on every call, whatever retval holds, even when the default handling did
			// nothing.
			ProcedurePetrolRightClickedOnBlock.executeProcedure($_dependencies);
			return retval;
		}
	}
}
