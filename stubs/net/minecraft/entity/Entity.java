// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * An entity in memory: position, motion, rotation, size, its data manager and its forge data tag, riders and the
 * entity it rides. Moving is a plain step by the motion; gravity and landing on a block that is not air are the only
 * physics (there are no walls).
 */
public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70126_B;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public float field_70138_W = 0.6F;
	public float field_70143_R;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public boolean field_70178_ae;
	public int field_71093_bK;
	public Random field_70146_Z;
	protected EntityDataManager field_70180_af;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity ridingEntity;
	private boolean noGravity;
	private NBTTagCompound customEntityData;

	public Entity(World world) {
		this.field_70170_p = world;
		if (world != null)
			this.field_71093_bK = world.field_73011_w.getDimension();
		this.field_70146_Z = new Random();
		this.field_70180_af = new EntityDataManager(this);
		func_70088_a();
	}

	/** Registers the entity's synced values; subclasses add theirs after calling super. */
	protected void func_70088_a() {
	}

	public NBTTagCompound getEntityData() {
		if (customEntityData == null)
			customEntityData = new NBTTagCompound();
		return customEntityData;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	/** One tick: the entity's own update; below the world's floor an entity is gone. */
	public void func_70071_h_() {
		func_70030_z();
		if (field_70163_u < -64.0D)
			func_70106_y();
	}

	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70126_B = field_70177_z;
	}

	public BlockPos func_180425_c() {
		return new BlockPos(this);
	}

	public EnumFacing func_174811_aO() {
		return EnumFacing.func_176733_a(field_70177_z);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		func_70101_b(yaw, pitch);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	protected void func_70101_b(float yaw, float pitch) {
		field_70177_z = yaw % 360.0F;
		field_70125_A = pitch % 360.0F;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = field_70130_N / 2.0;
		return new AxisAlignedBB(field_70165_t - w, field_70163_u, field_70161_v - w, field_70165_t + w, field_70163_u + field_70131_O,
				field_70161_v + w);
	}

	public double func_70032_d(Entity other) {
		return Math.sqrt(func_70068_e(other));
	}

	public double func_70068_e(Entity other) {
		double dx = field_70165_t - other.field_70165_t, dy = field_70163_u - other.field_70163_u, dz = field_70161_v - other.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * Steps by the given amounts. Going down onto a block that is not air stops on its top, marks the entity on the
	 * ground and lets the fall end; otherwise it is on the ground only while standing on such a block.
	 */
	public void func_70091_d(MoverType type, double x, double y, double z) {
		double ny = field_70163_u + y;
		boolean landed = false;
		BlockPos below = new BlockPos(field_70165_t + x, field_70163_u - 0.001, field_70161_v + z);
		// Going down, the first block that is not air on the way stops it, however far the step.
		int lowest = net.minecraft.util.math.MathHelper.func_76128_c((y < 0 ? ny : field_70163_u) - 0.001);
		while (below.func_177956_o() > lowest && field_70170_p != null && field_70170_p.func_175623_d(below))
			below = below.func_177977_b();
		if (y <= 0 && field_70170_p != null && !field_70170_p.func_175623_d(below)) {
			landed = true;
			if (ny < below.func_177956_o() + 1) {
				ny = below.func_177956_o() + 1;
				field_70181_x = 0;
			}
		}
		double dy = ny - field_70163_u;
		func_70107_b(field_70165_t + x, ny, field_70161_v + z);
		field_70122_E = landed;
		func_184231_a(dy, landed, field_70170_p == null ? null : field_70170_p.func_180495_p(below), below);
	}

	/** Adds up the distance fallen and, on landing, lets the entity take its fall. */
	protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		if (onGroundIn) {
			if (field_70143_R > 0.0F)
				func_180430_e(field_70143_R, 1.0F);
			field_70143_R = 0.0F;
		} else if (y < 0.0D) {
			field_70143_R -= (float) y;
		}
	}

	public void func_180430_e(float distance, float damageMultiplier) {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A player's right-click on the entity; true when it did something. */
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	public ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	/** Whether a projectile can strike it. */
	public boolean func_70067_L() {
		return false;
	}

	// Riding: a rider is kept in its vehicle's passenger list and follows it every tick.

	public boolean func_184220_m(Entity vehicle) {
		if (vehicle == this || vehicle == null)
			return false;
		if (ridingEntity != null)
			func_184210_p();
		ridingEntity = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void func_184210_p() {
		if (ridingEntity != null) {
			ridingEntity.passengers.remove(this);
			ridingEntity = null;
		}
	}

	public void func_184226_ay() {
		for (Entity e : new ArrayList<>(passengers))
			e.func_184210_p();
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	public boolean func_70093_af() {
		return false;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public double func_70042_X() {
		return field_70131_O * 0.75D;
	}

	public double func_70033_W() {
		return 0.0D;
	}

	/** Places a rider on this vehicle. */
	public void func_184232_k(Entity passenger) {
		passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
	}

	/** A rider's tick: its own update, then it is set on its vehicle. */
	public void func_70098_U() {
		field_70159_w = 0;
		field_70181_x = 0;
		field_70179_y = 0;
		func_70071_h_();
		if (ridingEntity != null)
			ridingEntity.func_184232_k(this);
	}

	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		compound.func_74780_a("PosX", field_70165_t);
		compound.func_74780_a("PosY", field_70163_u);
		compound.func_74780_a("PosZ", field_70161_v);
		compound.func_74776_a("Yaw", field_70177_z);
		compound.func_74776_a("Pitch", field_70125_A);
		if (customEntityData != null)
			compound.func_74782_a("ForgeData", customEntityData);
		func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound) {
		func_70012_b(compound.func_74769_h("PosX"), compound.func_74769_h("PosY"), compound.func_74769_h("PosZ"), compound.func_74760_g("Yaw"),
				compound.func_74760_g("Pitch"));
		if (compound.func_74764_b("ForgeData"))
			customEntityData = compound.func_74775_l("ForgeData");
		func_70037_a(compound);
	}

	protected void func_70014_b(NBTTagCompound compound) {
	}

	protected void func_70037_a(NBTTagCompound compound) {
	}
}
