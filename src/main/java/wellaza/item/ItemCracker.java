/*
 * Registers a food item named cracker and binds its inventory model on the client. Eating it runs
 * ItemFood's handling and then ProcedureCrackerFoodEaten with the eater. func_77622_d likewise
 * runs the base method and then ProcedureCannedFoodCrafted with no inputs.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureCannedFoodCrafted;
import wellaza.procedure.ProcedureCrackerFoodEaten;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemCracker extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge injects the item registered as wellaza:cracker here, and registerModels reads this
	 * field, so it relies on that injection having happened.
	 */
	@GameRegistry.ObjectHolder("wellaza:cracker")
	public static final Item block = null;

	public ItemCracker(ElementsApocalypseCraft instance) {
		super(instance, 1230);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a fresh ItemFoodCustom.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:cracker", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Two hunger points with a 0.2 modifier restore 2 × 0.2 × 2 = 0.8 saturation. The true
			// flag is the only difference from flesh's super call.
			super(2, 0.2f, true);
			this.func_77655_b("cracker");
			setRegistryName("cracker");
			// Flesh's constructor has no such call, which makes a second setup difference besides
			// the super flag.
			this.func_77848_i();
			this.func_77637_a(TabApocalypseCraft.tab);
			this.func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Constant 16 for every stack, while flesh keeps ItemFood's inherited value.
			return 16;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77849_c(itemstack, world, entity);
			{
				// A new map per call carries only the player, under the key entity.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureCrackerFoodEaten.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_77622_d(ItemStack itemstack, World world, EntityPlayer entity) {
			super.func_77622_d(itemstack, world, entity);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// The map stays empty, so this procedure gets no player, world or stack.
				ProcedureCannedFoodCrafted.executeProcedure($_dependencies);
			}
		}
	}
}
