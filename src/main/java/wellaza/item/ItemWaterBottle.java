/*
 * Registers a drinkable bottle item that, once consumed, hands the drinking player to
 * ProcedureWaterBottleConsume through a name-keyed map. initElements queues a supplier for
 * ItemFoodCustom. registerModels binds the injected item to its inventory model, which needs the
 * object holder to be filled first.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureWaterBottleConsume;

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
public class ItemWaterBottle extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:waterbottle")
	public static final Item block = null;
	public ItemWaterBottle(ElementsApocalypseCraft instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemFoodCustom());
	}


	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("wellaza:waterbottle", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Food amount 0 restores no hunger, and the saturation gained is amount times modifier
			// times 2, which is 0 here, so any effect of drinking comes from the procedure.
			super(0, 0.6f, false);
			func_77655_b("waterbottle");
			setRegistryName("waterbottle");
			func_77848_i();
			this.func_77637_a(TabApocalypseCraft.tab);
			func_77625_d(1);
		}
		/**
		 * Returning DRINK makes using the item play the drinking animation instead of eating.
		 */
		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.DRINK;
		}
		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The superclass step runs first, then the procedure. The player goes under the key
			// "entity" in a fresh map, which is the only channel by which the procedure receives
			// it.
			super.func_77849_c(itemstack, world, entity);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureWaterBottleConsume.executeProcedure($_dependencies);
			}
		}
	}
}
