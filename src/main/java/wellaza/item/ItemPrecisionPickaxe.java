/*
 * Registers a pickaxe made from its own tool material, which runs a procedure each time it gets an
 * inventory update call. The anonymous ItemPickaxe subclass sets a field in its instance
 * initializer and reports only the "pickaxe" tool class. On each update call it runs the parent's
 * behavior first, then hands its stack to ProcedurePrecisionPickaxeTickInv in a map keyed
 * "itemstack". Forge puts the registered item into the holder field that registerModels uses.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabAcWeaponsCreativeTab;
import wellaza.procedure.ProcedurePrecisionPickaxeTickInv;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemPrecisionPickaxe extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:precisionpickaxe")
	public static final Item block = null;
	public ItemPrecisionPickaxe(ElementsApocalypseCraft instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// addToolMaterial takes a name, harvest level 3, 1661 uses, efficiency 7, damage 0 and
		// enchantability 14. Because it is called inside the supplier, the material is only
		// created when the supplier runs.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("PRECISIONPICKAXE", 3, 1661, 7f, 0f, 14)) {
			{
				this.field_185065_c = -3.0F;
			}

			// Only the key set is returned, so the 3 stored beside "pickaxe" does not appear in
			// the result.
			public Set<String> getToolClasses(ItemStack stack) {
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("pickaxe", 3);
				return ret.keySet();
			}

			@Override
			public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
				super.func_77663_a(itemstack, world, entity, slot, isSelected);
				{
					// Dependencies go in by name; the stack under "itemstack" is the only entry
					// passed.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					ProcedurePrecisionPickaxeTickInv.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("precisionpickaxe").setRegistryName("precisionpickaxe").func_77637_a(TabAcWeaponsCreativeTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("wellaza:precisionpickaxe", "inventory"));
	}
}
