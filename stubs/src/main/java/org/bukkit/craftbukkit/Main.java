// Stand-in for the Bukkit server.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.BookMeta;

public class Main {

	/**
	 * Joins one player and runs each input line as their command, unlike CraftBukkit's full server
	 * launcher.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		CraftServer server = new CraftServer(new File(args[0]));
		server.load();
		Player player = new Player(args[1], Arrays.copyOfRange(args, 2, args.length));
		server.join(player);
		BookMeta book = player.getInventory().items[4].getItemMeta();
		System.out.println("Book: " + book.title + " by " + book.author + ", lore " + book.lore + ", pages " + book.pages);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			server.dispatch(player, line);
		}
		server.stop();
	}
}
