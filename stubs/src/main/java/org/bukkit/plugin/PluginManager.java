// Stand-in for the Bukkit server.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	public final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Listener listener : new ArrayList<>(listeners.keySet())) {
				for (Method m : listener.getClass().getMethods()) {
					EventHandler handler = m.getAnnotation(EventHandler.class);
					// This stub does not check ignoreCancelled, unlike Bukkit.
					if (handler != null && handler.priority() == priority && m.getParameterTypes()[0].isInstance(event)) {
						try {
							m.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							// Bukkit logs handler errors and goes on; this stub throws instead.
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}
}
