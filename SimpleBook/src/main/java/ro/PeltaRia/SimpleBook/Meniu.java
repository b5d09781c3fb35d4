/*
 * Main plugin class. onEnable first stores itself in the static instanta, which the listener and
 * command read. It then registers them, loads book.yml and database.yml from the data folder, and
 * writes default values into config.yml and book.yml. The listener builds its book from getBook(),
 * and reloadBook() swaps that object for a fresh load. onDisable unregisters this plugin's
 * listeners, cancels its scheduled tasks and calls Utile.curata.
 */
package ro.PeltaRia.SimpleBook;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ro.PeltaRia.SimpleBook.Util.Utile;

public class Meniu extends JavaPlugin {
	public static Meniu instanta;
	private File bookFile;
	private File databaseFile;
	private FileConfiguration book;
	private FileConfiguration database;

	@Override
	public void onEnable() {
		 // This has to come first, because the handlers and the command reach the plugin only
		 // through this static field.
		 instanta = this;
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new EvenimenteJucator(), this);
	    this.getCommand("simplebook").setExecutor(new Comenzi(this));
		Bukkit.getServer().getConsoleSender().sendMessage("§a- Loading book...");
		this.bookFile = new File(this.getDataFolder(), "book.yml");
		this.databaseFile = new File(this.getDataFolder(), "database.yml");
		// Loading a file that does not exist yet gives an empty configuration; lanseazaBook and
		// lanseazaDatabase fill it in and create the file.
		this.book = YamlConfiguration.loadConfiguration(this.bookFile);
		this.database = YamlConfiguration.loadConfiguration(this.databaseFile);
		lanseazaConfig();
		lanseazaBook();
		lanseazaDatabase();
		Bukkit.getServer().getConsoleSender().sendMessage("§a- Upload reflections...");
		Bukkit.getServer().getConsoleSender().sendMessage("§eThe problem repaired!");
		Bukkit.getServer().getConsoleSender().sendMessage("§aConfiguration successfully loaded");
		Bukkit.getServer().getConsoleSender().sendMessage("§aReflections were loaded successfully");  
		Bukkit.getServer().getConsoleSender().sendMessage("§aConfiguration has been loaded successfully");
		Bukkit.getServer().getConsoleSender().sendMessage("§aReflections were loaded successfully");
	}

	private void lanseazaConfig() {
		FileConfiguration config = getConfig();
		config.addDefault("Slots.Book", 5);
		// With copyDefaults on, saveConfig writes Slots.Book: 5 only where it is missing and keeps
		// values already in the file.
		config.options().copyDefaults(true);
		saveConfig();
	}

	private void lanseazaBook() {
		FileConfiguration book = getBook();
		book.addDefault("Book", "&c>>Book<<");
		book.addDefault("Author", "&cAuthor");
		book.addDefault("Lore", "&cLore");
		book.addDefault("Pagini", "");
		book.addDefault("Pagini.1", "Page 1");
		book.addDefault("Pagini.2", "Page 2");
		book.addDefault("Pagini.3", "Page 3");
		book.addDefault("Pagini.4", "Page 4");
		// As with config.yml, the save writes only the defaults that book.yml lacks.
		book.options().copyDefaults(true);
		try {
			book.save(bookFile);
		} catch (IOException e) {
		}
	}

	/**
	 * No defaults are added here, so the save only creates database.yml or rewrites what was
	 * loaded.
	 */
	private void lanseazaDatabase() {
		FileConfiguration baza = getDatabaze();
		baza.options().copyDefaults(true);
		try {
			baza.save(databaseFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration getBook() {
		return this.book;
	}

	public FileConfiguration getDatabaze() {
		return this.database;
	}

	public void reloadBook() {
		// The new object carries none of the defaults added in lanseazaBook, so its values come
		// only from the file as it is now.
		this.book = YamlConfiguration.loadConfiguration(this.bookFile);
	}

	public void reloadDatabase() {
		this.database = YamlConfiguration.loadConfiguration(this.databaseFile);
	}

	public void saveDatabase() {
		try {
			getDatabaze().save(this.databaseFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onDisable() {
	      HandlerList.unregisterAll(this);
	      Bukkit.getScheduler().cancelTasks(this);
	      Utile.curata();
	}
}
