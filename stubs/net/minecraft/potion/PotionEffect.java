// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

/** An active effect: its potion, the ticks left and its amplifier. */
public class PotionEffect {
	private final Potion potion;
	private int duration;
	private int amplifier;

	public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public PotionEffect(Potion potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public Potion func_188419_a() {
		return potion;
	}

	/** A stronger effect replaces this one's amplifier and duration; an equal one only lengthens it. */
	public void func_76452_a(PotionEffect other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && other.duration > duration) {
			duration = other.duration;
		}
	}

	/** One tick: the potion acts if it is ready, and a tick is used up. False once none is left. */
	public boolean func_76455_a(EntityLivingBase entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}
}
