/*
 * Sets up and maintains one piece of energy shield armor each time it is called with that stack
 * and its wearer. The first call on a stack marks it with an 'active' tag and applies enchantments
 * and slot-specific attribute modifiers; later calls skip that step. When the wearer's
 * energyShieldActive flag is false, a player wearer has the stack's item passed to func_174925_a.
 * The shield entity procedure clears that flag when the shield ends.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemEnergyShieldArmor;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureEnergyArmorTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureEnergyArmorTick(ElementsApocalypseCraft instance) {
		super(instance, 1251);
	}

	/**
	 * Needs an Entity and an ItemStack; either one missing logs to stderr and returns.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EnergyArmorTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure EnergyArmorTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The 'active' tag makes this setup run once per stack; without it, the three level-10
		// enchantments and the modifiers would be applied again on every call. A stack with no tag
		// compound gets a new one before the flag is written.
		if ((!(itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("active")))) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74757_a("active", true);
			}
			itemstack.func_77966_a(Enchantments.field_180310_c, 10);
			itemstack.func_77966_a(Enchantments.field_180308_g, 10);
			itemstack.func_77966_a(Enchantments.field_185297_d, 10);
			// Compares items against the item of a fresh one-item stack. The four checks pick the
			// equipment slot the modifiers apply to, and each adds 32 to knockback resistance and
			// to armor toughness with operation 0.
			if (itemstack.func_77973_b() == new ItemStack(ItemEnergyShieldArmor.helmet, 1).func_77973_b()) {
				itemstack.func_185129_a("generic.knockbackResistance",
						new AttributeModifier("generic.knockbackResistance", 32, 0), EntityEquipmentSlot.HEAD);
				itemstack.func_185129_a("generic.armorToughness",
						new AttributeModifier("generic.armorToughness", 32, 0), EntityEquipmentSlot.HEAD);
			}
			if (itemstack.func_77973_b() == new ItemStack(ItemEnergyShieldArmor.body, 1).func_77973_b()) {
				itemstack.func_185129_a("generic.knockbackResistance",
						new AttributeModifier("generic.knockbackResistance", 32, 0), EntityEquipmentSlot.CHEST);
				itemstack.func_185129_a("generic.armorToughness",
						new AttributeModifier("generic.armorToughness", 32, 0), EntityEquipmentSlot.CHEST);
			}
			if (itemstack.func_77973_b() == new ItemStack(ItemEnergyShieldArmor.legs, 1).func_77973_b()) {
				itemstack.func_185129_a("generic.knockbackResistance",
						new AttributeModifier("generic.knockbackResistance", 32, 0), EntityEquipmentSlot.LEGS);
				itemstack.func_185129_a("generic.armorToughness",
						new AttributeModifier("generic.armorToughness", 32, 0), EntityEquipmentSlot.LEGS);
			}
			if (itemstack.func_77973_b() == new ItemStack(ItemEnergyShieldArmor.boots, 1).func_77973_b()) {
				itemstack.func_185129_a("generic.knockbackResistance",
						new AttributeModifier("generic.knockbackResistance", 32, 0), EntityEquipmentSlot.FEET);
				itemstack.func_185129_a("generic.armorToughness",
						new AttributeModifier("generic.armorToughness", 32, 0), EntityEquipmentSlot.FEET);
			}
		}
		if ((itemstack.func_77952_i()) != 0) {
			itemstack.func_77964_b(0);
		}
		// The flag is read from the wearer's entity data, not from the stack, so every worn piece
		// reacts to the same switch; non-player wearers are left alone.
		if (((entity.getEntityData().func_74767_n("energyShieldActive")) == false)) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(itemstack.func_77973_b(), -1, 1, null);
		}
	}
}
