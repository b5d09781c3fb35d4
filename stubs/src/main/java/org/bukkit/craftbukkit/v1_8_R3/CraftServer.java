// Stand-in for the Bukkit server.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer {
	public final List<Player> players = new ArrayList<>();
	public final Map<String, World> worlds = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final CommandSender console = new CommandSender();
	private final File folder;
	private JavaPlugin plugin;

	public CraftServer(File folder) {
		this.folder = folder;
		console.name = "CONSOLE";
		worlds.put("world", new World("world"));
		// Replaces Bukkit's server on every construction, unlike Bukkit.setServer, which refuses a
		// second server.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	// Nothing can be scheduled, so there is nothing to cancel.
	public void cancelTasks(JavaPlugin plugin) {
	}

	public void load() throws Exception {
		FileConfiguration yml = YamlConfiguration.loadConfiguration(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.server = this;
		plugin.dataFolder = new File(folder, "plugins/" + yml.getString("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			Command command = new Command(yml.getString("commands." + name + ".usage"));
			commands.put((String) name, command);
			for (Object alias : (List<?>) yml.get("commands." + name + ".aliases")) {
				commands.put((String) alias, command);
			}
		}
		plugin.onEnable();
	}

	public void join(Player player) {
		// Every join starts at 0, 64, 0 in world, unlike the server, which uses the player's saved
		// position.
		player.teleport(new Location(worlds.get("world"), 0, 64, 0));
		players.add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.name + " joined the game");
		pluginManager.callEvent(event);
		if (event.getJoinMessage() != null) {
			console.sendMessage(event.getJoinMessage());
		}
	}

	/**
	 * Returns nothing, unlike Bukkit's dispatchCommand, which reports whether the command was
	 * handled.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/**
	 * Only disables the plugin; players, worlds and commands stay as they are, unlike a real
	 * shutdown.
	 */
	public void stop() {
		plugin.onDisable();
	}
}
