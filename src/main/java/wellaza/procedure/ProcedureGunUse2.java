/*
 * Handles one shot fired with a gun item. It reads the shooter, position, stack and world from the
 * dependency map, then keeps a per-stack shot counter in the stack's NBT. Each gun has its own
 * branch that sets recoil strength, a "gun_type" label and cooldowns, and on a full count or a
 * reload condition it resets the counter, plays a reload sound and may turn a magazine into loose
 * rounds. The shared steps then set the stack's damage bar from the counter, publish recoil values
 * to the world-wide map variables, drop a casing for some gun types and hand off to
 * ProcedureGunDistanceSfx for distance sounds.
 */
package wellaza.procedure;

import wellaza.ApocalypseCraftVariables;
import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemBulletCasings;
import wellaza.item.ItemFlare;
import wellaza.item.ItemFlareGun;
import wellaza.item.ItemGrenadeLauncher;
import wellaza.item.ItemGrenadeLauncherGrenade;
import wellaza.item.ItemImprovisedPistol;
import wellaza.item.ItemP90;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPistolRounds;
import wellaza.item.ItemPython;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemShotgunShells;
import wellaza.item.ItemSpas12;
import wellaza.item.ItemUzi;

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

/**
 * Holds no instance state: callers use the static executeProcedure directly, and the constructor
 * only passes the instance and its fixed number to the parent ModElement.
 */
