// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();

	/** The text with its formatting; plain text has none. */
	default String func_150254_d() {
		return func_150260_c();
	}
}
