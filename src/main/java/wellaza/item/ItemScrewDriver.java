/*
 * Registers one hand tool and follows the same pattern as the pliers. initElements queues a
 * supplier for ItemCustom, Forge puts the registered item into the holder field, and the
 * client-side registerModels binds its "inventory" model through that field. ItemCustom sets its
 * properties in its constructor. Its overrides return fixed values, and it adds main-hand
 * attribute modifiers, with a first amount of 2.0 instead of 1.0.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;

import com.google.common.collect.Multimap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsApocalypseCraft.ModElement.Tag
public class ItemScrewDriver extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:screwdriver")
	public static final Item block = null;
	public ItemScrewDriver(ElementsApocalypseCraft instance) {
		super(instance, 65);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("wellaza:screwdriver", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("screwdriver");
			// This name must equal the holder string without "wellaza:"; if it does not, block
			// stays null when registerModels uses it.
			setRegistryName("screwdriver");
			func_77637_a(TabApocalypseCraft.tab);
			func_77642_a(this);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		/**
		 * Returns 2 for any stack and block state, whatever the block is.
		 */
		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 2F;
		}

		/**
		 * The modifiers are added only when the slot is the main hand. For any other slot the
		 * superclass map comes back unchanged.
		 */
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EntityEquipmentSlot.MAINHAND) {
				// Both modifiers use operation 0, so their amounts, +2.0 and -2.4, are added
				// directly to their attributes. Each is stored under its attribute's name as the
				// key.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Item modifier", 2.0, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Item modifier", -2.4, 0));
			}
			return multimap;
		}
	}
}
