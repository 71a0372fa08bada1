package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.world.World;

/**
 * Called once per shot by the gun procedures with the shot's position (distSfxCheck also with the
 * gun type). By its name it would play the far-off sound of a shot, but no such sound is named
 * anywhere in the mod, so it checks and reads what it is given and plays nothing.
 */
@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureGunDistanceSfx extends ElementsApocalypseCraft.ModElement {
	public ProcedureGunDistanceSfx(ElementsApocalypseCraft instance) {
		super(instance, 2424);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GunDistanceSfx!");
			return;
		}
		World world = (World) dependencies.get("world");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
	}

	public static void distSfxCheck(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("stringinput") == null) {
			System.err.println("Failed to load dependency stringinput for procedure GunDistanceSfx!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure GunDistanceSfx!");
			return;
		}
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		String stringinput = (String) dependencies.get("stringinput");
		World world = (World) dependencies.get("world");
	}
}
