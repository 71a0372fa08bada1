/*
 * Reacts to damage on an undead entity by setting body-state flags in its custom data and
 * sometimes breaking a limb with sound and bleeding. Each call sets one of the twenty flags BDET0
 * to BDET19, on both client and server. On the server, one call in twenty also sets a random limb
 * flag, plays one of four limb-break sounds at the given position, and passes that position to
 * ProcedureBulletHitLivingEntity.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag

public class ProcedureUndeadHurt extends ElementsApocalypseCraft.ModElement {
	public ProcedureUndeadHurt(ElementsApocalypseCraft instance) {
		super(instance, 565);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {

		if (dependencies.get("entity") == null) {
			System.err.println("Uh Oh, The Undead hurt code Shat itself. Cope");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");
		// Only entity is checked; world, xd, yd and zd must be present, with the coordinates as
		// boxed Integers, or the reads below throw.
		World world = (World) dependencies.get("world");

		int x = (int) dependencies.get("xd");
		int y = (int) dependencies.get("yd");
		int z = (int) dependencies.get("zd");

		// set one of twenty random BDET flags
		entity.getEntityData().func_74757_a("BDET" + new Random().nextInt(20), true);

		//Limb Break Code.
		if(!world.field_72995_K && new Random().nextInt(20) == 0) {
		//Randomly Generate a number between 0 & 3
		int RNGop = new Random().nextInt(4);
		// Setting a limb flag that is already set changes nothing, yet the sound and bleeding
		// below still run.
		switch (RNGop) {
			case 0:
				if(!entity.getEntityData().func_74767_n("IGPleftarm")) {
					entity.getEntityData().func_74757_a("IGPleftarm", true);
				}
				break;
			case 1:	
				if(!entity.getEntityData().func_74767_n("IGPrightarm")) {
					entity.getEntityData().func_74757_a("IGPrightarm", true);
				}
				break;
			case 2:	
				if(!entity.getEntityData().func_74767_n("IGPleftleg")) {
					entity.getEntityData().func_74757_a("IGPleftleg", true);
				}
				break;
			case 3:	
				if(!entity.getEntityData().func_74767_n("IGPrightleg")) {
					entity.getEntityData().func_74757_a("IGPrightleg", true);
				}
				break;
			default:	
				System.out.println("issue with RNGop in the undead limb destruction system on damage.. not 0/3 Ratio.. COPE");
				break;
		}
		
		//Sound Effect
        int goresfxvari = new Random().nextInt(4) + 1;
        String goresfxtoplay = "wellaza:gore.limb.break" + goresfxvari;
		// Pitch falls in [0.95, 1.05), and volume is fixed at 1.
		world.func_184148_a((EntityPlayer) null, x, y, z, (net.minecraft.util.SoundEvent) net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(goresfxtoplay)), SoundCategory.NEUTRAL,
		(float) 1, (float) (0.95 + Math.random() * 0.1));
		
		//Bleeding Initiation
		{
			// The bleeding procedure gets the position under the keys x, y and z, but no entity.
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("world", world);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			ProcedureBulletHitLivingEntity.executeProcedure($_dependencies);
		}
		}
	}
}
