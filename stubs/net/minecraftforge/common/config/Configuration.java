// Stand-in for the game's mod loader (Forge), not the real thing: only what the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads and writes a settings file: categories in braces, one "T:key=value" line per setting, each with
 * its comment line above it.
 */
public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	private final Map<String, List<String>> order = new LinkedHashMap<>();
	private boolean changed;

	/**
	 * Forge's constructor already loads the file; this one reads nothing until load is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		// Forge creates a missing file here; this stub leaves it absent and starts with no
		// categories.
		if (!file.exists())
			return;
		try {
			Map<String, Property> current = null;
			for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				if (line.endsWith("{")) {
					String name = line.substring(0, line.length() - 1).trim().replace("\"", "");
					current = categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
				} else if (line.equals("}")) {
					current = null;
				} else if (current != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
					int eq = line.indexOf('=');
					String key = line.substring(2, eq).replace("\"", "");
					current.put(key, new Property(key, line.substring(eq + 1), Property.Type.of(line.charAt(0))));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet()) {
			out.append('"').append(cat.getKey()).append("\" {\n");
			List<String> keys = new ArrayList<>(order.getOrDefault(cat.getKey(), new ArrayList<>()));
			for (String k : cat.getValue().keySet())
				if (!keys.contains(k))
					keys.add(k);
			for (String k : keys) {
				Property p = cat.getValue().get(k);
				if (p == null)
					continue;
				out.append("    # ").append(p.describe()).append("\n");
				out.append("    ").append(p.getType().id).append(':').append(k).append('=').append(p.getString()).append("\n\n");
				p.resetChangedState();
			}
			out.append("}\n\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		changed = false;
	}

	public boolean hasChanged() {
		if (changed)
			return true;
		for (Map<String, Property> cat : categories.values())
			for (Property p : cat.values())
				if (p.hasChanged())
					return true;
		return false;
	}

	private Property get(String category, String key, String def, String comment, Property.Type type, String min, String max) {
		Map<String, Property> cat = categories.computeIfAbsent(category, k -> new LinkedHashMap<>());
		Property p = cat.get(key);
		if (p == null || p.getType() != type) {
			p = new Property(key, def, type);
			cat.put(key, p);
			changed = true;
		}
		p.setDefault(def, min, max);
		if (comment != null)
			p.setComment(comment);
		return p;
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, Boolean.toString(defaultValue), null, Property.Type.BOOLEAN, null, null);
	}

	public Property get(String category, String key, int defaultValue, String comment, int minValue, int maxValue) {
		return get(category, key, Integer.toString(defaultValue), comment, Property.Type.INTEGER, Integer.toString(minValue), Integer.toString(maxValue));
	}

	public Property get(String category, String key, double defaultValue, String comment, double minValue, double maxValue) {
		return get(category, key, Double.toString(defaultValue), comment, Property.Type.DOUBLE, Double.toString(minValue), Double.toString(maxValue));
	}

	public Configuration setCategoryPropertyOrder(String category, List<String> propOrder) {
		order.put(category, new ArrayList<>(propOrder));
		return this;
	}
}
