// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;

public class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
	public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
		super(renderManager, model, shadowSize);
	}

	@Override
	protected net.minecraft.util.ResourceLocation func_110775_a(T entity) {
		return null;
	}
}
