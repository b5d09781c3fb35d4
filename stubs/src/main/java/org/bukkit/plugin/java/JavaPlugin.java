// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class JavaPlugin {
	public CraftServer server;
	public File dataFolder;
	private FileConfiguration config;

	public CraftServer getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// This stub adds no defaults from a bundled config.yml, unlike Bukkit.
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
