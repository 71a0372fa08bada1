// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151660_b = new MapColor(0);
	public static final MapColor field_151645_D = new MapColor(1);
	public static final MapColor field_151647_F = new MapColor(2);
	public static final MapColor field_151649_A = new MapColor(3);
	public static final MapColor field_151650_B = new MapColor(4);
	public static final MapColor field_151651_C = new MapColor(5);
	public static final MapColor field_151654_J = new MapColor(6);
	public static final MapColor field_151658_d = new MapColor(7);
	public static final MapColor field_151659_e = new MapColor(8);
	public static final MapColor field_151661_c = new MapColor(9);
	public static final MapColor field_151663_o = new MapColor(10);
	public static final MapColor field_151665_m = new MapColor(11);
	public static final MapColor field_151666_j = new MapColor(12);
	public static final MapColor field_151667_k = new MapColor(13);
	public static final MapColor field_151670_w = new MapColor(14);
	public static final MapColor field_151671_v = new MapColor(15);
	public static final MapColor field_151672_u = new MapColor(16);
	public static final MapColor field_151673_t = new MapColor(17);
	public static final MapColor field_151674_s = new MapColor(18);
	public static final MapColor field_151675_r = new MapColor(19);
	public static final MapColor field_151678_z = new MapColor(20);
	public static final MapColor field_151679_y = new MapColor(21);
	public static final MapColor field_151680_x = new MapColor(22);
	public static final MapColor field_193559_aa = new MapColor(23);
	public static final MapColor field_193561_M = new MapColor(24);
	public static final MapColor field_193562_N = new MapColor(25);
	public static final MapColor field_193563_O = new MapColor(26);
	public static final MapColor field_193565_Q = new MapColor(27);
	public static final MapColor field_193566_R = new MapColor(28);
	public static final MapColor field_193567_S = new MapColor(29);
	public static final MapColor field_193568_T = new MapColor(30);
	public static final MapColor field_193569_U = new MapColor(31);
	public static final MapColor field_193571_W = new MapColor(32);
	public static final MapColor field_193572_X = new MapColor(33);
	public static final MapColor field_193573_Y = new MapColor(34);

	/**
	 * This stub ignores the index and keeps no colour, so these constants differ only by identity,
	 * while each of the game's map colours keeps its index and a colour value.
	 */
	public MapColor(int index) {
	}
}
