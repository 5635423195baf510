// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    final List<Object[]> handlers = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, m});
        }
    }
    public void callEvent(Event event) {
        // Runs handlers in registration order with no priority sort, unlike Bukkit.
        for (Object[] h : handlers) {
            Method m = (Method) h[1];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(h[0], event);
            } catch (Exception e) {
                (e.getCause() != null ? e.getCause() : e).printStackTrace();
            }
        }
    }
}
