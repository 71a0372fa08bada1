/*
 * Runs the energy shield entity for one tick, only where field_72995_K is false. It finds the
 * online player whose name matches the shield's stored hostName, moves the shield just ahead of
 * them and fills their armor slots with energy shield armor. When the player's func_110143_aJ
 * value is below goalHealth, it raises that value back to goalHealth at the cost of one point of
 * shield_health and plays matching sounds. If no owner is found, the owner's energyShieldActive
 * flag is off, or shield_health falls below 1, the shield shatters and is removed. The owner's
 * flag is then cleared, which the armor procedure reads.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.item.ItemEnergyShieldArmor;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureEnergyShieldOnEntityTickUpdate extends ElementsApocalypseCraft.ModElement {
	public ProcedureEnergyShieldOnEntityTickUpdate(ElementsApocalypseCraft instance) {
		super(instance, 1248);

	}

	/**
	 * Needs the shield entity and its World; a missing key logs and returns. The next checks stop
	 * non-living entities and calls where field_72995_K is true, so every state change below
	 * happens on one side only.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure EnergyShieldOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure EnergyShieldOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		EntityPlayerMP player = null;
		String hostname = "";
		String to_play = "";
		int durStage = 0;


		if (!(entity instanceof EntityLivingBase))
			return;
		if (world.field_72995_K)
			return;
		// durStage maps shield_health onto 0 to 4: health 10 gives round(0) = 0, health 5 gives
		// round(2.0) = 2, and health 0 gives round(4.0) = 4. It is computed before this tick's
		// decrement, so the lastDurStage comparison below uses the stage from before the hit.
		durStage = (int) Math.round((10 - entity.getEntityData().func_74769_h("shield_health")) * 0.4);
		entity.getEntityData().func_74780_a("durStage", durStage);
		player = null;
		if ((entity) != null) {
			hostname = (entity.getEntityData().func_74779_i("hostName"));
			System.out.println("host name : " + hostname);

			// Find the online player who owns this shield
			List<EntityPlayerMP> playersEnts = ((FMLCommonHandler.instance())
					.getMinecraftServerInstance().func_184103_al()).func_181057_v();

			EntityPlayerMP tempEnt = null;
			System.out.println("playersEnts length (" + playersEnts.size() + ")");

			// Takes the first player in the server list whose display text equals hostName and
			// stops there. With no match, player stays null, which later counts as losing the
			// owner.
			for (int i = 0; i < playersEnts.size(); i++) {
				tempEnt = playersEnts.get(i);
				if (((tempEnt.func_145748_c_().func_150254_d()).equals(hostname))) {
					player = tempEnt;
					System.out.println("EntityPlayerMP Username (" + player.func_145748_c_().func_150254_d() + ") matches (" + hostname + ")");
					break;
				} else {
					System.out.println("EntityPlayerMP Username (" + tempEnt.func_145748_c_().func_150254_d() + ") does not match (" + hostname + ")");
				}
			}

			// Worked example: a player at x 10.0 who was at 9.8 on the previous tick puts the
			// shield at x 10.2.
			if (player != null) {
				// Keep the shield ahead of the player by one tick of movement
				entity.func_70634_a(
						player.field_70165_t + (((player.field_70165_t) - (player.field_70169_q))),
						player.field_70163_u + (((player.field_70163_u) - (player.field_70167_r))),
						player.field_70161_v + (((player.field_70161_v) - (player.field_70166_s))));

				// Slots 0 to 3 of the armor list get boots, legs, body and helmet in that order.
				// Each is filled only when its current item matches that of
				// ItemStack.field_190927_a, so items already worn are kept. func_70296_d follows
				// each insertion.
				if ((((player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null)
						.get(0))).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
					(player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null).set(0,
							new ItemStack(ItemEnergyShieldArmor.boots, 1));
					if (player instanceof EntityPlayer)
						((EntityPlayer) player).field_71071_by.func_70296_d();
				}
				if ((((player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null)
						.get(1))).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
					(player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null).set(1,
							new ItemStack(ItemEnergyShieldArmor.legs, 1));
					if (player instanceof EntityPlayer)
						((EntityPlayer) player).field_71071_by.func_70296_d();
				}
				if ((((player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null)
						.get(2))).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
					(player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null).set(2,
							new ItemStack(ItemEnergyShieldArmor.body, 1));
					if (player instanceof EntityPlayer)
						((EntityPlayer) player).field_71071_by.func_70296_d();
				}
				if ((((player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null)
						.get(3))).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
					(player instanceof EntityPlayer ? ((EntityPlayer) player).field_71071_by.field_70460_b : null).set(3,
							new ItemStack(ItemEnergyShieldArmor.helmet, 1));
					if (player instanceof EntityPlayer)
						((EntityPlayer) player).field_71071_by.func_70296_d();
				}
				// Each call in which the player is below goalHealth consumes one shield point; the
				// impact sound is energy.impact1 to energy.impact3, picked at random.
				if (((player instanceof EntityLivingBase) ? ((EntityLivingBase) player).func_110143_aJ() : 20) < (entity.getEntityData()
						.func_74769_h("goalHealth"))) {
					if (player instanceof EntityLivingBase)
						((EntityLivingBase) player).func_70606_j((float) entity.getEntityData().func_74769_h("goalHealth"));
					to_play = ("energy.impact" + Math.round(new Random().nextInt(3) + 1));
					world.func_184148_a((EntityPlayer) null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, (SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation(("wellaza:" + to_play)))), SoundCategory.NEUTRAL, (float) 1, (float) (0.95 + Math.random() * 0.1));
					// The refract sound number rises as the shield wears, using health read before
					// the decrement below: shield_health 10 gives 1, 5 gives 3 and 0 gives 5.
					to_play = ("energy.refract" + (int) Math
							.round(1 + (4 - (entity.getEntityData().func_74769_h("shield_health") * 0.4))));
					world.func_184148_a((EntityPlayer) null, (entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v),
							(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("wellaza:" + to_play)))),
							SoundCategory.NEUTRAL, 1, (float) (0.95 + Math.random() * 0.1));
					entity.getEntityData().func_74780_a("shield_health", (entity.getEntityData().func_74769_h("shield_health") - 1));
					// Plays the layer-break sound once when the stage changes, then stores the new
					// stage. For example, shield_health 9 gives stage 0 but 8 gives round(0.8) =
					// 1, so the hit taken at 8 plays it.
					if ((entity.getEntityData().func_74769_h("lastDurStage")) != durStage) {
						world.func_184148_a((EntityPlayer) null, (entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v),
								(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("wellaza:" + "energy.layerbreak")))),
								SoundCategory.NEUTRAL, 2, (float) (0.95 + Math.random() * 0.1));
						entity.getEntityData().func_74780_a("lastDurStage", durStage);
					}
				}
			}
		}
		boolean activeShield = true;
		if (player == null)
			activeShield = false;
		if (player != null)
			activeShield = player.getEntityData().func_74767_n("energyShieldActive");
		// Shatters when the owner is gone, has energyShieldActive false, or shield_health is below
		// 1. Starting from 10, the shield lasts ten absorbed drops, since the tenth decrement
		// reaches 0 in the same call as this check.
		if (!(player != null && (activeShield)) || ((entity.getEntityData().func_74769_h("shield_health")) < 1)) {
			// Clearing the owner's flag is what makes ProcedureEnergyArmorTick act on the worn
			// pieces, since it checks the same key.
			if (player != null)
				player.getEntityData().func_74757_a("energyShieldActive", false);
			world.func_184148_a((EntityPlayer) null, (entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v),
					(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(("wellaza:" + "energy.shatter")))), SoundCategory.NEUTRAL,
					2, (float) (0.95 + Math.random() * 0.1));
			if (world instanceof WorldServer)
				((WorldServer) world).func_175739_a(EnumParticleTypes.EXPLOSION_LARGE, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 8, 2,
						2, 2, 0);
			entity.field_70170_p.func_72900_e(entity);
		}
	}
}
