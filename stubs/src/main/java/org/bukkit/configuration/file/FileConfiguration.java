// Stand-in for Bukkit's FileConfiguration: saved values over the bundled defaults.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	public final Map<String, Object> values = new LinkedHashMap<>();
	public Map<String, Object> defaults;
	public boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {
		copyDefaults = copy;
	}

	private Object get(String path) {
		return values.getOrDefault(path, defaults.get(path));
	}

	public String getString(String path) {
		return Objects.toString(get(path), null);
	}

	public int getInt(String path) {
		// A saved non-number gives 0 here, whereas Bukkit falls back to the default number.
		return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0;
	}
}
