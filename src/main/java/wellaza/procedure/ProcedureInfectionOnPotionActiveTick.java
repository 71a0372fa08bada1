/*
 * Advances a per-entity Infection counter by one on each call and reacts at fixed values: player
 * messages, potion effects at 200, 500 and 550, damage beyond 600, and a reset beyond 800. The
 * caller passes entity, x, y, z and world in a dependency map. The counter lives in the entity's
 * getEntityData() compound and is the only state kept between calls. Every threshold check runs
 * after the increment, so each one sees the new value.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.entity.EntityUndeadv2;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureInfectionOnPotionActiveTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureInfectionOnPotionActiveTick(ElementsApocalypseCraft instance) {
		super(instance, 610);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure InfectionOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure InfectionOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure InfectionOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure InfectionOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure InfectionOnPotionActiveTick!");
			return;
		}
		// A missing key stops the call before these casts. x, y and z must be boxed Integer
		// values, because the (int) cast on an Object throws ClassCastException for a Double.
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// The counter is read before the increment, so this message fires only on a call that
		// starts from 0, including the first call after the reset below.
		if ((entity.getEntityData().func_74769_h("Infection")) == (0)) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString("You have been Infected!"), true);
		}
		entity.getEntityData().func_74780_a("Infection", entity.getEntityData().func_74769_h("Infection") + 1);
		// Exact equality works because this method moves the counter by exactly 1, so 200, 500 and
		// 550 are each hit once per climb.
		if ((entity.getEntityData().func_74769_h("Infection")) == (200)) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString("You are in unbearable pain!"), true);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 0, true, false));
		}
		if ((entity.getEntityData().func_74769_h("Infection")) == (500)) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString("You are starting to feel dizzy!"), true);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76431_k, 150, 1, true, false));
		}
		if ((entity.getEntityData().func_74769_h("Infection")) == (550)) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString("Your mind is going blank!"), true);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 400, 1, true, false));
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76438_s, 400, 2, true, false));
		}
		// Every call from 601 to 801 takes this damage, 201 calls in all, before the reset branch
		// below sets the counter back to 0.
		if ((entity.getEntityData().func_74769_h("Infection")) > (600)) {
			entity.func_70097_a(DamageSource.field_82727_n, (float) 1);
			// An entity that is not an EntityLivingBase reads as -1. It passes the < 2 check but
			// fails the > 0 check, so it skips the spawn and particles yet still takes the second
			// damage. A living entity reading 1.5 passes both checks.
			if (((entity instanceof EntityLivingBase) ? ((EntityLivingBase) entity).func_110143_aJ() : -1) < 2) {
				if (((entity instanceof EntityLivingBase)
						? ((EntityLivingBase) entity).func_110143_aJ()
						: -1) > 0) {
					if (!world.field_72995_K) {
						Entity entityToSpawn = new EntityUndeadv2.EntityCustom(world);
						// The new entity is placed at the dependency coordinates, not at the
						// infected entity's own position, with a random float times 360.
						entityToSpawn.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360F, 00.0F);
						if (entityToSpawn != null)
							world.func_72838_d(entityToSpawn);
					}
					if (world instanceof net.minecraft.world.WorldServer) {
						((net.minecraft.world.WorldServer) world).func_175739_a(EnumParticleTypes.EXPLOSION_NORMAL, x, y, z, 10, 1.0, 1.0, 1.0, 1, new int[0]);
					}
				}
				if (entity instanceof EntityLivingBase)
					((EntityLivingBase) entity).func_70606_j((float) 0);
				entity.func_70097_a(DamageSource.field_82727_n, (float) 1);
			}
		}
		// This check comes after the damage branch, so the call that reaches 801 takes damage and
		// then resets to 0. A further call starts the cycle over with the Infected message.
		if ((entity.getEntityData().func_74769_h("Infection")) > (800)) {
			if (entity instanceof EntityPlayer && !world.field_72995_K)
				((EntityPlayer) entity).func_146105_b(new TextComponentString("You have resisted the infection!"), true);
			entity.getEntityData().func_74780_a("Infection", 0);
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70674_bp();
			if (entity instanceof EntityLivingBase)
				((EntityLivingBase) entity).func_70690_d(new PotionEffect(MobEffects.field_76428_l, 60, 2, true, true));
		}
	}
}
