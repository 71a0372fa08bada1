// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

/** A named key; each press of its key is counted until the binding is asked whether it was pressed. */
public class KeyBinding {
	private static final Map<Integer, KeyBinding> HASH = new HashMap<>();
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		HASH.put(keyCode, this);
	}

	/** A press of the key with this code. */
	public static void func_74507_a(int keyCode) {
		KeyBinding binding = HASH.get(keyCode);
		if (binding != null)
			binding.pressTime++;
	}

	/** True once for each press not yet asked about. */
	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
