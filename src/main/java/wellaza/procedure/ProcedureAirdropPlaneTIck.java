/*
 * Drives an airdrop plane entity through a scripted flight, one step per call, using an
 * airdrop_time counter kept in the entity's own data. Every call nudges the plane half a block
 * toward lower z and then acts on the counter. At 1 it announces the drop and jumps the plane up
 * and back. At 140 it spawns an EntityAirdrop crate ahead of it, and above 279 it removes the
 * plane. The caller must supply entity, x, z and world; x and z appear only in the chat
 * announcement.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.entity.EntityAirdrop;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureAirdropPlaneTIck extends ElementsApocalypseCraft.ModElement {
	public ProcedureAirdropPlaneTIck(ElementsApocalypseCraft instance) {
		super(instance, 773);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AirdropPlaneTIck!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AirdropPlaneTIck!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AirdropPlaneTIck!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AirdropPlaneTIck!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// A counter of 0 marks the first call, because the counter is only written further down in
		// this method.
		if (entity.getEntityData().func_74769_h("airdrop_time") == 0) {
			System.out.println("airdrop plane started at" + entity.field_70165_t + "" + entity.field_70163_u + "" + entity.field_70161_v);
		}
		// This runs on every call before the counter checks, so the plane drifts 0.5 toward lower
		// z per call, including the calls that jump or drop.
		entity.func_70634_a((entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v - 0.5));
		if (entity.getEntityData().func_74769_h("airdrop_time") == 1) {
			// The sound and the chat broadcast need a non-remote world with a running server,
			// while the jump below runs on either side.
			if (!world.field_72995_K && world.func_73046_m() != null) {
				world.func_184148_a(
						(EntityPlayer) null, (entity.field_70165_t), (entity.field_70163_u), (entity.field_70161_v),
						net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation(("wellaza:plane.sfx"))),
						SoundCategory.NEUTRAL, (float) 999, (float) 1);
				System.out.println("airdrop plane teleporting to " + entity.field_70165_t + "" + entity.field_70163_u + ""
						+ entity.field_70161_v);
				MinecraftServer mcserv = FMLCommonHandler.instance().getMinecraftServerInstance();
				if (mcserv != null)
					mcserv.func_184103_al().func_148539_a(new TextComponentString(("\u00A72Airdrop Incoming at " + x + "x " + z + "z.")));
			}
			// move the plane up and behind the target so it flies over it
			entity.func_70634_a((entity.field_70165_t), (entity.field_70163_u + 40), ((entity.field_70161_v) + 88));
		}
		// The increment comes before the 140 and 279 checks, so the drop happens on the 140th call
		// and removal on the 280th. From a start z of z0, the second call ends at z0+87, and 138
		// more drifts bring the plane to z0+18. The crate then lands at z0-1.
		entity.getEntityData().func_74780_a("airdrop_time", (entity.getEntityData().func_74769_h("airdrop_time") + 1));
		if (entity.getEntityData().func_74769_h("airdrop_time") == 140) {
			if (!world.field_72995_K) {
				{
					Entity entityToSpawn = new EntityAirdrop.EntityCustom(world);
					if (entityToSpawn != null) {
						// The crate gets a random yaw from the world's random source and no pitch.
						entityToSpawn.func_70012_b((entity.field_70165_t), (entity.field_70163_u), ((entity.field_70161_v) - 19),
								world.field_73012_v.nextFloat() * 360F, (float) 0);
						world.func_72838_d(entityToSpawn);
					}
				}
			}
			System.out.println("airdrop plane dropping payload at" + entity.field_70165_t + "" + entity.field_70163_u + ""
					+ ((entity.field_70161_v) - 20));
		}
		if (entity.getEntityData().func_74769_h("airdrop_time") > 279) {
			// Removal goes through the entity's own world field, not the world dependency.
			entity.field_70170_p.func_72900_e(entity);
			System.out.println("airdrop plane despawned at" + entity.field_70165_t + "" + entity.field_70163_u + ""
					+ entity.field_70161_v);
		}
	}
}
