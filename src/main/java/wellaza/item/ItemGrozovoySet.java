/*
 * Defines one shared armor material and four armor pieces built from it, each registered through a
 * supplier and bound to an inventory model on the client. Every piece's onArmorTick passes the
 * worn stack to ProcedureGrozovoySetPartTick under the key itemstack. Only the helmet also runs
 * the inherited ItemArmor tick first. Forge fills the four static fields by registry name after
 * registration.
 */
package wellaza.item;

import wellaza.ElementsApocalypseCraft;
import wellaza.creativetab.TabApocalypseCraft;
import wellaza.procedure.ProcedureGrozovoySetPartTick;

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

@ElementsApocalypseCraft.ModElement.Tag
public class ItemGrozovoySet extends ElementsApocalypseCraft.ModElement {
	/**
	 * Each field is null until Forge injects the registered item, and registerModels reads all
	 * four, so it depends on that injection having happened.
	 */
	@GameRegistry.ObjectHolder("wellaza:grozovoysethelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("wellaza:grozovoysetbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("wellaza:grozovoysetlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("wellaza:grozovoysetboots")
	public static final Item boots = null;

	public ItemGrozovoySet(ElementsApocalypseCraft instance) {
		super(instance, 1136);
	}

	/**
	 * Enchantability is 20 and toughness 5, and the single material instance built below is
	 * captured by all four suppliers.
	 */
	@Override
	public void initElements() {
		// Reduction values run boots, legs, chest, helmet, so the helmet gets 20 and the boots 15.
		// Together the pieces give 70, well above the armor attribute's cap of 30. Durability 50
		// is scaled per slot: 11 × 50 = 550 for the helmet and 13 × 50 = 650 for the boots.
		// Textures are read from wellaza:textures/models/armor/grozovoy_layer_1 and
		// _layer_2. The sound is looked up now and is null if it is not yet registered.
		ItemArmor.ArmorMaterial armormaterial = EnumHelper.addArmorMaterial("GROZOVOYSET", "wellaza:grozovoy", 50, new int[]{15, 15, 20, 20}, 20, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:equip.armor")), 5F);
		// The helmet calls super.onArmorTick before the procedure, so it keeps ItemArmor's tick
		// behavior as well.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.HEAD) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				super.onArmorTick(world, entity, itemstack);
				{
					// A new map per tick carries only the stack, so the procedure receives no
					// player or world.
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					ProcedureGrozovoySetPartTick.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("grozovoysethelmet").setRegistryName("grozovoysethelmet").func_77637_a(TabApocalypseCraft.tab));
		// Unlike the helmet, this override skips super.onArmorTick, so the procedure is all that
		// runs on each tick.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.CHEST) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					ProcedureGrozovoySetPartTick.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("grozovoysetbody").setRegistryName("grozovoysetbody").func_77637_a(TabApocalypseCraft.tab));
		// Same tick behavior as the chest piece: the procedure only, with no inherited tick.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.LEGS) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					ProcedureGrozovoySetPartTick.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("grozovoysetlegs").setRegistryName("grozovoysetlegs").func_77637_a(TabApocalypseCraft.tab));
		// The boots follow the chest and legs pattern, with no super call.
		elements.items.add(() -> new ItemArmor(armormaterial, 0, EntityEquipmentSlot.FEET) {
			@Override
			public void onArmorTick(World world, EntityPlayer entity, ItemStack itemstack) {
				{
					java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
					$_dependencies.put("itemstack", itemstack);
					ProcedureGrozovoySetPartTick.executeProcedure($_dependencies);
				}
			}
		}.func_77655_b("grozovoysetboots").setRegistryName("grozovoysetboots").func_77637_a(TabApocalypseCraft.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each piece binds metadata 0 to the inventory variant of a model named after its registry
		// name.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("wellaza:grozovoysethelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("wellaza:grozovoysetbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("wellaza:grozovoysetlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("wellaza:grozovoysetboots", "inventory"));
	}
}
