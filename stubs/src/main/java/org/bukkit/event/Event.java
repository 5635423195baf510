// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {
    protected final Player player;
    boolean cancelled;

    public Event(Player player) { this.player = player; }
    public boolean isCancelled() { return cancelled; }
    /**
     * Any event here can be cancelled; in Bukkit only Cancellable events can.
     */
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
