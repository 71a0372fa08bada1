// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block.material;

/** What a block is made of; a material that needs a tool drops nothing when broken without the right one. */
public class Material {
	public static final Material field_151579_a = new Material(MapColor.field_151660_b, true, false);
	public static final Material field_151577_b = new Material(MapColor.field_151661_c, true, true);
	public static final Material field_151578_c = new Material(MapColor.field_151660_b, true, true);
	public static final Material field_151575_d = new Material(MapColor.field_151663_o, true, true);
	public static final Material field_151576_e = new Material(MapColor.field_151665_m, false, true);
	public static final Material field_151573_f = new Material(MapColor.field_151660_b, false, true);
	public static final Material field_151584_j = new Material(MapColor.field_151660_b, true, true);
	public static final Material field_151585_k = new Material(MapColor.field_151660_b, true, false);
	public static final Material field_151580_n = new Material(MapColor.field_151659_e, true, true);
	public static final Material field_151592_s = new Material(MapColor.field_151660_b, true, true);
	public static final Material field_151595_p = new Material(MapColor.field_151658_d, true, true);
	private final MapColor color;
	private final boolean toolNotRequired;
	private final boolean solid;

	public Material(MapColor color, boolean toolNotRequired, boolean solid) {
		this.color = color;
		this.toolNotRequired = toolNotRequired;
		this.solid = solid;
	}

	public boolean func_76229_l() {
		return toolNotRequired;
	}

	public boolean func_76230_c() {
		return solid;
	}

	public MapColor func_151565_r() {
		return color;
	}
}