@ElementsApocalypseCraft.ModElement.Tag public class ProcedureGunUse2 extends ElementsApocalypseCraft.ModElement {
	public ProcedureGunUse2(ElementsApocalypseCraft instance) {
		super(instance, 859);
	}

	/**
	 * The map must hold "entity", "world", "itemstack" and integer "x", "y", "z"; the stack is
	 * changed in place, so the caller's stack carries the updated counter and recoil.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Each required key is checked before any cast, so a missing dependency logs one message
		// and leaves the stack and world untouched.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GunUse2!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GunUse2!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GunUse2!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GunUse2!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			System.err.println("Failed to load dependency itemstack for procedure GunUse2!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GunUse2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Casting an Object to int unboxes an Integer, so coordinates stored as another numeric
		// type would throw here instead of being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		boolean overrule_damage = false;
		// Marks whether the fired stack is the same item as the main-hand item; firing from the
		// off hand stores false. A non-living entity is compared against the empty stack, so it
		// normally gets false.
		if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() == itemstack.func_77973_b())) {
			entity.getEntityData().func_74757_a("gunfire_rightside", (true));
		} else {
			entity.getEntityData().func_74757_a("gunfire_rightside", (false));
		}
		// Reading a missing key gives 0, so a stack whose tag has no "recoil_id" gets a random one
		// here. A stack with no tag at all reads -1 and is skipped, then gets its tag below and
		// receives an id on its next shot.
		if (((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil_id") : -1) == 0) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil_id", (Math.random()));
			}
		}
		{
			// The tag is created first, so the read inside the same statement sees a tag: a new
			// stack reads 0 and stores 1, and a stack at 49 stores 50.
			if (!itemstack.func_77942_o())
				itemstack.func_77982_d(new NBTTagCompound());
			itemstack.func_77978_p().func_74780_a("bullets_shot", (((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) + 1));
		}
		{
			// Default recoil for any gun; branches below overwrite it, and the Uzi and P90
			// branches store this same 3.
			if (!itemstack.func_77942_o())
				itemstack.func_77982_d(new NBTTagCompound());
			itemstack.func_77978_p().func_74780_a("recoil", (3));
		}
		// Only one of the item branches can match, since each compares the stack's item to a
		// different gun item.
		if ((itemstack.func_77973_b() == new ItemStack(ItemP90.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (3));
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "rifle");
			}
			// A 1-tick cooldown per shot; a reload later in this branch replaces it with the
			// longer 30-tick cooldown.
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 1);
			// Reloads when the 50th shot is counted, or at once when a survival player has no
			// rifle rounds but holds a rifle magazine. Example: counter 49 becomes 50 above, so
			// this resets it to 0, plays the reload sound and sets a 30-tick cooldown.
			if ((((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == (50))
					|| (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)) : false)
							&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1)) : false)
							&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
				{
					if (!itemstack.func_77942_o())
						itemstack.func_77982_d(new NBTTagCompound());
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				// The sound plays at the integer block position with no excluded player, so the
				// shooter hears it too.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:rifle.p90.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 30);
				// Same check as the unpack part of the reload condition, tested again after the
				// reset: it converts one magazine into 50 rounds only when the player has no
				// rounds left and is not in creative mode.
				if (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleRounds.block, 1)) : false)
						&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1)) : false)
						&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						_setstack.func_190920_e(50);
						// Forge puts the rounds in the inventory and drops any that do not fit
						// near the player.
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					// Removes a single magazine, matching any metadata and with no tag filter,
					// after the rounds are given.
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Python: strongest pistol recoil (14), a 5-tick cooldown per shot and a six-shot cycle
		// that uses the same pistol rounds and magazine as the improvised pistol.
		if ((itemstack.func_77973_b() == new ItemStack(ItemPython.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (14));
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "pistol");
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 5);
			// Reloads on exactly 6 shots or on the magazine-unpack condition; the reload cooldown
			// of 20 ticks replaces the 5-tick one set above, and unpacking gives 6 rounds.
			if ((((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == (6))
					|| (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)) : false)
							&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolMag.block, 1)) : false)
							&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
				{
					if (!itemstack.func_77942_o())
						itemstack.func_77982_d(new NBTTagCompound());
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("wellaza:pistol.python.reload")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
				if (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)) : false)
						&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolMag.block, 1)) : false)
						&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
						_setstack.func_190920_e(6);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemPistolMag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Spas-12: recoil 17 and a 10-tick cooldown per shot. This branch has no magazine step and
		// never removes shells from the inventory.
		if ((itemstack.func_77973_b() == new ItemStack(ItemSpas12.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (17));
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "shotgun");
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
			// After the 9th counted shot the counter returns to 0 either way; only a player
			// carrying at least one shotgun shell gets the reload sound and the 40-tick cooldown.
			if (((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 9) {
				if (((entity instanceof EntityPlayer)
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemShotgunShells.block, 1)))) {
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("wellaza:shotgun.spas12.reload")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 40);
					{
						if (!itemstack.func_77942_o())
							itemstack.func_77982_d(new NBTTagCompound());
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				} else {
					{
						if (!itemstack.func_77942_o())
							itemstack.func_77982_d(new NBTTagCompound());
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				}
			}
		}
		// Uzi: sets no per-shot cooldown, so its fire rate is limited only by whatever calls this
		// procedure; a cooldown appears only during a reload.
		if ((itemstack.func_77973_b() == new ItemStack(ItemUzi.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "smg");
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (3));
			}
			// A 32-round cycle using the generic ammo item and the SMG magazine; unpacking a
			// magazine gives 32 ammo.
			if ((((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == (32))
					|| (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)) : false)
							&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSMGmag.block, 1)) : false)
							&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
				{
					if (!itemstack.func_77942_o())
						itemstack.func_77982_d(new NBTTagCompound());
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z,
						SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("wellaza:smg.uzi.reload")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
				if (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)) : false)
						&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSMGmag.block, 1)) : false)
						&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						_setstack.func_190920_e(32);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		// Flare gun: its reload check does not look at the shot counter at all, so it runs on
		// every shot.
		if ((itemstack.func_77973_b() == new ItemStack(ItemFlareGun.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (15));
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "flaregun");
			}
			// && binds tighter than ||, so this is true for a player carrying a flare or for any
			// creative player. Then the counter resets, the reload sound plays and the cooldown is
			// 25 ticks; otherwise the cooldown is 10. No flare is removed here.
			if ((entity instanceof EntityPlayer)
					&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemFlare.block, 1)) || (entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
				{
					if (!itemstack.func_77942_o())
						itemstack.func_77982_d(new NBTTagCompound());
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
						.func_82594_a(new ResourceLocation("wellaza:flaregun.reload")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 25);
			} else {
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 10);
			}
		}
		// Grenade launcher: recoil 10 and a 7-tick cooldown per shot, with the same
		// reset-either-way pattern as the Spas-12 at a count of 6.
		if ((itemstack.func_77973_b() == new ItemStack(ItemGrenadeLauncher.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (10));
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "grenade_launcher");
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 7);
			if (((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) == 6) {
				// Having at least one grenade decides only whether the long reload sound and the
				// 31-tick cooldown happen; none is removed.
				if (((entity instanceof EntityPlayer)
						&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemGrenadeLauncherGrenade.block, 1)))) {
					world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("wellaza:grenadelauncher.reloadlong")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 31);
					{
						if (!itemstack.func_77942_o())
							itemstack.func_77982_d(new NBTTagCompound());
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				} else {
					{
						if (!itemstack.func_77942_o())
							itemstack.func_77982_d(new NBTTagCompound());
						itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
					}
				}
			}
		}
		// Improvised pistol: recoil 18 and a fixed 20-tick cooldown per shot; it plays no reload
		// sound and sets no longer reload cooldown.
		if ((itemstack.func_77973_b() == new ItemStack(ItemImprovisedPistol.block, 1).func_77973_b())) {
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74780_a("recoil", (18));
			}
			{
				if (!itemstack.func_77942_o())
					itemstack.func_77982_d(new NBTTagCompound());
				itemstack.func_77978_p().func_74778_a("gun_type", "pistol");
			}
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 20);
			// Uses >= 12 rather than an exact match, so a counter that somehow passed 12 still
			// resets on the next shot.
			if (((((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) >= 12)
					|| (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)) : false)
							&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolMag.block, 1)) : false)
							&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)))) {
				{
					if (!itemstack.func_77942_o())
						itemstack.func_77982_d(new NBTTagCompound());
					itemstack.func_77978_p().func_74780_a("bullets_shot", (0));
				}
				// Unpacking a pistol magazine gives 12 rounds here, while the Python branch gives
				// 6 for the same magazine item.
				if (!((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)) : false)
						&& ((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolMag.block, 1)) : false)
						&& (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
						_setstack.func_190920_e(12);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemPistolMag.block, 1).func_77973_b(), -1, 1, null);
				}
			}
		}
		if (!(overrule_damage == true)) {
			// Shows the counter on the durability bar by using it as item damage, capped at the
			// maximum damage. Example: with a maximum damage of 6, a counter of 9 sets damage 6
			// and a counter of 4 sets damage 4.
			if (((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1) > (itemstack).func_77958_k()) {
				(itemstack).func_77964_b((itemstack).func_77958_k());
			} else {
				(itemstack).func_77964_b((int) ((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("bullets_shot") : -1));
			}
		}
		{
			// Each of the three recoil values is written into the world-wide map variables and
			// synced separately, so other code reading these map variables sees the latest shot's
			// recoil strength, a fresh random seed and the stack's id.
			ApocalypseCraftVariables.MapVariables _mapvars = ApocalypseCraftVariables.MapVariables.get(world);
			// A stack with no tag would publish -1, but the steps above always create a tag, so
			// the stored recoil value is used.
			_mapvars.recoil_amount = (itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil") : -1;
			_mapvars.syncData(world);
		}
		{
			ApocalypseCraftVariables.MapVariables _mapvars = ApocalypseCraftVariables.MapVariables.get(world);
			_mapvars.recoil_seed = (Math.random());
			_mapvars.syncData(world);
		}
		{
			ApocalypseCraftVariables.MapVariables _mapvars = ApocalypseCraftVariables.MapVariables.get(world);
			_mapvars.recoil_id = (itemstack).func_77942_o() ? itemstack.func_77978_p().func_74769_h("recoil_id") : -1;
			_mapvars.syncData(world);
		}
		// Drops one bullet casing only on the server side, only for non-creative shooters and only
		// for guns labelled smg, rifle or pistol; shotguns, flare guns and grenade launchers drop
		// none.
		if ((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)
				&& ((((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "").equals("smg") || ((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "").equals("rifle")
						|| ((itemstack).func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "").equals("pistol")) && !world.field_72995_K)) {
			// The casing spawns at the shooter's position, 0.8 blocks above its feet.
			EntityItem entityToSpawn = new EntityItem(world, (entity.field_70165_t), (entity.field_70163_u + 0.8), (entity.field_70161_v), new ItemStack(ItemBulletCasings.block, 1));
			// A 10-tick pickup delay keeps the casing from being picked up again at once by the
			// shooter standing on it.
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
		{
			// Hands the shot's world and block position to the distance sound procedure.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			ProcedureGunDistanceSfx.executeProcedure($_dependencies);
		}
		{
			// A second call into the same class also passes the gun_type label, an empty string if
			// the stack has no tag, so the distance check can depend on the kind of gun.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("stringinput", (itemstack).func_77942_o() ? itemstack.func_77978_p().func_74779_i("gun_type") : "");
			$_dependencies.put("world", world);
			ProcedureGunDistanceSfx.distSfxCheck($_dependencies);
		}
	}
}
