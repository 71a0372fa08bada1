// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.item;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;

/** An armour piece for one slot; its durability comes from its material. */
public class ItemArmor extends Item {
	private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
	public final EntityEquipmentSlot field_77881_a;
	private final ItemArmor.ArmorMaterial material;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.field_77881_a = slot;
		this.field_77777_bU = 1;
		func_77656_e(MAX_DAMAGE_ARRAY[slot.func_188454_b()] * material.maxDamageFactor);
	}

	public ItemArmor.ArmorMaterial func_82812_d() {
		return material;
	}

	/** Forge's hook for the armour layer texture; null means the material's own. */
	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
		return null;
	}

	/** Forge's hook for a model drawn in place of the armour layer; null means the default one. */
	public ModelBiped getArmorModel(EntityLivingBase living, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) {
		return null;
	}

	/** An armour material, as EnumHelper makes it. */
	public static class ArmorMaterial {
		public final String name;
		final int maxDamageFactor;

		public ArmorMaterial(String name, int maxDamageFactor) {
			this.name = name;
			this.maxDamageFactor = maxDamageFactor;
		}
	}
}
