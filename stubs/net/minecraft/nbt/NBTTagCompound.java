// Stand-in for the block game, not the real thing: only what the mod calls, kept in memory.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A typed map: each key keeps a value of one tag type (numbers, strings, nested compounds). */
public class NBTTagCompound {
	/**
	 * Keeps tags in an insertion-ordered map, writing each as type byte, key and value and ending
	 * with a zero byte; unlike the game, it has no short, array or list tags.
	 */
	private static final byte BYTE = 1, INT = 3, LONG = 4, FLOAT = 5, DOUBLE = 6, STRING = 8, COMPOUND = 10;
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	public void func_74757_a(String key, boolean value) {
		tags.put(key, (byte) (value ? 1 : 0));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, value);
	}

	public void func_74776_a(String key, float value) {
		tags.put(key, value);
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, value);
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, value);
	}

	public void func_74782_a(String key, NBTTagCompound value) {
		tags.put(key, value);
	}

	private Number number(String key) {
		Object o = tags.get(key);
		return o instanceof Number ? (Number) o : 0;
	}

	public boolean func_74767_n(String key) {
		return number(key).byteValue() != 0;
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public String func_74779_i(String key) {
		Object o = tags.get(key);
		return o instanceof String ? (String) o : "";
	}

	public NBTTagCompound func_74775_l(String key) {
		Object o = tags.get(key);
		return o instanceof NBTTagCompound ? (NBTTagCompound) o : new NBTTagCompound();
	}

	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, Object> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue() instanceof NBTTagCompound ? ((NBTTagCompound) e.getValue()).func_74737_b() : e.getValue());
		return copy;
	}

	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : tags.entrySet()) {
			Object v = e.getValue();
			byte id = v instanceof Byte ? BYTE : v instanceof Integer ? INT : v instanceof Long ? LONG : v instanceof Float ? FLOAT
					: v instanceof Double ? DOUBLE : v instanceof String ? STRING : COMPOUND;
			out.writeByte(id);
			out.writeUTF(e.getKey());
			switch (id) {
				case BYTE: out.writeByte((Byte) v); break;
				case INT: out.writeInt((Integer) v); break;
				case LONG: out.writeLong((Long) v); break;
				case FLOAT: out.writeFloat((Float) v); break;
				case DOUBLE: out.writeDouble((Double) v); break;
				case STRING: out.writeUTF((String) v); break;
				default: ((NBTTagCompound) v).write(out);
			}
		}
		out.writeByte(0);
	}

	public static NBTTagCompound read(DataInput in) throws IOException {
		NBTTagCompound nbt = new NBTTagCompound();
		for (byte id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			Object v;
			switch (id) {
				case BYTE: v = in.readByte(); break;
				case INT: v = in.readInt(); break;
				case LONG: v = in.readLong(); break;
				case FLOAT: v = in.readFloat(); break;
				case DOUBLE: v = in.readDouble(); break;
				case STRING: v = in.readUTF(); break;
				// Nested compounds are read with no depth or size limit, unlike the game's reader.
				default: v = read(in);
			}
			nbt.tags.put(key, v);
		}
		return nbt;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Gives the map's key=value form, not the game's text form with type suffixes.
		return tags.toString();
	}
}
