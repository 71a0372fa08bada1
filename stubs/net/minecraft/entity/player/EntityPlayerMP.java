// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
	public final PlayerInteractionManager field_71134_c;

	public EntityPlayerMP(WorldServer world, String name) {
		super(world, name);
		field_71134_c = new PlayerInteractionManager(world);
		field_71134_c.field_73090_b = this;
	}

	public WorldServer func_71121_q() {
		return (WorldServer) field_70170_p;
	}
}
