// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.ai;

/** A task: it starts when it should execute, is updated while it should continue, and is reset when it stops. */
public abstract class EntityAIBase {
	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}
}
