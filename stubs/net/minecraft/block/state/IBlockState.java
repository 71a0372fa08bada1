// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.Rotation;

public interface IBlockState {
	Block func_177230_c();

	Collection<IProperty<?>> func_177227_a();

	/** Each property of the block with its value in this state. */
	ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();

	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	default Material func_185904_a() {
		return func_177230_c().material();
	}

	default int func_185906_d() {
		return func_177230_c().func_149750_m(this);
	}

	default IBlockState func_185907_a(Rotation rot) {
		return func_177230_c().func_185499_a(this, rot);
	}
}
