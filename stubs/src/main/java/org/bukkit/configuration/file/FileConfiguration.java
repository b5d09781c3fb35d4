// Stand-in for the Bukkit server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public Object get(String path) {
		Object v = find(values, path);
		return v != null ? v : find(defaults, path);
	}

	public String getString(String path) {
		Object v = get(path);
		return v == null ? null : v.toString();
	}

	public int getInt(String path) {
		return number(path).intValue();
	}

	public double getDouble(String path) {
		return number(path).doubleValue();
	}

	private Number number(String path) {
		Object v = get(path);
		return v instanceof Number ? (Number) v : 0;
	}

	public void set(String path, Object value) {
		put(values, path, value);
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	/**
	 * Returns the configuration itself, unlike Bukkit, which returns a separate options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	/**
	 * Returns nothing, unlike Bukkit's options, which return themselves for chaining.
	 */
	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void save(File file) throws IOException {
		if (copyDefaults) {
			copy(defaults, values);
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, out);
		}
	}

	private static Object find(Object section, String path) {
		for (String key : path.split("\\.")) {
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> section, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			if (e.getValue() instanceof Map) {
				to.putIfAbsent(e.getKey(), new LinkedHashMap<String, Object>());
			}
			if (e.getValue() instanceof Map && to.get(e.getKey()) instanceof Map) {
				copy((Map<String, Object>) e.getValue(), (Map<String, Object>) to.get(e.getKey()));
			} else {
				to.putIfAbsent(e.getKey(), e.getValue());
			}
		}
	}
}
