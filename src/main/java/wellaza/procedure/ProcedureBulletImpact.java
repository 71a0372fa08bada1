/*
 * Plays a bullet impact sound chosen by what the hit block is made of and shows crit particles
 * there. If the given position holds the same block as Blocks.field_150350_a, the first of six
 * neighbours that differs is used instead. A chain of material and block tests then picks one
 * sound; each test is skipped once an earlier one has set type, and a generic impact sound covers
 * everything else. Sounds play at the original position, while particles appear at the chosen
 * block.
 */
package wellaza.procedure;

import wellaza.ElementsApocalypseCraft;

import java.util.HashMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

@ElementsApocalypseCraft.ModElement.Tag
public class ProcedureBulletImpact extends ElementsApocalypseCraft.ModElement {
	public ProcedureBulletImpact(ElementsApocalypseCraft instance) {
		super(instance, 557);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure BulletImpact!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure BulletImpact!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure BulletImpact!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure BulletImpact!");
			return;
		}
		// The casts unbox, so x, y and z must be Integer values or a ClassCastException is thrown.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		double type = 0;
		double findblock = 0;
		double blockx = 0;
		double blocky = 0;
		double blockz = 0;
		// The chosen block starts at the hit position and stays there unless the neighbour search
		// below moves it.
		blockx = (double) x;
		blocky = (double) y;
		blockz = (double) z;
		// Neighbours are searched only when the hit block matches Blocks.field_150350_a; any other
		// hit block is tested itself.
		if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150350_a.func_176223_P()
				.func_177230_c()) {
			findblock = (double) 0;
			// findblock gates every neighbour test so that the first differing neighbour wins, in
			// the order +x, -x, +z, -z, +y, -y. Example: with both x - 1 and y - 1 filled, x - 1
			// is taken because it is tested first. If all six neighbours match, the hit position
			// is kept.
			if ((world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != Blocks.field_150350_a.func_176223_P()
					.func_177230_c()) && (findblock == (double) 0)) {
				findblock = (double) 1;
				blockx = (double) (x + 1);
				blocky = (double) y;
				blockz = (double) z;
			}
			if ((world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != Blocks.field_150350_a.func_176223_P()
					.func_177230_c()) && (findblock == (double) 0)) {
				findblock = (double) 1;
				blockx = (double) (x - 1);
				blocky = (double) y;
				blockz = (double) z;
			}
			if ((world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != Blocks.field_150350_a.func_176223_P()
					.func_177230_c()) && (findblock == (double) 0)) {
				findblock = (double) 1;
				blockx = (double) x;
				blocky = (double) y;
				blockz = (double) (z + 1);
			}
			if ((world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() != Blocks.field_150350_a.func_176223_P()
					.func_177230_c()) && (findblock == (double) 0)) {
				findblock = (double) 1;
				blockx = (double) x;
				blocky = (double) y;
				blockz = (double) (z - 1);
			}
			if ((world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() != Blocks.field_150350_a.func_176223_P()
					.func_177230_c()) && (findblock == (double) 0)) {
				findblock = (double) 1;
				blockx = (double) x;
				blocky = (double) (y + 1);
				blockz = (double) z;
			}
			if ((world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() != Blocks.field_150350_a.func_176223_P()
					.func_177230_c()) && (findblock == (double) 0)) {
				findblock = (double) 1;
				blockx = (double) x;
				blocky = (double) (y - 1);
				blockz = (double) z;
			}
		}
		// type 0 means no sound has played yet, and every test below requires it, so only the
		// first matching branch plays. The order matters: the wood test excludes field_150364_r
		// blocks so that they reach the tree sound instead.
		type = (double) 0;
		if (((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151578_c)
				|| (world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151577_b))
				&& (type == (double) 0)) {
			type = (double) 1;
			// With a null player the sound goes to everyone nearby. Volume and pitch are both 1,
			// and the sound plays at the original x, y, z rather than at the chosen block.
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.dirt")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		if ((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151575_d)
				&& ((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_177230_c()) != Blocks.field_150364_r
						.func_176223_P().func_177230_c()) && (type == (double) 0)) {
			type = (double) 2;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.wood")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		if (((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_177230_c()) == Blocks.field_150364_r
				.func_176223_P().func_177230_c()) && (type == (double) 0)) {
			type = (double) 3;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.tree")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		if ((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151573_f)
				&& (type == (double) 0)) {
			type = (double) 4;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.metal")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		if (((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151584_j)
				|| (world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151585_k))
				&& (type == (double) 0)) {
			type = (double) 5;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.plant")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// This material reuses the dirt sound but under its own type value.
		if ((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151576_e)
				&& (type == (double) 0)) {
			type = (double) 6;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.dirt")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		if ((world.func_180495_p(new BlockPos((int) blockx, (int) blocky, (int) blockz)).func_185904_a() == Material.field_151592_s)
				&& (type == (double) 0)) {
			type = (double) 7;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact.glass")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		// Nothing matched, which also covers a hit position whose neighbours were all the same as
		// Blocks.field_150350_a, so the generic impact sound plays.
		if (type == (double) 0) {
			type = (double) -1;
			world.func_184148_a((EntityPlayer) null, x, y, z, SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("wellaza:bullet.impact")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		}
		{
			// Six CRIT particles spawn at the chosen block's integer corner coordinates with no
			// half-block offset. The trailing 1, 1, 1 are passed as the particle speeds.
			int particleCount = 6;
			for (int index0 = 0; index0 < particleCount; index0++) {
				world.func_175688_a(EnumParticleTypes.CRIT, blockx, blocky, blockz, 1, 1, 1);
			}
		}
	}
}
