package wellaza.item;

import wellaza.creativetab.TabAcWeaponsCreativeTab;
import wellaza.entity.EntityBullet;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * What every gun shares; each gun's element registers one with its name, capacity, ammunition and
 * per-shot procedure. A right click on the server, while the gun is not cooling down, fires one
 * bullet the way the holder looks when the holder carries a loose round of the ammunition or is in
 * creative mode, uses that round up (not in creative mode) and then calls the procedure, which
 * counts the shot and reloads. The two CO2 guns have no loose rounds: they fire while their charge
 * lasts (damage below the capacity; they are given no ammunition), and ProcedureGunUse or a forced reload refills it from a CO2
 * cartridge.
 */
public class GunItem extends Item {
	private final Supplier<Item> ammo;
	private final Consumer<HashMap<String, Object>> procedure;
	private final boolean co2;

	public GunItem(String name, int capacity, Supplier<Item> ammo, Consumer<HashMap<String, Object>> procedure) {
		func_77656_e(capacity);
		field_77777_bU = 1;
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(TabAcWeaponsCreativeTab.tab);
		this.ammo = ammo;
		this.procedure = procedure;
		this.co2 = ammo == null;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer entity, EnumHand hand) {
		ItemStack itemstack = entity.func_184586_b(hand);
		boolean creative = entity.field_71075_bZ.field_75098_d;
		boolean loaded = co2 ? itemstack.func_77952_i() < itemstack.func_77958_k() : entity.field_71071_by.func_70431_c(new ItemStack(ammo.get(), 1));
		if (!world.field_72995_K && (creative || loaded)) {
			EntityBullet.EntityArrowCustom entityarrow = co2 ? new EntityBullet.EntityCo2ArrowCustom(world, entity) : new EntityBullet.EntityArrowCustom(world, entity);
			entityarrow.func_184547_a(entity, entity.field_70125_A, entity.field_70177_z, 0, 3.0F, 0);
			world.func_72838_d(entityarrow);
			if (!creative && !co2)
				entity.field_71071_by.func_174925_a(ammo.get(), -1, 1, null);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			if (procedure != null) {
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("itemstack", itemstack);
				$_dependencies.put("world", world);
				procedure.accept($_dependencies);
			}
		}
		return new ActionResult<>(EnumActionResult.SUCCESS, itemstack);
	}
}
