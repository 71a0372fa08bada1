/*
 * Applies radiation to one entity per call, using values kept in its custom data. It reads the
 * accumulated Rads total, advances two call counters, and sums a resistance level from the hazmat
 * and survivor armor a player wears. Large totals deal periodic damage that grows in size and
 * frequency with Rads. Every 20th call adds the pending RadGain to Rads, scaled by resistance,
 * then clears RadGain even when no gain was allowed.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;
import wellaza.entity.EntityBossZombie;
import wellaza.item.ItemHazmatSuit;
import wellaza.item.ItemSurvivorGear;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

@ElementsApocalypseCraft.ModElement.Tag           

public class ProcedureRadiationOnPotionActiveTick extends ElementsApocalypseCraft.ModElement {
	public ProcedureRadiationOnPotionActiveTick(ElementsApocalypseCraft instance) {
		super(instance, 1014);
	}

	/**
	 * Without an entity entry the call only logs an error and returns, so no counter advances.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RadiationOnPotionActiveTick!");
			return;
		}

		DamageSource RadiationDamageSource = new DamageSource("radiation").func_76348_h();
		Entity entity = (Entity) dependencies.get("entity");

		double rads = 0;

		rads = entity.getEntityData().func_74769_h("Rads");
		entity.getEntityData().func_74780_a("RadCheckClock", entity.getEntityData().func_74769_h("RadCheckClock") + 1);
		entity.getEntityData().func_74780_a("RadDMGcycle", entity.getEntityData().func_74769_h("RadDMGcycle") + 1);

		int RadResistLevel = 0;
		boolean CanGainRads = false;

		// Hazmat Suit
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemHazmatSuit.boots, 1).func_77973_b())
			RadResistLevel += 25;
		// Slots run 0 boots, 1 legs, 2 body, 3 helmet; a non-player reads the empty stack here and
		// gets no resistance.
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemHazmatSuit.legs, 1).func_77973_b())
			RadResistLevel += 25;
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemHazmatSuit.body, 1).func_77973_b())
			RadResistLevel += 25;
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemHazmatSuit.helmet, 1).func_77973_b())
			RadResistLevel += 25;

		// Survivor Gear
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSurvivorGear.boots, 1).func_77973_b())
			RadResistLevel += 10;
		// Survivor pieces give 10, 15, 15 and 20, so a full set totals 60.
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSurvivorGear.legs, 1).func_77973_b())
			RadResistLevel += 15;
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSurvivorGear.body, 1).func_77973_b())
			RadResistLevel += 15;
		if ((entity instanceof EntityPlayer ? ((EntityPlayer) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(ItemSurvivorGear.helmet, 1).func_77973_b())
			RadResistLevel += 20;

		// Creative-mode players and entities flagged RadResist never gain rads, but rads they
		// already have still damage them.
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
			CanGainRads = false;
		} else if (entity.getEntityData().func_74767_n("RadResist")) {
			CanGainRads = false;
		} else {
			CanGainRads = true;
		}

		// Resistance 60 gives (100 - 60) / 100 = 0.4; the clamp stops levels above 100 from making
		// gain negative.
		float RadMultiplier = (100 - RadResistLevel) / 100f;
		if (RadMultiplier < 0)
			RadMultiplier = 0;

		// Damage starts at 600 rads, since 600 / 1200 = 0.5 rounds up to 1.
		if (rads > 0 && Math.round(rads / 1200) > 0) {
			// At 3600 rads the delay is 30 - 1.5 * 10 = 15, so damage lands once RadDMGcycle
			// passes 15, for round(1.5) = 2 points.
			float RadDamageDelayRange = (float) (30 - ((rads / 2400) * 10));
			if (entity.getEntityData().func_74769_h("RadDMGcycle") > RadDamageDelayRange) {
				entity.getEntityData().func_74780_a("RadDMGcycle", 0);
				if (!(entity instanceof EntityBossZombie.EntityCustom))
					entity.func_70097_a(RadiationDamageSource, (float) Math.round(rads / 2400));
			}
		}

		// With multiplier 0.4 and RadGain 10, Rads grows by 4 here.
		if ((entity.getEntityData().func_74769_h("RadCheckClock")) >= 20) {
			entity.getEntityData().func_74780_a("RadCheckClock", 0);

			if ((CanGainRads))
				entity.getEntityData().func_74780_a("Rads", ((entity.getEntityData().func_74769_h("Rads") + (entity.getEntityData().func_74769_h("RadGain")) * RadMultiplier)));

			entity.getEntityData().func_74780_a("RadGain", 0);
		}

	}

}
