/*
 * Registers four armour pieces, one for each slot from head to feet, which share one armour
 * material and all run ProcedureEnergyArmorTick whenever onArmorTick is called on a worn piece.
 * initElements creates the material once, then queues four suppliers that each build an anonymous
 * ItemArmor subclass; the four differ only in slot and name. Forge fills the four holder fields by
 * name, and registerModels binds each one to its inventory model on the client.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureEnergyArmorTick;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The energy armour the energy shield puts on its owner. Each worn piece runs the energy armour
 * tick, which gives it its enchantments and modifiers and takes it away when the shield is down.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ItemEnergyShieldArmor extends ElementsApocalypseCraft.ModElement {
	/**
	 * Each of the four holders must name the same entry as the matching setRegistryName call in
	 * initElements; a mismatch leaves that field null and registerModels would pass null for it.
	 */
	@GameRegistry.ObjectHolder("wellaza:energyshieldarmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:energyshieldarmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:energyshieldarmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("wellaza:energyshieldarmorboots")
	public static final Item boots = null;

	public ItemEnergyShieldArmor(ElementsApocalypseCraft instance) {
		super(instance, 2605);
	}

	@Override
	public void initElements() {
		// Nothing gives the material its numbers: no reductions, durability or toughness of its
		// own. The pieces are never worn down, and their protection comes from the tick.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("ENERGYSHIELDARMOR", "wellaza:energyshieldarmor", 0,
				new int[]{0, 0, 0, 0}, 0, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:equip.armor")), 0F);
		// All four suppliers capture the same material object, so the pieces share it. The
		// material is created when initElements runs, but the items are built later, when the
		// suppliers are called.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// A new map is built on each tick with exactly two entries, the entity and the
				// item stack; the world argument is not passed on, so the procedure can use
				// nothing else from this call.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureEnergyArmorTick.executeProcedure($_dependencies);
			}
		}.func_77655_b("energyshieldarmorhelmet").setRegistryName("energyshieldarmorhelmet").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				// Identical to the helmet's tick; the slot is not put in the map.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureEnergyArmorTick.executeProcedure($_dependencies);
			}
		}.func_77655_b("energyshieldarmorbody").setRegistryName("energyshieldarmorbody").func_77637_a(TabApocalypseCraft.tab));
		// Each chained call returns the item, so its name, registry name and tab are all set
		// before the supplier returns it.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureEnergyArmorTick.executeProcedure($_dependencies);
			}
		}.func_77655_b("energyshieldarmorlegs").setRegistryName("energyshieldarmorlegs").func_77637_a(TabApocalypseCraft.tab));
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				ProcedureEnergyArmorTick.executeProcedure($_dependencies);
			}
		}.func_77655_b("energyshieldarmorboots").setRegistryName("energyshieldarmorboots").func_77637_a(TabApocalypseCraft.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each piece is bound, at metadata 0, to a model named after its own registry entry.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("wellaza:energyshieldarmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("wellaza:energyshieldarmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("wellaza:energyshieldarmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("wellaza:energyshieldarmorboots", "inventory"));
	}
}
