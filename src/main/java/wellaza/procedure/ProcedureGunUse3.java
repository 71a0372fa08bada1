/*
 * Handles one shot of a held gun. It updates the shot count, recoil and reload state kept in the
 * item stack's NBT tag, publishes recoil values to world-wide map variables, and then calls the
 * distance sound procedures. The tag's "bullets_shot" counts shots since the last reload and also
 * sets the stack's damage value. Only the AR15 rifle gets the reload path and a fixed gun type.
 * Casing drops depend on whatever "gun_type" the tag already holds.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAR15Rifle;
import wellaza.item.ItemBulletCasings;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureGunUse3 extends ElementsApocalypseCraft.ModElement {
	public ProcedureGunUse3(ElementsApocalypseCraft instance) {
		super(instance, 860);
	}

	/**
	 * All six keys are required, and x, y and z must be boxed Integers because of the unboxing
	 * casts. A missing key logs one line and returns before the stack or world is touched.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GunUse3!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GunUse3!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GunUse3!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GunUse3!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure GunUse3!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GunUse3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		boolean overrule_damage = false;
		// Compares items only, not counts or tags. Entities that are not living are compared
		// through the empty stack.
		if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() == (itemstack.func_77973_b()))) {
			entity.getEntityData().func_74757_a("gunfire_rightside", true);
		} else {
			entity.getEntityData().func_74757_a("gunfire_rightside", false);
		}
		// A stack with no tag reads -1 here, so it gets no recoil id on its first shot. The blocks
		// below create the tag, and on the next shot the missing key reads as 0, so a random id is
		// assigned once and then kept.
		if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil_id") : -1d) == 0)) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil_id", (Math.random()));
			}
		}
		{
			if (!itemstack.func_77942_o()) {
				itemstack.func_77982_d(new NBTTagCompound());
			}
			// The tag exists by this point, so a fresh tag counts from 0 up to 1.
			itemstack.func_77978_p().func_74780_a("bullets_shot", ((itemstack.func_77942_o()
					? itemstack.func_77978_p().func_74769_h("bullets_shot")
					: -1d) + 1));
		}
		{
			if (!itemstack.func_77942_o()) {
				itemstack.func_77982_d(new NBTTagCompound());
			}
			itemstack.func_77978_p().func_74780_a("recoil", 3);
		}
		if ((itemstack.func_77973_b() == (new ItemStack(ItemAR15Rifle.block, 1).func_77973_b()))) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", 4);
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", "rifle");
			}
			// Reload after a full magazine, or when out of rounds but holding a magazine (non-creative)
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1d) == 30)
					|| ((!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)) : false))
							&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by
									.func_70431_c(new ItemStack(ItemRiflemag.block, 1)) : false)
							&& (!((entity instanceof EntityPlayer)
									? ((EntityPlayer) entity).field_71075_bZ.field_75098_d
									: false)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					// Worked case: the 30th shot raises bullets_shot to 30. That resets it to 0,
					// plays the reload sound to every nearby player (the player argument is null),
					// and, for players, puts the item on a 15-tick cooldown.
					itemstack.func_77978_p().func_74780_a("bullets_shot", 0);
				}
				world.func_184148_a(
						(EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:rifle.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if ((entity instanceof EntityPlayer)) {
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 15);
				}
				// Rounds are refilled only in the out-of-rounds case. A reload forced by reaching
				// 30 while the player still carries rifle rounds swaps no magazine. When this
				// applies, 30 rounds are given, which ItemHandlerHelper drops if the inventory is
				// full, and one magazine of any metadata is removed.
				if ((!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)) : false))
						&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by
								.func_70431_c(new ItemStack(ItemRiflemag.block, 1)) : false)
						&& (!((entity instanceof EntityPlayer)
								? ((EntityPlayer) entity).field_71075_bZ.field_75098_d
								: false))) {
					if ((entity instanceof EntityPlayer)) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if ((entity instanceof EntityPlayer)) {
						((EntityPlayer) entity).field_71071_by.func_174925_a(
								new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1, null);
					}
				}
			}
		}
		// The damage value follows bullets_shot, capped at the item's max damage. With max damage
		// 30, a count of 31 gives damage 30 and a count of 12 gives damage 12.
		if (!(overrule_damage)) {
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot")
					: -1d) > (itemstack.func_77958_k()))) {
				itemstack.func_77964_b(itemstack.func_77958_k());
			} else {
				itemstack.func_77964_b((int) (itemstack.func_77942_o()
						? itemstack.func_77978_p().func_74769_h("bullets_shot")
						: -1d));
			}
		}
		// Each map variable write is followed by its own sync, so one shot pushes the shared data
		// three times. recoil_seed gets a new random value on every shot, while recoil_id copies
		// the stack's stored id.
		ApocalypseCraftVariables.MapVariables.get(world).recoil_amount = ((itemstack.func_77942_o()
				? itemstack.func_77978_p().func_74769_h("recoil")
				: -1d));
		ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
		ApocalypseCraftVariables.MapVariables.get(world).recoil_seed = (Math.random());
		ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
		ApocalypseCraftVariables.MapVariables.get(world).recoil_id = ((itemstack.func_77942_o()
				? itemstack.func_77978_p().func_74769_h("recoil_id")
				: -1d));
		ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
		// Casings drop only on the server side and only for entities not in creative mode;
		// non-players count as not in creative mode. The tag's gun_type must also be smg, rifle or
		// pistol. A casing spawns 0.8 blocks above the entity's feet with a 10-tick pickup delay.
		if ((!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71075_bZ.field_75098_d : false))
				&& (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "")
						.equals("smg"))
						|| (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "")
								.equals("rifle")
						|| (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "")
								.equals("pistol"))
				&& !world.field_72995_K) {
			{
				EntityItem entityToSpawn = new EntityItem(world, (entity.field_70165_t), (entity.field_70163_u + 0.8),
						(entity.field_70161_v), new ItemStack(ItemBulletCasings.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		{
			// Both sound procedures receive the integer x, y and z passed in, not the entity's
			// exact position. The second also gets the tag's gun_type, which is an empty string
			// when unset.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			ProcedureGunDistanceSfx.executeProcedure($_dependencies);
		}
		{
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("stringinput",
					(itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : ""));
			$_dependencies.put("world", world);
			ProcedureGunDistanceSfx.distSfxCheck($_dependencies);
		}
	}
}
