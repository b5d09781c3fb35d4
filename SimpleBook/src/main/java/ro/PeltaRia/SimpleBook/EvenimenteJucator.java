/*
 * Listens to Bukkit events to hold players in a fixed state. It hands out a configured written
 * book on join and on every interact event, and stops items from being dropped, clicked around or
 * leash-used. It also clears death drops, freezes hunger and the switch to rain, and blocks
 * non-plugin mob spawns and falling-block landings. Players with book.admin skip the click, drop,
 * leash and right-click limits. BOOK() rebuilds the item from Meniu.instanta's book configuration
 * on every call, so a reload takes effect the next time a book is handed out.
 */
package ro.PeltaRia.SimpleBook;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityChangeBlockEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.PlayerLeashEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.util.Vector;

import ro.PeltaRia.SimpleBook.Util.Utile;

public class EvenimenteJucator implements Listener {

	private static final String Interfata = null;
	List<Player> Gadget = new ArrayList<Player>();
	List<Player> ResetareInventar = new ArrayList<Player>();
	private HashMap<UUID, Vector> velocities = new HashMap<>();
	int Trambulina = 0;
	Integer DiscoClub = 0;

	
	/**
	 * MONITOR runs after every other priority. Slot index 4 is the fifth hotbar slot, the same
	 * index onPlayerUse gets from the default Slots.Book of 5.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void join(PlayerJoinEvent e) {
		 Player p = e.getPlayer();
	     Utile.spawn(p);
		 e.setJoinMessage(null);
		 p.getInventory().setItem(4, BOOK());
	}
	
	@EventHandler
	public void onEntityChangeBlock(EntityChangeBlockEvent e) {
		// Cancelling the change for a falling block stops sand or gravel from becoming a block
		// where it lands.
		if(e.getEntity() instanceof FallingBlock){
		e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		e.setLeaveMessage(null);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {	
		// Emptying the drop list means nothing spills on death.
		e.getDrops().clear();
	}
	
	@EventHandler
	public void onSpawnLeash(ItemSpawnEvent e) {
		// This removes every item entity of these four types as it spawns, whatever dropped it.
		if(e.getEntity().getItemStack().getType() == Material.LEASH || 
		   e.getEntity().getItemStack().getType() == Material.CARPET || 
		   e.getEntity().getItemStack().getType() == Material.IRON_BLOCK ||
		   e.getEntity().getItemStack().getType() == Material.FENCE) {
			e.getEntity().remove();
		}
	}
	
	@EventHandler
	public void onFoodChange(FoodLevelChangeEvent e) {
		e.setCancelled(true);
		
	}	
	
	@EventHandler
	public void onWeatherChange(WeatherChangeEvent event) {
        // toWeatherState() is true only for a change to rain, so only that is cancelled and
        // clearing still goes through.
        if(event.toWeatherState()) {
            event.setCancelled(true);
        }
    }
		
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Returning early for clicks that are already cancelled means this handler never uncancels
		// them.
		if(e.isCancelled()) return;
		Player p = (Player)e.getWhoClicked();
		if (!p.hasPermission("book.admin")) {
			e.setCancelled(true);
		} else {
			e.setCancelled(false);
		}
	}

	@EventHandler
	public void onLeadInteract(PlayerLeashEntityEvent e) {
	    // For non-admins the held stack is taken out and added back around the cancel, then
	    // updateInventory resends the inventory to the client.
	    if(e.getPlayer().hasPermission("book.admin")) return;      
	    ItemStack i = e.getPlayer().getItemInHand();
	    e.getPlayer().getInventory().remove(i);
	    e.setCancelled(true);
	    e.getPlayer().getInventory().addItem(i);
	    e.getPlayer().updateInventory();
	}
	
	@EventHandler
	public void onSpawnMob(CreatureSpawnEvent e) {
		// Only spawns with reason CUSTOM, which plugins use, get through; natural, spawner and egg
		// spawns are cancelled.
		if(e.getSpawnReason() != CreatureSpawnEvent.SpawnReason.CUSTOM) {
			e.setCancelled(true);
		}
	}
		
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
	    if(e.isCancelled()) return;
	    Player p = e.getPlayer();
	    if(!p.hasPermission("book.admin")) {
	        // The stack is cloned before the dropped entity is removed and then added back to the
	        // inventory, so the player keeps it.
	        ItemStack i = e.getItemDrop().getItemStack().clone();
	        // The event itself is not cancelled. Removing the dropped entity is what stops the
	        // item from staying in the world.
	        e.getItemDrop().remove();
	        e.getPlayer().getInventory().addItem(i);
	    }
	}
	


      // Trambalina Slime
      @EventHandler
       public void eventRightClick (PlayerInteractEntityEvent e)
       {        
               Entity entity = e.getRightClicked();
               if(entity instanceof Slime)
               {
                      Slime slime = (Slime)entity;
                      
                      // The push is 1 upward plus half the player's look direction with its
                      // vertical part zeroed. Looking level along +x adds (0.5, 1, 0). Looking 45°
                      // up along +x gives 0.5 × (0.707, 0.707, 0) = (0.354, 0.354, 0), which
                      // becomes (0.354, 0, 0) after setY(0), so the total added is (0.354, 1, 0).
                      slime.setVelocity(slime.getVelocity().add(new Vector(0, 1 , 0).add(e.getPlayer().getLocation().getDirection().normalize().multiply(0.5).setY(0))));
                      slime.getWorld().playSound(slime.getLocation(), Sound.SLIME_WALK, 1.0F, 1.0F);
		       
               }
        }
	    
	      /**
	       * Reads the keys Author, Book (the title), Lore (one lore line) and Pagini.1 to Pagini.4
	       * (four pages) from the book configuration. Each value goes through Utile.replace, and a
	       * new stack is built on every call.
	       */
	      public ItemStack BOOK() {
	    	    ItemStack is = new ItemStack(Material.WRITTEN_BOOK);
	    	    BookMeta bm = (BookMeta)is.getItemMeta();
	    	    bm.setAuthor(Utile.replace(Meniu.instanta.getBook().getString("Author")));
	    	    bm.setTitle(Utile.replace(Meniu.instanta.getBook().getString("Book")));
	    	    bm.setLore(Arrays.asList(Utile.replace(Meniu.instanta.getBook().getString("Lore"))));
	    	    bm.addPage(Utile.replace(Meniu.instanta.getBook().getString("Pagini.1")));
	    	    bm.addPage(Utile.replace(Meniu.instanta.getBook().getString("Pagini.2")));
	    	    bm.addPage(Utile.replace(Meniu.instanta.getBook().getString("Pagini.3")));
	    	    bm.addPage(Utile.replace(Meniu.instanta.getBook().getString("Pagini.4")));
	    	    is.setItemMeta(bm);
	    	    return is;
	      }
	     
	  	@EventHandler
		public void onPlayerUse(PlayerInteractEvent e) {
			Player p = e.getPlayer();
			// Right-clicks from non-admins are cancelled unless they hold a written book, so the
			// book can still be opened.
			if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
					&& (!p.hasPermission("book.admin"))) {
				if (p.getItemInHand().getType() != Material.WRITTEN_BOOK) {
					e.setCancelled(true);
				}
			}
			// This runs for every interact action and every player, admins included, and refills
			// the slot each time. Slots.Book is 1-based, so the default 5 gives index 4.
			p.getInventory().setItem(Meniu.instanta.getConfig().getInt("Slots.Book") - 1, BOOK());
		}
}
