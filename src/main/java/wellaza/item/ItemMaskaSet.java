/*
 * Defines one armor material and four plain ItemArmor pieces built from it, registered through
 * suppliers and bound to inventory models on the client. With no overrides, every piece behaves as
 * ItemArmor does with this material's numbers.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemMaskaSet extends ElementsApocalypseCraft.ModElement {
	/**
	 * Each field is null until Forge injects the item registered under its name, and
	 * registerModels depends on that.
	 */
	@GameRegistry.ObjectHolder("wellaza:maskasethelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:maskasetbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:maskasetlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("wellaza:maskasetboots")
	public static final Item boots = null;

	public ItemMaskaSet(ElementsApocalypseCraft instance) {
		super(instance, 871);
	}

	@Override
	public void initElements() {
		// Reductions run boots, legs, chest, helmet: 6, 8, 10 and 10, 34 in total. Durability 35
		// scales per slot, so the helmet gets 11 × 35 = 385 and the chest 16 × 35 = 560.
		// Enchantability is 24, the highest of the three sets here, and toughness is 3. Textures
		// come from wellaza:textures/models/armor/maska_layer_1 and _layer_2.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("MASKASET", "wellaza:maska", 35, new int[]{6, 8, 10, 10}, 24, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:equip.armor")), 3F);
		// All four suppliers capture this one material, so changing it changes every piece.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("maskasethelmet").setRegistryName("maskasethelmet").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("maskasetbody").setRegistryName("maskasetbody").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("maskasetlegs").setRegistryName("maskasetlegs").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("maskasetboots").setRegistryName("maskasetboots").func_77637_a(TabApocalypseCraft.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 of each piece maps to the inventory variant of a model named after its
		// registry name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("wellaza:maskasethelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("wellaza:maskasetbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("wellaza:maskasetlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("wellaza:maskasetboots", "inventory"));
	}
}
