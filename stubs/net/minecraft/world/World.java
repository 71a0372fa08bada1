// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.storage.MapStorage;

/** A world in memory: entities in a list, saved data in the map storage and the per-world storage. */
public abstract class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	protected final MapStorage mapStorage;
	protected final MapStorage perWorldStorage = new MapStorage();

	protected World(MapStorage mapStorage, WorldProvider provider, boolean isRemote) {
		this.mapStorage = mapStorage;
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
	}

	/** Updates every living entity once and drops the dead ones. */
	public void updateEntities() {
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (!e.field_70128_L)
				e.func_70071_h_();
		}
		field_72996_f.removeIf(e -> e.field_70128_L);
		field_73010_i.removeIf(e -> e.field_70128_L);
	}
}
