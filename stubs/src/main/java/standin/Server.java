// Stand-in for a Minecraft server: loads a plug-in, then takes lines from the player ("/") or the console.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Enables the plug-in jar at args[0], then passes stdin lines naming plugin.yml commands to
 * onCommand; unlisted console words op, give and level edit the one player instead.
 */
public class Server {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.onEnable();
		Player player = new Player();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			boolean typed = line.startsWith("/");
			String[] words = line.substring(typed ? 1 : 0).split(" ");
			if (((Map<?, ?>) description.get("commands")).containsKey(words[0]))
				plugin.onCommand(typed ? player : new ConsoleCommandSender(), new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			else switch (typed ? "/" : words[0]) {
			case "op":
				player.op = true;
				break;
			case "give":
				player.hand = new ItemStack(Material.valueOf(words[1]));
				break;
			case "level":
				player.level = Integer.parseInt(words[1]);
				break;
			default:
				System.out.println("Unknown command.");
			}
			System.out.println("[level " + player.level + ", hand " + player.hand.getType() + ", name " + player.hand.getItemMeta().name + "]");
		}
	}
}
