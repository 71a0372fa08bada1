// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.common.config;

public class Property {
	public enum Type {
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		public final char id;

		Type(char id) {
			this.id = id;
		}

		/**
		 * This stub knows only four type letters; Forge also has colour and mod id types, which
		 * here are read back as text.
		 */
		public static Type of(char c) {
			for (Type t : values())
				if (t.id == c)
					return t;
			return STRING;
		}
	}

	private final String name;
	private final Type type;
	private String value;
	private String defaultValue;
	private String comment = "";
	private String minValue;
	private String maxValue;
	private boolean changed;

	public Property(String name, String value, Type type) {
		this.name = name;
		this.value = value;
		this.defaultValue = value;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public Type getType() {
		return type;
	}

	public String getString() {
		return value;
	}

	public void setComment(String comment) {
		this.comment = comment == null ? "" : comment;
	}

	/** The settings screen is not simulated, so its label key and restart flag are not kept. */
	public Property setLanguageKey(String key) {
		return this;
	}

	public Property setRequiresMcRestart(boolean requires) {
		return this;
	}

	void setDefault(String def, String min, String max) {
		defaultValue = def;
		minValue = min;
		maxValue = max;
	}

	String describe() {
		StringBuilder s = new StringBuilder(comment);
		if (minValue != null)
			s.append(" [range: ").append(minValue).append(" ~ ").append(maxValue).append(", default: ").append(defaultValue).append("]");
		else
			s.append(" [default: ").append(defaultValue).append("]");
		return s.toString().trim();
	}

	public int getInt(int _default) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	public double getDouble(double _default) {
		try {
			return Double.parseDouble(value);
		} catch (NumberFormatException e) {
			return _default;
		}
	}

	public boolean getBoolean(boolean _default) {
		if ("true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value))
			return Boolean.parseBoolean(value);
		return _default;
	}

	public void set(String v) {
		if (!v.equals(value))
			changed = true;
		value = v;
	}

	public void set(int v) {
		set(Integer.toString(v));
	}

	public void set(boolean v) {
		set(Boolean.toString(v));
	}

	public void set(double v) {
		set(Double.toString(v));
	}

	public boolean hasChanged() {
		return changed;
	}

	void resetChangedState() {
		changed = false;
	}
}
