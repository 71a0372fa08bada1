// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.fml.client.registry;

import net.minecraft.entity.Entity;

/** Renderers are made only where something draws, which nothing here does. */
public class RenderingRegistry {
	public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
	}
}
