// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** The integrated server: its worlds by dimension (the overworld is 0), its player list and the tick. */
public class MinecraftServer {
	public final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final MapStorage mapStorage = new MapStorage();
	private final AdvancementManager advancementManager = new AdvancementManager();

	public MinecraftServer() {
		worlds.put(0, new WorldServer(this, mapStorage, 0));
	}

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public WorldServer func_71218_a(int dimension) {
		return worlds.get(dimension);
	}

	public EntityPlayerMP addPlayer(String name, double x, double y, double z) {
		EntityPlayerMP player = new EntityPlayerMP(worlds.get(0), name);
		player.func_70107_b(x, y, z);
		playerList.func_181057_v().add(player);
		worlds.get(0).func_72838_d(player);
		return player;
	}

	/** One game tick: each world's tick event around its update. */
	public void func_71217_p() {
		for (WorldServer world : worlds.values()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
			world.worldTime++;
			world.tickBlocks();
			world.updateEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
		}
	}
}
