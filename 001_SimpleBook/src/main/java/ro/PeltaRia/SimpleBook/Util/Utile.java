package ro.PeltaRia.SimpleBook.Util;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LeashHitch;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;

import ro.PeltaRia.SimpleBook.Meniu;

public class Utile {
	
    public static EnchantGlow glow = null;
    public static HashMap<String, Byte> playerVolume = new HashMap<String, Byte>(); 
    

    public static List<Player> disco = new ArrayList<Player>();
     
    /**
     * Order matters: "[.]" is replaced before "[..]" and "[...]", and "&" becomes the colour sign
     * "§" first. A null argument throws.
     */
    public static String replace(String string) {
        return string.replace("&", "§").replace("[.]", "░").replace("[..]", "▒").replace("[...]", "▓").replace(">>", "▶")
                .replace("<<", "◀").replace("<3", "❤").replace("->", "➽").replace("=>", "➪").replace("[euro]", "€").replace("[usd]", "$");

    }
	    
	public static boolean nuEsteLiber(Location block, Player p) {		
		if (block.getBlock().getType() == Material.AIR) {
			return false;
		}
		return true;
	}

	   
	/**
	 * Clears the Jucatori section and removes the listed mob and hitch types from the Spawn.World
	 * world; repeated once per online player.
	 */
	public static void curata() {
		for(Player p : Bukkit.getOnlinePlayers()) {
		   p.leaveVehicle();			   	
		   Meniu.instanta.getDatabaze().set("Jucatori",null);
		   String w = Meniu.instanta.getDatabaze().getString("Spawn.World");
		   // With no Spawn.World set the method returns at once, so no entities are removed.
		   if(w == null) {
			   return;
		   }
		   for(Entity en : Bukkit.getWorld(Meniu.instanta.getDatabaze().getString("Spawn.World")).getEntitiesByClasses(Chicken.class, LeashHitch.class, Bat.class, Zombie.class, Ocelot.class, Pig.class, Horse.class, Slime.class)) {
			   en.remove();
		   }
	   }
	}
	 
	public static ItemStack removeAttributes(ItemStack item) {
		try {
            // This will get the NMS copy of the given item.
            Object nmsItem = Reflectii.getNMSItem(item);
            // This will get the tag from the nmsItem. (item.tag for those who know what that means)
            Object tag = Reflectii.getNMSValue("ItemStack", "tag", nmsItem);
            // This will create a new instance of a nbttaglist for the attribute list.
            Object modifiers = Reflectii.getNMSClass("NBTTagList").newInstance();
            // An item with no tag gets a fresh compound so the empty AttributeModifiers list can
            // be attached.
            if (tag == null)
                    // This will set the tag in case it was not yet set.
                    tag = Reflectii.getNMSClass("NBTTagCompound").newInstance();
            // This will get the method "set" in the nbttagcompound.
            Method meth = Reflectii.getNMSClass("NBTTagCompound").getDeclaredMethod("set", String.class,
                            Reflectii.getNMSClass("NBTBase"));
            // This will invoke the method "set" in the nbttagcompound inside the tag object.
            meth.invoke(tag, "AttributeModifiers", modifiers);
            // This will change it in the NMS item.
            Reflectii.setNMSValue("ItemStack", "tag", nmsItem, tag);
            // This will return the Bukkit item built from the NMS item.
            return Reflectii.getBukkitItem(nmsItem);
    } catch (Throwable t) {
            // Any reflection failure is printed and the original item returned unchanged.
            t.printStackTrace();
    }
    return item;
	}

	public static boolean blockChange(Location from, Location to) {
		// True only when the two locations lie in different blocks; moves inside one block give
		// false.
		if(from.getBlockX() == to.getBlockX() && from.getBlockY() == to.getBlockY() && from.getBlockZ() == to.getBlockZ())
			return false;
		return true;
	}
	
	public static void spawn(Player p) {
	}
}
