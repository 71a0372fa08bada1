/*
 * Handles one firing of a gun: the dependency map supplies the shooter, an integer block position,
 * the fired stack and the world, and nearly every step reads or writes the stack's tag compound.
 * Each call adds one to the stack's bullets_shot count. A chain of separate item checks then sets
 * that gun's recoil and gun_type, and when the count reaches the gun's capacity it resets the
 * count, plays a reload sound and may turn one magazine or clip item into loose rounds. Afterwards
 * the count becomes the stack's damage value, unless a CO2 gun already set it, and the recoil
 * values are copied into the world's shared map variables. Casings may then drop, and
 * ProcedureGunDistanceSfx.distSfxCheck runs last with the stored gun_type.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAK47;
import wellaza.item.ItemAR15Rifle;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemBulletCasings;
import wellaza.item.ItemCo2;
import wellaza.item.ItemCo2cannon;
import wellaza.item.ItemCo2gun;
import wellaza.item.ItemDBShotgun;
import wellaza.item.ItemImprovisedRifle;
import wellaza.item.ItemIsosmg;
import wellaza.item.ItemM1garand;
import wellaza.item.ItemM202FLASH;
import wellaza.item.ItemPistol;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPistolRounds;
import wellaza.item.ItemPsrl;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemRocket;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemScarRifle;
import wellaza.item.ItemScorpionsmg;
import wellaza.item.ItemShotgunShells;
import wellaza.item.ItemTec9smg;
import wellaza.potion.PotionGunFlash;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * A mod element whose work is all in the static executeProcedure; an instance keeps no state of
 * its own.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureGunUse extends ElementsApocalypseCraft.ModElement {
	/**
	 * Passes the shared element holder and the fixed id 569 to the base element and does nothing
	 * else.
	 */
	public ProcedureGunUse(ElementsApocalypseCraft instance) {
		super(instance, 569);
	}

	/**
	 * Reads its inputs from the map by key. All six keys must be present: a null entry prints a
	 * message to standard error and returns before anything is changed. The stack is changed in
	 * place, so the caller's item sees every tag update.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GunUse!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GunUse!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GunUse!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GunUse!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure GunUse!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GunUse!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The position values are unboxed straight to int, so the map must hold Integer objects;
		// any other boxed number fails here with a ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		// Set only by the two CO2 branches, so that the generic damage update near the end is
		// skipped for them.
		boolean overrule_damage = false;
		// Compares the item of the shooter's func_184614_ca stack with the fired item. A
		// non-living entity is compared through the empty stack instead. The boolean is stored in
		// the entity's own data, not in the gun's tag.
		if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b()) == itemstack.func_77973_b()) {
			entity.getEntityData().func_74757_a("gunfire_rightside", true);
		} else {
			entity.getEntityData().func_74757_a("gunfire_rightside", false);
		}
		// A recoil_id is drawn only when the stored id reads exactly 0, meaning the tag exists but
		// holds no id yet. A stack with no tag reads -1 here, so it gets its id on a later shot,
		// after the block below has created the tag.
		if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil_id") : -1) == 0) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil_id", (Math.random()));
			}
		}
		{
			// The tag is created before the read, so the -1 fallback cannot apply and the count
			// becomes the old count plus one; on a fresh stack the first shot stores 1.
			if (!itemstack.func_77942_o()) {
				itemstack.func_77982_d(new NBTTagCompound());
			}
			itemstack.func_77978_p().func_74780_a("bullets_shot",
					((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) + 1));
		}
		{
			if (!itemstack.func_77942_o()) {
				itemstack.func_77982_d(new NBTTagCompound());
			}
			// Default recoil of 3. Each gun branch below overwrites it, so only items that no
			// branch matches keep 3.
			itemstack.func_77978_p().func_74780_a("recoil", (3));
		}
		// Gun-flash effect with duration 8 and amplifier 0, both boolean flags false; every living
		// shooter gets it, whatever the item.
		if (entity instanceof EntityLivingBase)
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(PotionGunFlash.potion, 8, 0, false, false));
		// The item branches below are separate ifs, not else-ifs, and each one reuses the count
		// already raised above. Here a reload fires when the count equals 15. For a player it also
		// fires when no loose ItemAmmo is carried, an ItemSMGmag is carried and field_75098_d is
		// false.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemIsosmg.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("smg"));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				// The branch's recoil replaces the default of 3; whatever recoil is stored when
				// the branches finish is copied into the map variables at the end.
				itemstack.func_77978_p().func_74780_a("recoil", (2));
			}
			// Trace: the count goes from 14 to 15 at the increment, this test matches, and the
			// count returns to 0 while the sound plays. For a non-player the right-hand side is
			// always false because it needs a player holding the magazine, so only the count can
			// start a reload.
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 15)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemSMGmag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					// Resetting here means the next shot counts from 1 again, whatever the
					// inventory holds.
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				// Played at the integer block position from the map, not at the shooter's exact
				// coordinates, with a null player argument, volume 1 and pitch 1.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:smg.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				// 18 is passed with the gun's item to the player's func_184811_cZ tracker;
				// non-players skip this call.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 18);
				// Tested again after the reset: a magazine is turned into rounds only when the
				// player has no loose ItemAmmo, holds an ItemSMGmag and has field_75098_d false. A
				// player who still carries loose rounds just gets the reset and the sound, and no
				// magazine is used.
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemSMGmag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						// The stack size is set to 15 after construction, matching the capacity in
						// the test above, so one magazine yields exactly one full load.
						_setstack.func_190920_e(15);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					// The rounds are handed over before the magazine is taken; the count argument
					// 1 means a stack of magazines loses only one per reload.
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Same pattern as the branch above, with recoil 4, a capacity of 10 and 15 passed on
		// reload. It draws on the same ItemAmmo and ItemSMGmag, so both SMGs share ammunition.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemTec9smg.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (4));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("smg"));
			}
			// Example: the tenth shot raises the count to 10 and triggers the reload; a magazine
			// then converts into 10 ItemAmmo.
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 10)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemSMGmag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:smg.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 15);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemSMGmag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						_setstack.func_190920_e(10);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Rifle pattern with recoil 4, gun_type rifle, a capacity of 30, the wellaza:rifle.reload
		// sound and 15 passed on reload; it uses ItemRifleRounds together with ItemRiflemag.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemAR15Rifle.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (4));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rifle"));
			}
			// Reloads when the count reaches 30. For a player with no ItemRifleRounds, an
			// ItemRiflemag and field_75098_d false, it reloads early on this shot.
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 30)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRiflemag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:rifle.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 15);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRiflemag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// 30 rounds per magazine, equal to the capacity tested above.
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Pistol pattern with recoil 4, a capacity of 20 and 20 passed on reload, using
		// ItemPistolRounds and ItemPistolMag; gun_type pistol later makes it drop casings.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemPistol.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (4));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("pistol"));
			}
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 20)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemPistolMag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:pistol.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemPistolMag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
						_setstack.func_190920_e(20);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemPistolMag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Uses the same rounds and magazine as the AR15 and AK47 branches with a capacity of 30,
		// but recoil 2, its own reload sound and 20 passed on reload.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemScarRifle.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (2));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rifle"));
			}
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 30)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRiflemag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:scar_rifle_reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRiflemag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Clip-fed rifle with recoil 15 and a capacity of 5; ItemRifleClip is the refill item
		// instead of a magazine.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemImprovisedRifle.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (15));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rifle"));
			}
			// Passed on every shot before the reload test; on a reload shot 35 is passed
			// afterwards as the later of the two values.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 5)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRifleClip.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:oldrifle.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 35);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleClip.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// One clip gives 5 ItemRifleRounds, the same number as the capacity
						// checked above.
						_setstack.func_190920_e(5);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRifleClip.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Two-shot pattern with no magazine item: recoil 46 and 12 passed on every shot, and the
		// reload test looks only at a count of 2.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemDBShotgun.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (46));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("shotgun"));
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 12);
			// On the second shot the count is reset in both cases. Shells in a player's inventory
			// only add the reload sound and the value 33. No shell is taken from the inventory in
			// this branch, and non-players always take the silent path.
			if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 2) {
				if (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemShotgunShells.block, 1)))) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:shotgun.db.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 33);
					{
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				} else {
					{
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				}
			}
		}
		// Rifle pattern like the AR15, with recoil 5, a capacity of 30, its own reload sound and
		// 20 passed on reload; it shares ItemRifleRounds and ItemRiflemag with the other rifles.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemAK47.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (5));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rifle"));
			}
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 30)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRiflemag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:rifle.ak47.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRiflemag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Single-shot launcher with recoil 30 and gun_type rocket launcher. The count is at least
		// 1 after the increment and the tag always exists by then, so the test below passes on
		// every shot.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemPsrl.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (30));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rocket launcher"));
			}
			if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) > 0) {
				// With an ItemRocket in the inventory, or with field_75098_d true, the reload
				// sound plays and 40 is passed; otherwise only the count is reset. No rocket is
				// removed in this branch.
				if (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRocket.block, 1)))
						|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:rocket.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
					{
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				} else {
					{
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				}
			}
		}
		// Four-shot launcher that passes 7 on each shot. On the fourth shot the count resets, and
		// the reload sound and the value 60 follow only when a rocket is carried or field_75098_d
		// is true.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemM202FLASH.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (10));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rocket launcher"));
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 7);
			if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 4) {
				if (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRocket.block, 1)))
						|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					{
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}
						// Here the reset comes before the sound, unlike most branches; nothing
						// between them reads the count, so the outcome is the same.
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:m202.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 60);
				} else {
					{
						if (!itemstack.func_77942_o()) {
							itemstack.func_77982_d(new NBTTagCompound());
						}
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				}
			}
		}
		// The CO2 guns set the stack's damage value themselves, and overrule_damage keeps the
		// generic update at the end from overwriting it.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemCo2cannon.block, 1)).func_77973_b()) {
			overrule_damage = true;
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (40));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("co2"));
			}
			// The damage value mirrors the shot count cast to int; for example, after the tenth
			// shot it is 10.
			itemstack.func_77964_b((int) (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1));
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 25);
			// Reloads once more than 9 shots are counted, that is on the tenth shot, when a player
			// carries ItemCo2 or has field_75098_d set. Without a canister the count keeps rising
			// past 10 and the damage value follows it.
			if ((itemstack.func_77952_i() > 9) && ((((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCo2.block, 1)))
					|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				itemstack.func_77964_b(0);
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:co2.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
				// One ItemCo2 is taken only when field_75098_d is false; with the flag set, the
				// reload uses no canister.
				if (!(entity instanceof EntityPlayer) || !(((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCo2.block, 1).func_77973_b(), -1, 1, null);
				}
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
			}
		}
		// Same flow as the CO2 cannon, with recoil 17, 10 passed per shot and 35 passed on reload.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemCo2gun.block, 1)).func_77973_b()) {
			overrule_damage = true;
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (17));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("co2"));
			}
			itemstack.func_77964_b((int) (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1));
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
			if ((itemstack.func_77952_i() > 9) && ((((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCo2.block, 1)))
					|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				itemstack.func_77964_b(0);
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:co2.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 35);
				if (!(entity instanceof EntityPlayer) || !(((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCo2.block, 1).func_77973_b(), -1, 1, null);
				}
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
			}
		}
		// Six-round clip rifle with recoil 13 and 20 passed per shot; on the sixth shot both the
		// ping sound and the reload sound play.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemM1garand.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (13));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("rifle"));
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
			// The ping plays only when the count reaches exactly 6; an early reload started by the
			// inventory test below plays only the reload sound.
			if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 6) {
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:rifle.m1garand.ping")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 6)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRifleClip.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:rifle.m1garand.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 38);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleClip.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// A clip gives 6 ItemRifleRounds here: the same clip item as the
						// improvised rifle, but a different count.
						_setstack.func_190920_e(6);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRifleClip.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// SMG pattern with recoil 6, a capacity of 21 and 28 passed on reload, sharing ItemAmmo
		// and ItemSMGmag with the other SMGs.
		if ((itemstack).func_77973_b() == (new ItemStack(ItemScorpionsmg.block, 1)).func_77973_b()) {
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74780_a("recoil", (6));
			}
			{
				if (!itemstack.func_77942_o()) {
					itemstack.func_77982_d(new NBTTagCompound());
				}
				itemstack.func_77978_p().func_74778_a("gun_type", ("smg"));
			}
			if (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 21)
					|| ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
							&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemSMGmag.block, 1))) && (!(entity instanceof EntityPlayer)
							|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o()) {
						itemstack.func_77982_d(new NBTTagCompound());
					}
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:smg.scorpion.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 28);
				if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
						&& (((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemSMGmag.block, 1))) && (!(entity instanceof EntityPlayer)
						|| !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						_setstack.func_190920_e(21);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) (entity)), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// For every item except the two CO2 guns, the shot count becomes the stack's damage value,
		// capped at func_77958_k(). Example: with a cap of 25, a count of 30 stores 25, while a
		// count of 12 stores 12.
		if (!overrule_damage) {
			if ((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) > itemstack.func_77958_k()) {
				itemstack.func_77964_b(itemstack.func_77958_k());
			} else {
				itemstack.func_77964_b((int) (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1));
			}
		}
		{
			// Copies this shot's recoil into the world's shared map variables. Each of the three
			// writes below is followed by its own syncData call, so every shot makes three sync
			// calls.
			ApocalypseCraftVariables.MapVariables.get(world).recoil_amount = (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil") : -1);
			ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
		}
		{
			// A new random seed is drawn on every shot, so two shots with the same recoil still
			// carry different seed values.
			ApocalypseCraftVariables.MapVariables.get(world).recoil_seed = (Math.random());
			ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The increment above always creates the tag, so the -1 fallback cannot apply here;
			// the value is the stored id, or 0 on a stack that has not been given one yet.
			ApocalypseCraftVariables.MapVariables.get(world).recoil_id = (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil_id") : -1);
			ApocalypseCraftVariables.MapVariables.get(world).syncData(world);
		}
		// Casings drop for non-players or when field_75098_d is false, and only for the smg, rifle
		// and pistol types; the shotgun, rocket launcher and co2 types never drop them. gun_type
		// is read from the tag, so a stack keeps the type set on an earlier shot.
		if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
				&& (((itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "").equals("smg"))
						|| (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "").equals("rifle")
						|| (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "").equals("pistol"))) {
			// Spawned only where field_72995_K is false, at the shooter's field_70165_t,
			// field_70163_u plus 0.8 and field_70161_v, with 10 passed to func_174867_a.
			if (!world.field_72995_K) {
				EntityItem entityToSpawn = new EntityItem(world, entity.field_70165_t, (entity.field_70163_u + 0.8), entity.field_70161_v,
						new ItemStack(ItemBulletCasings.block, 1));
				entityToSpawn.func_174867_a(10);
				world.func_72838_d(entityToSpawn);
			}
		}
		{
			// Builds a new dependency map for the distance sound check, with the block position,
			// the world and gun_type under the key stringinput; an empty string is passed when the
			// stack has no tag.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("stringinput", (itemstack.func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : ""));
			$_dependencies.put("world", world);
			ProcedureGunDistanceSfx.distSfxCheck($_dependencies);
		}
	}
}
