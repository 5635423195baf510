// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerQuitEvent extends Event {
    public String message;

    public PlayerQuitEvent(Player player) { super(player); }
    public Player getPlayer() { return player; }
    public void setQuitMessage(String message) { this.message = message; }
}
