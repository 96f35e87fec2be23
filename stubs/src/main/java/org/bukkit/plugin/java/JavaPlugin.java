// Stand-in for Bukkit's JavaPlugin: the saved config.yml, read over the bundled one.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.*;

public abstract class JavaPlugin {
	public File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try {
			if (configFile.exists())
				config.values.putAll(new Yaml().<Map<String, Object>>load(new String(Files.readAllBytes(configFile.toPath()), "UTF-8")));
		} catch (IOException e) {
			// Read failures throw here, whereas Bukkit logs them and goes on.
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		Map<String, Object> saved = new LinkedHashMap<>();
		if (getConfig().copyDefaults)
			saved.putAll(config.defaults);
		saved.putAll(config.values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			configFile.getParentFile().mkdirs();
			Files.write(configFile.toPath(), new Yaml(options).dump(saved).getBytes("UTF-8"));
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}
}
