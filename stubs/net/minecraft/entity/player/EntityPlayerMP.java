// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final PlayerInteractionManager field_71134_c;
	public final MinecraftServer field_71133_b;
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public EntityPlayerMP(WorldServer world, String name) {
		super(world, name);
		field_71133_b = world.func_73046_m();
		field_71134_c = new PlayerInteractionManager(world);
		field_71134_c.field_73090_b = this;
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}

	/** Operators may use commands of every level; other players none. */
	public boolean func_70003_b(int level, String command) {
		return field_71133_b.func_184103_al().ops.contains(func_70005_c_());
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}
}
