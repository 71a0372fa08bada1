// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

/**
 * A world in memory: block states by position (air elsewhere), tile entities, entities, saved data in the map
 * storage and the per-world storage, scheduled block ticks, and a record of the sounds played.
 */
public abstract class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v = new Random();
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	/** Lightning bolts struck. */
	public final List<Entity> field_73007_j = new ArrayList<>();
	/** Each sound played, as "id@x,y,z" with the position rounded down. */
	public final List<String> sounds = new ArrayList<>();
	/** Each particle spawned, as "NAME@x,y,z" with the position rounded down. */
	public final List<String> particles = new ArrayList<>();
	/** Each structure template placed, as "namespace:name@x,y,z" (its corner). */
	public final List<String> structures = new ArrayList<>();
	protected final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final List<Object[]> scheduledTicks = new ArrayList<>();
	protected final MapStorage mapStorage;
	protected final MapStorage perWorldStorage = new MapStorage();
	public long worldTime;

	protected World(MapStorage mapStorage, WorldProvider provider, boolean isRemote) {
		this.mapStorage = mapStorage;
		this.field_73011_w = provider;
		this.field_72995_K = isRemote;
	}

	/** The server running this world; a client's world has none. */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tile) {
		tileEntities.put(pos, tile);
		tile.field_145850_b = this;
		tile.field_174879_c = pos;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/**
	 * Sets a block: the old block is told it was broken, the new one that it was added, and with flag 1 the
	 * neighbours that something changed next to them.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c()) {
			old.func_177230_c().func_180663_b(this, pos, old);
			tileEntities.remove(pos);
			if (state.func_177230_c().hasTileEntity(state))
				func_175690_a(pos, state.func_177230_c().createTileEntity(this, state));
			if (!field_72995_K)
				state.func_177230_c().func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0)
			func_175685_c(pos, state.func_177230_c(), true);
		return true;
	}

	/** Tells the clients that the block at pos changed; nothing is drawn here, so it does nothing more. */
	public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
	}

	/** True when no block other than air stands at or above the position, up to the build height. */
	public boolean func_175678_i(BlockPos pos) {
		for (int y = Math.max(pos.func_177956_o(), 0); y < 256; y++) {
			if (!func_175623_d(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())))
				return false;
		}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) {
		return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
	}

	public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {
		for (EnumFacing facing : EnumFacing.values()) {
			BlockPos other = pos.func_177972_a(facing);
			IBlockState state = func_180495_p(other);
			state.func_177230_c().func_189540_a(state, this, other, blockType, pos);
		}
	}

	/** Schedules a tick for the block at pos, unless one is already pending for that block there. */
	public void func_175684_a(BlockPos pos, Block block, int delay) {
		for (Object[] t : scheduledTicks)
			if (t[0].equals(pos) && t[1] == block)
				return;
		scheduledTicks.add(new Object[] {pos, block, worldTime + delay});
	}

	/** Runs the block ticks that are due, each only while its block is still there. */
	public void tickBlocks() {
		List<Object[]> due = new ArrayList<>();
		for (Iterator<Object[]> it = scheduledTicks.iterator(); it.hasNext();) {
			Object[] t = it.next();
			if ((long) t[2] <= worldTime) {
				due.add(t);
				it.remove();
			}
		}
		for (Object[] t : due) {
			BlockPos pos = (BlockPos) t[0];
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() == t[1])
				state.func_177230_c().func_180650_b(this, pos, state, field_73012_v);
		}
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add((sound == null ? "null" : sound.getRegistryName().toString()) + "@" + (int) Math.floor(x) + "," + (int) Math.floor(y) + ","
				+ (int) Math.floor(z));
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
		particles.add(type + "@" + (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z));
	}

	/** Adds the entity, telling the listeners of the join event. */
	public boolean func_72838_d(Entity entity) {
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer)
			field_73010_i.add((EntityPlayer) entity);
		return true;
	}

	public boolean func_72942_c(Entity entity) {
		field_73007_j.add(entity);
		return true;
	}

	public void func_72900_e(Entity entity) {
		entity.func_184226_ay();
		entity.func_184210_p();
		entity.func_70106_y();
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	/** The entities other than the given one whose boxes meet the box. */
	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity e : field_72996_f)
			if (e != except && !e.field_70128_L && e.func_174813_aQ().func_72326_a(box))
				found.add(e);
		return found;
	}

	/**
	 * Updates every entity once and drops the dead ones. An entity that rides is updated right after its vehicle and
	 * set on it; a rider whose vehicle is gone gets off.
	 */
	public void updateEntities() {
		for (Entity e : new ArrayList<>(field_72996_f)) {
			if (e.field_70128_L)
				continue;
			if (e.func_184218_aH()) {
				if (!e.func_184187_bx().field_70128_L && field_72996_f.contains(e.func_184187_bx()))
					continue;
				e.func_184210_p();
			}
			e.func_70071_h_();
			updatePassengers(e);
		}
		field_72996_f.removeIf(e -> e.field_70128_L);
		field_73010_i.removeIf(e -> e.field_70128_L);
	}

	private void updatePassengers(Entity vehicle) {
		for (Entity rider : new ArrayList<>(vehicle.func_184188_bt())) {
			if (rider.field_70128_L || !field_72996_f.contains(rider)) {
				rider.func_184210_p();
				continue;
			}
			rider.func_70098_U();
			updatePassengers(rider);
		}
	}
}
