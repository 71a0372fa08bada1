/*
 * Defines one shared armor material and four plain ItemArmor pieces that use it, registered
 * through suppliers and given inventory models on the client. The pieces override nothing, so all
 * their behavior is ItemArmor's with this material's numbers. Forge fills the four static fields
 * by registry name once the items are registered.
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
public class ItemHazmatSuit extends ElementsApocalypseCraft.ModElement {
	/**
	 * These stay null until Forge injects the registered items, and registerModels reads them, so
	 * it must run after that.
	 */
	@GameRegistry.ObjectHolder("wellaza:hazmatsuithelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:hazmatsuitbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:hazmatsuitlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("wellaza:hazmatsuitboots")
	public static final Item boots = null;

	public ItemHazmatSuit(ElementsApocalypseCraft instance) {
		super(instance, 1015);
	}

	/**
	 * Enchantability is 20 and toughness 2.5, half the Grozovoy set's 5.
	 */
	@Override
	public void initElements() {
		// Reductions run boots, legs, chest, helmet: 4, 6, 10 and 4 points, 24 in total.
		// Durability 26 is scaled per slot, for example 11 × 26 = 286 for the helmet and 16 × 26 =
		// 416 for the chest. Textures come from
		// wellaza:textures/models/armor/hazmat_layer_1 and _layer_2.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("HAZMATSUIT", "wellaza:hazmat", 26, new int[]{4, 6, 10, 4}, 20, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:equip.armor")), 2.5F);
		// Every supplier captures the same material instance, so the four pieces share durability
		// base, reductions and sound.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD).func_77655_b("hazmatsuithelmet").setRegistryName("hazmatsuithelmet").func_77637_a(TabApocalypseCraft.tab));
		// The chest takes the 10-point reduction, the largest of the four.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST).func_77655_b("hazmatsuitbody").setRegistryName("hazmatsuitbody").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS).func_77655_b("hazmatsuitlegs").setRegistryName("hazmatsuitlegs").func_77637_a(TabApocalypseCraft.tab));
		// The boots take 4 points and 13 × 26 = 338 durability.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET).func_77655_b("hazmatsuitboots").setRegistryName("hazmatsuitboots").func_77637_a(TabApocalypseCraft.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each piece binds metadata 0 to the inventory variant of a model named after its registry
		// name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("wellaza:hazmatsuithelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("wellaza:hazmatsuitbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("wellaza:hazmatsuitlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("wellaza:hazmatsuitboots", "inventory"));
	}
}
