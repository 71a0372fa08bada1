// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

/** A model's parts are kept; nothing is drawn. */
public abstract class ModelBase {
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
			Entity entity) {
	}
}
