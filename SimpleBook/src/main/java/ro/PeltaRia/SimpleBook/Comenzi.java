/*
 * Handles the simplebook command for players only. Console senders get false, which makes Bukkit
 * show the command's usage, and players without simplebook.admin get a refusal. No arguments
 * prints a usage line, reload rereads book.yml, info prints a description, and any other first
 * argument prints an unknown-command message.
 */
package ro.PeltaRia.SimpleBook;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ro.PeltaRia.SimpleBook.Util.Utile;

public class Comenzi implements CommandExecutor {

	Meniu plugin;

	public Comenzi(Meniu plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
    	if(!(s instanceof Player)) {
    		return false;
    	}
		if (!s.hasPermission("simplebook.admin")) {
			s.sendMessage(Utile.replace("&cYou are not allowed to do that!"));
			return true;
		}
		if (args.length == 0) {
			s.sendMessage(Utile.replace("&3[.][.][.] &c&lSimpleBook &3[.][.][.]"));
			s.sendMessage(Utile.replace("&c&l-> &a/simplebook reload"));
		    return true;
		}

		// Only args[0] is compared, ignoring case, and extra arguments are ignored; reload goes
		// through the static Meniu.instanta, which is set in onEnable.
		if(args[0].equalsIgnoreCase("reload")) {
			Meniu.instanta.reloadBook();
			s.sendMessage(Utile.replace("&2You have successfully recharged configuration!"));
			return true;
		}
		if (args[0].equalsIgnoreCase("info")) {
		   	 s.sendMessage(Utile.replace("&eThis is a simple plugin for a book."
		   	 		+ "The creator of this plugin is &b&lBookCrafter&e."));
		   	 return true;
		}
		
		
		s.sendMessage(Utile.replace("&eUnknown command writes /book for help"));
		return true;
	}

}
