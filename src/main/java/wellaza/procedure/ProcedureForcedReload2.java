/*
 * Resets the shot counter of the gun in the entity's held stack, unless the entity has the gun
 * flash effect. For each recognised gun, a positive bullets_shot value in the held stack's tag is
 * set back to 0, and most guns then play a reload sound at the given coordinates. For some guns, a
 * player with no loose rounds trades one magazine for rounds. When any gun branch matched, the
 * stack's damage is finally set from bullets_shot. All state lives in the held stack's tag, its
 * damage value and the player's inventory.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAmmo;
import wellaza.item.ItemFlareGun;
import wellaza.item.ItemGrenadeLauncher;
import wellaza.item.ItemImprovisedPistol;
import wellaza.item.ItemPistolMag;
import wellaza.item.ItemPistolRounds;
import wellaza.item.ItemPython;
import wellaza.item.ItemSMGmag;
import wellaza.item.ItemSpas12;
import wellaza.item.ItemUzi;
import wellaza.potion.PotionGunFlash;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureForcedReload2 extends ElementsApocalypseCraft.ModElement {
    public ProcedureForcedReload2(ElementsApocalypseCraft instance) {
        super(instance, 862);
    }

    /**
     * Every dependency is checked before any of them is read, in the order entity, x, y, z, world.
     * A missing key prints one line to standard error and returns with nothing changed, so only
     * the first missing key is reported.
     */
    public static void executeProcedure(HashMap<String, Object> dependencies) {
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure ForcedReload2!");
            return;
        }
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure ForcedReload2!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure ForcedReload2!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure ForcedReload2!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure ForcedReload2!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        // x, y and z must be boxed Integer values, because the cast from Object unboxes through
        // Integer. A Double or Long here throws ClassCastException.
        int x = (int) dependencies.get("x");
        int y = (int) dependencies.get("y");
        int z = (int) dependencies.get("z");
        World world = (World) dependencies.get("world");
        // is_gun is set by whichever item branch matches. With damage_reset_override still false,
        // it enables the damage sync at the end.
        boolean damage_reset_override = false;
        boolean is_gun = false;
        {
            // reloading is blocked while the gun flash effect is active
            boolean hasGunFlash = false;
            // Non-living entities skip the scan and count as flash-free. The loop stops at the
            // first active effect whose potion is the PotionGunFlash instance, compared by
            // identity.
            if (entity instanceof EntityLivingBase) {
                Iterator<PotionEffect> _iterator = ((EntityLivingBase) entity).func_70651_bq().iterator();
                while (_iterator.hasNext()) {
                    if (_iterator.next().func_188419_a() == PotionGunFlash.potion) {
                        hasGunFlash = true;
                        break;
                    }
                }
            }
            // While the flash is active the method ends here, so no counter, sound, damage or
            // inventory changes.
            if (hasGunFlash == (false)) {
                damage_reset_override = false;
                // Each branch compares the held stack's item with the gun's item by identity and
                // fetches the held stack again. An entity that is not living is compared as
                // holding the empty stack.
                if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                        .func_77973_b() == new ItemStack(ItemPython.block, 1).func_77973_b()) {
                    is_gun = true;
                    // The counter reads -1 when the stack has no tag, so only a stored
                    // bullets_shot above 0 triggers the reset and the sound. With 4 shots stored,
                    // it goes back to 0 and the reload sound plays; with 0 stored, or no tag at
                    // all, nothing happens here.
                    if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o() ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)) > 0) {
                        {
                            ItemStack _ist = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
                            // Zeroing writes into the existing tag; a stack without a tag is given
                            // a new one holding only the counter.
                            if (_ist.func_77942_o()) {
                                _ist.func_77978_p().func_74780_a("bullets_shot", 0);
                            } else {
                                {
                                    NBTTagCompound _nbtTag = new NBTTagCompound();
                                    _nbtTag.func_74780_a("bullets_shot", 0);
                                    _ist.func_77982_d(_nbtTag);
                                }
                            }
                        }
                        // The sound plays at the given x, y, z rather than at the entity, with no
                        // player excluded, at volume and pitch 1 in the neutral category.
                        world.func_184148_a(
                                (EntityPlayer) null, x, y, z, net.minecraft.util.SoundEvent.field_187505_a
                                        .func_82594_a(new ResourceLocation(("wellaza:pistol.python.reload"))),
                                SoundCategory.NEUTRAL, (float) 1, (float) 1);
                    }
                    // Because the ternary binds looser than &&, this reads as three steps. First,
                    // the entity must be a player and func_70431_c must find no pistol rounds.
                    // Then the result is whether it finds a pistol mag. Finally, the capabilities
                    // flag field_75098_d must be false. Non-players fail at once, and a player
                    // holding even one round keeps the mag.
                    if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)))
                            && (entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolMag.block, 1)) : (false))
                            && (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
                        if (entity instanceof EntityPlayer) {
                            ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
                            // One pistol mag converts into 6 pistol rounds; giveItemToPlayer drops
                            // near the player whatever does not fit in the inventory.
                            _setstack.func_190920_e(6);
                            ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                        }
                        // The rounds are given before the mag is taken. func_174925_a gets -1 as
                        // the metadata argument and a limit of 1, so one mag is removed per
                        // reload.
                        if (entity instanceof EntityPlayer)
                            ((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemPistolMag.block, 1).func_77973_b(), -1, 1, null);
                    }
                }
                // The Spas12 branch only resets the counter and plays its manual reload sound; it
                // has no magazine trade.
                if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                        .func_77973_b() == new ItemStack(ItemSpas12.block, 1).func_77973_b()) {
                    is_gun = true;
                    if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o() ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)) > 0) {
                        {
                            ItemStack _ist = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
                            if (_ist.func_77942_o()) {
                                _ist.func_77978_p().func_74780_a("bullets_shot", 0);
                            } else {
                                {
                                    NBTTagCompound _nbtTag = new NBTTagCompound();
                                    _nbtTag.func_74780_a("bullets_shot", 0);
                                    _ist.func_77982_d(_nbtTag);
                                }
                            }
                        }
                        world.func_184148_a((EntityPlayer) null, x, y, z,
                                net.minecraft.util.SoundEvent.field_187505_a
                                        .func_82594_a(new ResourceLocation(("wellaza:shotgun.spas12.reloadmanual"))),
                                SoundCategory.NEUTRAL, (float) 1, (float) 1);
                    }
                }
                // The Uzi branch follows the Python pattern, with its own sound and a trade of an
                // SMG mag for ammo.
                if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                        .func_77973_b() == new ItemStack(ItemUzi.block, 1).func_77973_b()) {
                    is_gun = true;
                    if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o() ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)) > 0) {
                        {
                            ItemStack _ist = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
                            if (_ist.func_77942_o()) {
                                _ist.func_77978_p().func_74780_a("bullets_shot", 0);
                            } else {
                                {
                                    NBTTagCompound _nbtTag = new NBTTagCompound();
                                    _nbtTag.func_74780_a("bullets_shot", 0);
                                    _ist.func_77982_d(_nbtTag);
                                }
                            }
                        }
                        world.func_184148_a((EntityPlayer) null, x, y, z,
                                net.minecraft.util.SoundEvent.field_187505_a
                                        .func_82594_a(new ResourceLocation(("wellaza:smg.uzi.reload"))),
                                SoundCategory.NEUTRAL, (float) 1, (float) 1);
                    }
                    // This uses the same precedence reading as the pistol check, but it needs
                    // ItemAmmo to be absent and an SMG mag to be present.
                    if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAmmo.block, 1)))
                            && (entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemSMGmag.block, 1))
                            : (false)) && (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
                        if (entity instanceof EntityPlayer) {
                            ItemStack _setstack = new ItemStack(ItemAmmo.block, 1);
                            // One SMG mag converts into 32 ItemAmmo.
                            _setstack.func_190920_e(32);
                            ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                        }
                        if (entity instanceof EntityPlayer)
                            ((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemSMGmag.block, 1).func_77973_b(), -1, 1, null);
                    }
                }
                // The flare gun is zeroed with no counter test, no sound and no magazine trade, so
                // even an untagged stack gains a tag holding 0.
                if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                        .func_77973_b() == new ItemStack(ItemFlareGun.block, 1).func_77973_b()) {
                    is_gun = true;
                    {
                        ItemStack _ist = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
                        if (_ist.func_77942_o()) {
                            _ist.func_77978_p().func_74780_a("bullets_shot", 0);
                        } else {
                            {
                                NBTTagCompound _nbtTag = new NBTTagCompound();
                                _nbtTag.func_74780_a("bullets_shot", 0);
                                _ist.func_77982_d(_nbtTag);
                            }
                        }
                    }
                }
                // The grenade launcher resets with its own sound when its counter is positive and
                // has no magazine trade.
                if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                        .func_77973_b() == new ItemStack(ItemGrenadeLauncher.block, 1).func_77973_b()) {
                    is_gun = true;
                    if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o() ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)) > 0) {
                        {
                            ItemStack _ist = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
                            if (_ist.func_77942_o()) {
                                _ist.func_77978_p().func_74780_a("bullets_shot", 0);
                            } else {
                                {
                                    NBTTagCompound _nbtTag = new NBTTagCompound();
                                    _nbtTag.func_74780_a("bullets_shot", 0);
                                    _ist.func_77982_d(_nbtTag);
                                }
                            }
                        }
                        world.func_184148_a((EntityPlayer) null, x, y, z,
                                net.minecraft.util.SoundEvent.field_187505_a
                                        .func_82594_a(new ResourceLocation(("wellaza:grenadelauncher.reload"))),
                                SoundCategory.NEUTRAL, (float) 1, (float) 1);
                    }
                }
                // The improvised pistol resets without a sound and shares the pistol rounds and
                // pistol mag items with the Python.
                if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                        .func_77973_b() == new ItemStack(ItemImprovisedPistol.block, 1).func_77973_b()) {
                    is_gun = true;
                    if ((((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o() ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)) > 0) {
                        {
                            ItemStack _ist = ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a);
                            if (_ist.func_77942_o()) {
                                _ist.func_77978_p().func_74780_a("bullets_shot", 0);
                            } else {
                                {
                                    NBTTagCompound _nbtTag = new NBTTagCompound();
                                    _nbtTag.func_74780_a("bullets_shot", 0);
                                    _ist.func_77982_d(_nbtTag);
                                }
                            }
                        }
                    }
                    if (((!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolRounds.block, 1)))
                            && (entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPistolMag.block, 1))
                            : (false)) && (!(entity instanceof EntityPlayer) || !((EntityPlayer) entity).field_71075_bZ.field_75098_d)) {
                        if (entity instanceof EntityPlayer) {
                            ItemStack _setstack = new ItemStack(ItemPistolRounds.block, 1);
                            // Here a pistol mag yields 12 rounds, twice the Python's 6.
                            _setstack.func_190920_e(12);
                            ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                        }
                        if (entity instanceof EntityPlayer)
                            ((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(ItemPistolMag.block, 1).func_77973_b(), -1, 1, null);
                    }
                }
                // The held stack's damage is set to bullets_shot, cast from double to int, or to
                // -1 when the stack has no tag. Because the branches above run first, damage
                // mirrors the value after any reset. For example, a Spas12 reloaded from 5 shots
                // ends with counter 0 and damage 0.
                if (((damage_reset_override) == false) && (is_gun)) {
                    ((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a).func_77964_b((int) ((
                            (entity instanceof EntityLivingBase)
                                    ? ((EntityLivingBase) entity).func_184614_ca() : ItemStack.field_190927_a)
                            .func_77942_o()
                            ? (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_184614_ca()
                            : ItemStack.field_190927_a).func_77978_p().func_74769_h("bullets_shot")) : (-1)));
                }
            }
        }
    }
}
