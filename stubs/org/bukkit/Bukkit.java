// Stand-in for Bukkit and its server.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final Map<String, Player> players = new HashMap<>();

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public Player getPlayer(String name) {
		// This stub matches only the exact name, unlike Bukkit, whose getPlayer also accepts a
		// case-insensitive prefix of a name.
		return players.get(name);
	}

	public static void main(String[] args) throws Exception {
		players.clear();
		Map<?, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.config = new JavaPlugin.Config("plugins/" + description.get("name") + "/config.yml");
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNext();) {
			String name = in.next();
			String[] words = in.nextLine().trim().split(" +");
			boolean op = name.equals("op");
			Player player = players.computeIfAbsent(op ? words[0] : name, key -> new Player(key, players.size()));
			if (op) {
				player.op = true;
			} else if (((Map<?, ?>) description.get("commands")).containsKey(words[0])) {
				plugin.onCommand(player, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				player.sendMessage("Unknown command.");
			}
		}
	}
}
