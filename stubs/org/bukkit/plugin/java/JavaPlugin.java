// Stand-in for Bukkit's JavaPlugin and its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Config config;

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Config getConfig() {
		return config;
	}

	public void saveConfig() {
		config.file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(config.file)) {
			new Yaml().dump(config, out);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Keys are flat here, so a dotted path is a single key, unlike Bukkit, which splits paths at
	 * dots into nested sections.
	 */
	public static class Config extends HashMap<String, Object> {
		private final File file;

		public Config(String path) throws IOException {
			file = new File(path);
			if (file.exists()) {
				putAll(new Yaml().load(new FileReader(file)));
			}
		}

		public Config options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if (copy) {
				new Yaml().<Map<String, ?>>load(getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
			}
		}

		public void set(String path, Object value) {
			put(path, value);
		}

		public String getString(String path) {
			return (String) get(path);
		}

		public List<String> getStringList(String path) {
			return (List<String>) get(path);
		}
	}
}
