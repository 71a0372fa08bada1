/*
 * Runs each time an entity joins a world: onEntitySpawned packs the entity, world, event and
 * truncated coordinates into a dependency map and hands it to executeProcedure. For players, and
 * only while world.field_72995_K is false, the procedure grants each criterion of two
 * advancements, then checks the display name for a fixed name. On a match, and only while a
 * persisted NBT flag is unset, it broadcasts a message, strikes lightning at the player, hands out
 * a kit of weapons, ammunition and tools, and equips a full ItemMaskaSet armour set before setting
 * the flag. preInit must register the instance on the Forge event bus, or the handler never fires.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemAK47;
import wellaza.item.ItemAK47hbfs;
import wellaza.item.ItemAuger;
import wellaza.item.ItemDBShotgun;
import wellaza.item.ItemGrenadeLauncher;
import wellaza.item.ItemGrenadeLauncherGrenade;
import wellaza.item.ItemMaskaSet;
import wellaza.item.ItemPliers;
import wellaza.item.ItemRiflemag;
import wellaza.item.ItemScrewDriver;
import wellaza.item.ItemShotgunShells;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureADS extends ElementsApocalypseCraft.ModElement {

    public ProcedureADS(ElementsApocalypseCraft instance) {
        super(instance, 1060);
    }

    /**
     * Reads the entity and world entries from the map. If either is missing, it prints to stderr
     * and returns early, so a partial map ends the call without throwing.
     */
    public static void executeProcedure(HashMap<String, Object> dependencies) {

        // A missing key and a key mapped to null both take this branch, because HashMap.get
        // returns null in either case.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure ADS!");
            return;
        }

        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure ADS!");
            return;
        }

        // The casts throw ClassCastException if a caller stores something other than an Entity or
        // a World under these keys.
        Entity entity = (Entity) dependencies.get("entity");
        World world = (World) dependencies.get("world");

        // Since EntityPlayerMP extends EntityPlayer, this test is the same as entity instanceof
        // EntityPlayer, which is what lets the later casts to EntityPlayer succeed. Nothing past
        // here runs while world.field_72995_K is true.
        if ((entity instanceof EntityPlayerMP || entity instanceof EntityPlayer) && !world.field_72995_K) {
            // Prints one line to standard output for each player that passes the check, before any
            // name test.
            System.out.println("PB Meta Updated for " + entity.func_145748_c_().func_150254_d());
            // Passes when the entity is not an EntityPlayerMP, its world is not a WorldServer, or
            // func_192105_a on the advancement's progress is false. Short-circuit order matters:
            // the casts on the right are reached only after both instanceof checks succeed.
            if (!(entity instanceof EntityPlayerMP) || !(entity.field_70170_p instanceof WorldServer)
                        || !((EntityPlayerMP) entity).func_192039_O()
                                .func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("wellaza:apocalypseachievement"))).func_192105_a()) {
                if (entity instanceof EntityPlayerMP) {
                    // Looks up the same advancement again, this time through the server's
                    // func_191949_aK, and repeats the func_192105_a check before granting
                    // anything.
                    Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("wellaza:apocalypseachievement"));
                    AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
                    if (!_ap.func_192105_a()) {
                        // Each string the iterator from func_192107_d yields is passed to
                        // func_192750_a, granting that criterion to the player one at a time.
                        Iterator _iterator = _ap.func_192107_d().iterator();
                        while (_iterator.hasNext()) {
                            String _criterion = (String) _iterator.next();
                            ((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
                        }
                    }
                }
            }
            // Same pattern as the block above, for the apocalypsearmaments advancement. The two
            // blocks run independently, so a player who already has one advancement can still be
            // granted the other.
            if (!(entity instanceof EntityPlayerMP) || !(entity.field_70170_p instanceof WorldServer)
                        || !((EntityPlayerMP) entity).func_192039_O()
                                .func_192747_a(((WorldServer) entity.field_70170_p).func_191952_z().func_192778_a(new ResourceLocation("wellaza:apocalypsearmaments"))).func_192105_a()) {
                if (entity instanceof EntityPlayerMP) {
                    Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("wellaza:apocalypsearmaments"));
                    AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
                    if (!_ap.func_192105_a()) {
                        Iterator _iterator = _ap.func_192107_d().iterator();
                        while (_iterator.hasNext()) {
                            String _criterion = (String) _iterator.next();
                            ((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
                        }
                    }
                }
            }
            // The formatted display name only has to contain the fixed name, so a longer name that
            // includes it also matches. The boolean stored under that name in the
            // PERSISTED_NBT_TAG compound must also be false; the block at the end sets it, which
            // stops any repeat.
            if (((entity.func_145748_c_().func_150254_d()).contains("Quillborne")) && !(entity.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG).func_74767_n("Quillborne"))) {
                // The server instance can be null; then only the broadcast is skipped, and the
                // lightning, kit and armour below still run.
                MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
                if (mcserv != null)
                    mcserv.func_184103_al().func_148539_a(new TextComponentString("\u00A75\u00A7lQuillborne, The Dev of Apocalypse Craft, Has Arisen"));
                // Coordinates are truncated to int toward zero, so a player at x = -3.7 gets the
                // strike at -3, not at -4.
                world.func_72942_c(new EntityLightningBolt(world, (int) (entity.field_70165_t), (int) (entity.field_70163_u), (int) (entity.field_70161_v), (false)));
                // Each kit item is given only when func_70431_c on the inventory does not report
                // the stack. The entity is always an EntityPlayer here, so the cast does not fail.
                // ItemHandlerHelper.giveItemToPlayer drops the stack at the player when the
                // inventory has no room.
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAuger.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemAuger.block, 1));
                    // The number passed to func_190920_e is 1 for the single items; the magazine,
                    // shells and grenade blocks below pass 6, 32 and 4.
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAK47hbfs.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemAK47hbfs.block, 1));
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemAK47.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemAK47.block, 1));
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                // The test uses a one-item stack, while the stack given is set to 6, so holding
                // any magazine at all skips this gift.
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemRiflemag.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemRiflemag.block, 1));
                    _setstack.func_190920_e(6);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemShotgunShells.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemShotgunShells.block, 1));
                    _setstack.func_190920_e(32);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemDBShotgun.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemDBShotgun.block, 1));
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemGrenadeLauncher.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemGrenadeLauncher.block, 1));
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemGrenadeLauncherGrenade.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemGrenadeLauncherGrenade.block, 1));
                    _setstack.func_190920_e(4);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemPliers.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemPliers.block, 1));
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                if (!(entity instanceof EntityPlayer) || (!((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(ItemScrewDriver.block, 1)))) {
                    ItemStack _setstack = (new ItemStack(ItemScrewDriver.block, 1));
                    _setstack.func_190920_e(1);
                    ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), _setstack);
                }
                // Armour goes straight into the four equipment slots through func_184201_a, one
                // ItemMaskaSet piece per slot, after the kit items have been handed out.
                if (entity instanceof EntityLivingBase)
                    ((EntityLivingBase) entity).func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(ItemMaskaSet.helmet, 1));
                // After each slot change, an EntityPlayerMP's inventory gets func_70296_d; the
                // same pair of steps repeats for chest, legs and feet.
                if (entity instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) entity).field_71071_by.func_70296_d();
                }
                if (entity instanceof EntityLivingBase)
                    ((EntityLivingBase) entity).func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(ItemMaskaSet.body, 1));
                if (entity instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) entity).field_71071_by.func_70296_d();
                }
                if (entity instanceof EntityLivingBase)
                    ((EntityLivingBase) entity).func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(ItemMaskaSet.legs, 1));
                if (entity instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) entity).field_71071_by.func_70296_d();
                }
                if (entity instanceof EntityLivingBase)
                    ((EntityLivingBase) entity).func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ItemMaskaSet.boots, 1));
                if (entity instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) entity).field_71071_by.func_70296_d();
                }
                {
                    // Kept in the tag that a respawned player carries over, so the kit is given once.
                    NBTTagCompound _persisted = entity.getEntityData().func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
                    // Sets to true the flag that the name check reads, so later joins skip the
                    // broadcast, lightning and kit.
                    _persisted.func_74757_a("Quillborne", (true));
                    // Putting the compound back under the same key keeps the flag in the entity
                    // data, whichever compound the read above returned.
                    entity.getEntityData().func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, _persisted);
                }
            }
        }
    }

    @SubscribeEvent
    public void onEntitySpawned(EntityJoinWorldEvent event) {
        // Called for every entity that joins any world, including non-players and client-side
        // worlds; executeProcedure filters those out.
        Entity entity = event.getEntity();
        // Position doubles are cast to int, truncating toward zero: 12.9 becomes 12, and -0.5
        // becomes 0.
        int i = (int) entity.field_70165_t;
        int j = (int) entity.field_70163_u;
        int k = (int) entity.field_70161_v;
        World world = event.getWorld();

        // A fresh map is built for each event, and its keys must match the names executeProcedure
        // looks up.
        HashMap<String, Object> dependencies = new HashMap<>();
        dependencies.put("x", i);
        dependencies.put("y", j);
        dependencies.put("z", k);
        dependencies.put("world", world);
        dependencies.put("entity", entity);
        dependencies.put("event", event);
        executeProcedure(dependencies);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registers this instance, not the class, so the non-static onEntitySpawned handler is
        // called; until preInit runs, no joins are handled.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
