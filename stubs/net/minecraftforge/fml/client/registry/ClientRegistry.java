// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** A key binding counts its presses from its making on (see KeyBinding); the controls screen is not simulated. */
	public static void registerKeyBinding(KeyBinding key) {
	}
}
