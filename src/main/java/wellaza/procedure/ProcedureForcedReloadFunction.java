/*
 * Handles a reload request for whatever the entity holds in its main hand, as a static procedure
 * fed by a map of named dependencies. Unless the entity carries the gun flash effect, each known
 * gun item gets its NBT double "bullets_shot" reset to 0 with a reload sound when it is above
 * zero. For most guns, one magazine or clip is then turned into loose rounds for a survival player
 * who has none left. Guns tagged with gun_type "co2" reload only by spending a CO2 item, and each
 * recognized gun, apart from a completed CO2 reload, then has its item damage set to the shot
 * counter. If the held item is not a gun but is damageable and damaged, one repair kit fully
 * repairs it instead; the locals damage_reset_override and is_gun carry the gun branches' outcome
 * down to these final steps.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.GunItem;
import wellaza.item.ItemAK47;
import wellaza.item.ItemAR15Rifle;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemCo2;
import wellaza.item.ItemDBShotgun;
import wellaza.item.ItemImprovisedRifle;
import wellaza.item.ItemIsosmg;
import wellaza.item.ItemM1garand;
import wellaza.item.ItemM202FLASH;
import wellaza.item.ItemP90;
import wellaza.item.ItemPistol;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPistolRounds;
import wellaza.item.ItemPsrl;
import wellaza.item.ItemRepairkit;
import wellaza.item.ItemRifleClip;
import wellaza.item.ItemRifleRounds;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemScarRifle;
import wellaza.item.ItemScorpionsmg;
import wellaza.item.ItemTec9smg;
import wellaza.potion.PotionGunFlash;

import java.util.Collection;
import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * The instance keeps no state of its own; the reload logic lives in the static executeProcedure
 * and works only on the entity, world and coordinates it is handed.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureForcedReloadFunction extends ElementsApocalypseCraft.ModElement {
	public ProcedureForcedReloadFunction(ElementsApocalypseCraft instance) {
		super(instance, 575);
	}

	/**
	 * Expects the keys entity, x, y, z and world. If any of them is missing or null, it prints a
	 * message to standard error and returns without changing anything. The main-hand stack is read
	 * again from the entity at every step, so a non-living entity sees the empty stack throughout
	 * and none of the item branches or the repair branch match.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The checks run in this order, so only the first missing key is reported even when
		// several are absent.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ForcedReloadFunction!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ForcedReloadFunction!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ForcedReloadFunction!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ForcedReloadFunction!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ForcedReloadFunction!");
			return;
		}
		// The entity is held only as Entity; every later use checks for EntityLivingBase or
		// EntityPlayer before reading the held item, inventory or creative flag.
		Entity entity = (Entity) dependencies.get("entity");
		// The (int) cast on an Object unboxes an Integer, so x, y and z must be stored as Integer;
		// a Double or Long in the map throws ClassCastException here instead of being converted.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// The world is used only to play sounds at x, y, z; no block or entity is changed through
		// it, and the coordinates serve only as the sound position.
		World world = (World) dependencies.get("world");
		// Set only by a completed CO2 reload, which zeroes the item damage itself and must not
		// have it overwritten by the shot-counter step at the end.
		boolean damage_reset_override = false;
		// is_gun stays false when the flash check blocks the reload, so the repair branch at the end
		// also asks whether the held item is a gun.
		boolean is_gun = false;
		// No reload while the gun flash effect is active
		if (!(new Object() {
			// Walks the entity's active effects and returns true on the first whose potion is
			// PotionGunFlash.potion, compared by reference; a non-living entity or one with no
			// effects yields false, which lets the reload go ahead.
			boolean check() {
				if (entity instanceof EntityLivingBase) {
					Collection<PotionEffect> effects = ((EntityLivingBase) entity).func_70651_bq();
					for (PotionEffect effect : effects) {
						if (effect.func_188419_a() == PotionGunFlash.potion)
							return true;
					}
				}
				return false;
			}
		}.check())) {
			damage_reset_override = false;
			// Each gun branch compares the held stack's Item by reference with the Item of a fresh
			// one-item stack of that gun. The branches are separate ifs rather than else-ifs, so
			// every one is tested in turn.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemIsosmg.block, 1).func_77973_b()) {
				// Set as soon as the held item matches, even when no reset or unpacking follows,
				// so the end step still copies the counter into the item damage.
				is_gun = true;
				// A stack without an NBT tag reads as -1, and a stored 0 also fails this test, so
				// the reset and sound happen only after at least one shot was recorded; e.g.
				// bullets_shot 12 becomes 0, while an untagged fresh gun is left alone.
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						// Written as a double to match the getDouble read above; this is the value
						// the end step copies into item damage, so a gun reset here ends with
						// damage 0.
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					// With a null player, no player is left out of hearing the sound; it plays at
					// the dependency coordinates with volume and pitch 1.
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:smg.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				// Out of loose rounds: unpack a magazine into rounds (not in creative)
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemAmmo.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSMGmag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					// The condition above reduces to: no ItemAmmo in the inventory, at least one
					// ItemSMGmag, and not in creative mode. For a non-player entity the magazine
					// test is false, so nothing happens. It does not depend on whether the gun was
					// reset above, so an unfired gun can still unpack.
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						// Fifteen loose rounds per magazine for this gun; the same ItemSMGmag
						// yields 10 in the Tec9 branch and 21 in the Scorpion branch.
						_setstack.func_190920_e(15);
						// The Forge helper inserts the rounds into the inventory and drops
						// whatever does not fit near the player, so a full inventory does not lose
						// them.
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					// Removes at most one magazine after the rounds were given: -1 matches any
					// metadata, 1 caps the count and null skips any NBT match.
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Same steps as the branch above, with the same rounds, magazine and sound; only the
			// round count differs.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemTec9smg.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:smg.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				// Same unpack rule: runs only with no loose ItemAmmo, an ItemSMGmag present and
				// not in creative mode.
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemAmmo.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSMGmag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						_setstack.func_190920_e(10);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Rifle guns draw ItemRifleRounds from either ItemRiflemag or ItemRifleClip. The AR15,
			// SCAR, AK47 and P90 share the magazine, while the improvised rifle and M1 Garand use
			// the clip.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemAR15Rifle.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:rifle.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				// Unpacks only when no loose rifle rounds remain, a rifle magazine is present and
				// the player is not in creative mode.
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// Thirty rounds per ItemRiflemag here, as for the SCAR and AK47; the P90
						// gets 50 from the same magazine.
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// The pistol has its own pair of items, ItemPistolRounds and ItemPistolMag, so
			// emptying rifle or SMG stock never triggers it.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemPistol.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:pistol.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				// Same negated-or shape: no loose pistol rounds, a pistol magazine present, not
				// creative.
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemPistolRounds.block, 1))) || !((entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by
								.func_70431_c(new ItemStack(ItemPistolMag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
						// Twenty pistol rounds per magazine.
						_setstack.func_190920_e(20);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemPistolMag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Matches the AR15 branch in rounds, magazine and 30-round yield; only the sound
			// differs.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemScarRifle.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:scar_rifle_reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Uses the clip rather than the magazine, so a player holding only rifle magazines
			// gets nothing unpacked for this gun.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemImprovisedRifle.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:oldrifle.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				// Unpacks only with no loose rifle rounds, an ItemRifleClip present and not in
				// creative mode.
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleClip.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// Five rounds per clip here; the M1 Garand branch gets 6 from the same
						// clip.
						_setstack.func_190920_e(5);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRifleClip.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Only resets the counter and plays the sound; no ammunition is unpacked or consumed
			// for this gun, and the same holds for the Psrl and M202 branches below.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemDBShotgun.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:shotgun.db.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
			}
			// Same magazine and 30-round yield as the AR15; only the sound differs.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemAK47.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:rifle.ak47.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						_setstack.func_190920_e(30);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Reload only: counter reset and sound, with nothing taken from or given to the
			// inventory.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemPsrl.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:rocket.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
			}
			// Like the Psrl branch, it resets the counter without touching the inventory, so
			// is_gun is still set and the end step syncs the damage.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemM202FLASH.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:m202.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
			}
			// A clip gun like the improvised rifle, with a larger yield and its own sound.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemM1garand.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:rifle.m1garand.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRifleClip.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// Six rifle rounds per clip, one more than the improvised rifle gets from
						// the same clip.
						_setstack.func_190920_e(6);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRifleClip.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// Shares ItemAmmo and ItemSMGmag with the Isosmg and Tec9 branches but yields the most
			// per magazine.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemScorpionsmg.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:smg.scorpion.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemAmmo.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSMGmag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
						// Twenty-one rounds per magazine; e.g. a survival player with two SMG
						// magazines and no loose rounds ends with 21 rounds and one magazine.
						_setstack.func_190920_e(21);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// The P90 draws from rifle stock rather than SMG stock.
			if ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
					.func_77973_b() == new ItemStack(ItemP90.block, 1).func_77973_b()) {
				is_gun = true;
				if ((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) {
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:rifle.p90.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				}
				if (!(((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
						.func_70431_c(new ItemStack(ItemRifleRounds.block, 1))) || !((entity instanceof EntityPlayer
								&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1))))
								|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					if (entity instanceof EntityPlayer) {
						ItemStack _setstack = new ItemStack(ItemRifleRounds.block, 1);
						// Fifty rifle rounds per ItemRiflemag, the largest yield in this
						// procedure.
						_setstack.func_190920_e(50);
						ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
					}
					if (entity instanceof EntityPlayer)
						((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRiflemag.block, 1).func_77973_b(), -1, 1,
								null);
				}
			}
			// CO2 guns are recognized by the string tag gun_type equal to "co2" rather than by
			// item identity; an untagged stack compares "" and does not match. This test runs
			// after the item branches, so a stack matching both an item branch and this tag goes
			// through both.
			if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77942_o()
					? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77978_p()
							.func_74779_i("gun_type")
					: "").equals("co2")) {
				is_gun = true;
				// Needs a recorded shot and also either a Co2 item or creative mode; e.g.
				// bullets_shot 3 with one Co2 in the inventory reloads, while bullets_shot 0 does
				// nothing even in creative mode.
				if (((((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77942_o()
								? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77978_p().func_74769_h("bullets_shot")
								: (double) -1)) > 0) && (((entity instanceof EntityPlayer)
										&& ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemCo2.block, 1)))
										|| ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d))) {
					// Marks that item damage is set to 0 directly below, so the shot-counter step
					// at the end is skipped for this stack.
					damage_reset_override = true;
					{
						ItemStack _stack = (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
						if (!_stack.func_77942_o())
							_stack.func_77982_d(new NBTTagCompound());
						_stack.func_77978_p().func_74780_a("bullets_shot", 0);
					}
					world.func_184148_a((EntityPlayer) null, x, y, z,
							net.minecraft.util.SoundEvent.field_187505_a
									.func_82594_a(new ResourceLocation("wellaza:co2.reload")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
					(entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
							.func_77964_b(0);
					// One Co2 item is spent per reload, and only outside creative mode.
					if (!((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
						if (entity instanceof EntityPlayer)
							((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemCo2.block, 1).func_77973_b(), -1, 1,
									null);
					}
				}
			}
			// Item damage mirrors the shot counter of the held gun
			if (!(damage_reset_override) && (is_gun)) {
				(entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_77964_b((int) (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
								.func_77942_o()
										? (entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
												.func_77978_p().func_74769_h("bullets_shot")
										: (double) -1)));
			}
		}
		// Non-gun damaged item: repair it with a repair kit
		if (!(is_gun) && !((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77973_b() instanceof GunItem) && ((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
				.func_77958_k() > 0)) {
			// Needs both a nonzero damage and a repair kit in a player's inventory. The whole
			// damage is cleared at once for one kit, whatever its size; e.g. damage 200 on an item
			// with maximum 250 goes back to 0.
			if (((entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77952_i() > 0)
					&& ((entity instanceof EntityPlayer) && ((EntityPlayer) entity).field_71071_by
							.func_70431_c(new ItemStack(ItemRepairkit.block, 1)))) {
				(entity instanceof EntityLivingBase ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77964_b(0);
				// Removes exactly one kit after the repair, with any metadata and any NBT.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemRepairkit.block, 1).func_77973_b(), -1, 1,
							null);
				// The repair sound plays at the dependency coordinates with no player excluded,
				// like the reload sounds.
				world.func_184148_a((EntityPlayer) null, x, y, z,
						net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("wellaza:repairkit")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			}
		}
	}
}
