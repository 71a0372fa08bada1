// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

/**
 * The structure templates by name. The game reads them from structure files; the stand-in has none, so like the game
 * for a name without a file it hands back an empty template, kept for later calls.
 */
public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
		return templates.computeIfAbsent(id, k -> new Template(k.toString()));
	}
}
