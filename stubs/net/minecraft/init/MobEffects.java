// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76421_d = effect("slowness", true);
	public static final Potion field_76431_k = effect("nausea", true);
	public static final Potion field_76440_q = effect("blindness", true);
	public static final Potion field_76438_s = effect("hunger", true);
	public static final Potion field_76428_l = effect("regeneration", false);

	private static Potion effect(String name, boolean bad) {
		return new Potion(bad, 0) {
		}.func_76390_b("effect." + name).setRegistryName("minecraft:" + name);
	}
}
