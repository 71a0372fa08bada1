/*
 * Defines a four-piece armor set that shares one armor material, and hooks it into the mod's
 * element system. initElements builds the material once and queues one supplier per slot. The
 * items are only built when those suppliers run. Forge then puts each registered item into the
 * static holder field with the matching "wellaza:" name. registerModels runs on the client only
 * and reads those fields, so it depends on registration having filled them first.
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
public class ItemMilitarySet extends ElementsApocalypseCraft.ModElement {
	/**
	 * Forge fills this final field once the item named here is registered; until then it reads as
	 * null.
	 */
	@GameRegistry.ObjectHolder("wellaza:militarysethelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:militarysetbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:militarysetlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("wellaza:militarysetboots")
	public static final Item boots = null;
	public ItemMilitarySet(ElementsApocalypseCraft instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		// Forge's addArmorMaterial takes a name, texture name, durability factor 20, per-slot
		// reductions, enchantability 15, equip sound and toughness 2.7. The reduction array is
		// indexed feet, legs, chest, head, so the boots get 4, leggings 7, chestplate 9 and helmet
		// 4.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("MILITARYSET",
				"wellaza:military_vest", 20, new int[]{4, 7, 9, 4}, 15,
				SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:equip.armor")),
				2.7f);
		// Each lambda captures the same material instance, so all four pieces share its values.
		// Each registry name must match its holder string without the "wellaza:" prefix, or the
		// field stays null.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD)
				.func_77655_b("militarysethelmet").setRegistryName("militarysethelmet")
				.func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST)
				.func_77655_b("militarysetbody").setRegistryName("militarysetbody")
				.func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS)
				.func_77655_b("militarysetlegs").setRegistryName("militarysetlegs")
				.func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET)
				.func_77655_b("militarysetboots").setRegistryName("militarysetboots")
				.func_77637_a(TabApocalypseCraft.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Every piece binds metadata 0 to an "inventory" variant model, which is named after its
		// registry name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0,
				new ModelResourceLocation("wellaza:militarysethelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0,
				new ModelResourceLocation("wellaza:militarysetbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0,
				new ModelResourceLocation("wellaza:militarysetlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0,
				new ModelResourceLocation("wellaza:militarysetboots", "inventory"));
	}
}
