/*
 * Registers a food item named flesh and binds its inventory model on the client. Eating it runs
 * ItemFood's own handling and then ProcedureFleshFoodEaten, with the eater as its only input.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureFleshFoodEaten;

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
public class ItemFlesh extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge injects the item registered as "wellaza:flesh" here; it is null before
	 * registration.
	 */
	@GameRegistry.ObjectHolder("wellaza:flesh")
	public static final Item block = null;

	public ItemFlesh(ElementsApocalypseCraft instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// The supplier builds a new ItemFoodCustom each time it is called, so no item exists until
		// the collected suppliers run.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:flesh", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Two hunger points and a 0.2 modifier, as the cracker has, but with the flag false.
			// There is no func_77626_a override, so ItemFood's value stays.
			super(2, 0.2f, false);
			this.func_77655_b("flesh");
			setRegistryName("flesh");
			this.func_77637_a(TabApocalypseCraft.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The base method runs first, then a fresh map holding only the key entity is passed
			// to the procedure.
			super.func_77849_c(itemstack, world, entity);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureFleshFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}
