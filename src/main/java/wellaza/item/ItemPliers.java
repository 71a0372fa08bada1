/*
 * Registers one hand tool that returns fixed values from several overridden queries and adds
 * main-hand attribute modifiers. initElements queues a supplier for ItemCustom. Forge puts the
 * registered item into the holder field, and the client-side registerModels binds the inventory
 * model through that field. ItemCustom sets all of its own properties in its constructor.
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
public class ItemPliers extends ElementsApocalypseCraft.ModElement {
	@GameRegistry.ObjectHolder("wellaza:pliers")
	public static final Item block = null;
	public ItemPliers(ElementsApocalypseCraft instance) {
		super(instance, 64);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("wellaza:pliers", "inventory"));
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 1;
			func_77655_b("pliers");
			// This name must equal the holder string without "wellaza:", or block stays null and
			// registerModels gets no item.
			setRegistryName("pliers");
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
		 * Returns 2 for every stack and block state; the state is never checked.
		 */
		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			return 2F;
		}

		/**
		 * Only for the main hand does this add two modifiers, +1.0 and -2.4, to the map that the
		 * superclass built. Other slots get the inherited map unchanged.
		 */
		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EntityEquipmentSlot.MAINHAND) {
				// Operation 0 adds the amount straight to the attribute. The key is the
				// attribute's name, and a Multimap can hold several modifiers under one key.
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "Item modifier", 1.0, 0));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "Item modifier", -2.4, 0));
			}
			return multimap;
		}
	}
}
