// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerJoinEvent extends Event {
    public String message;

    public PlayerJoinEvent(Player player) { super(player); }
    public Player getPlayer() { return player; }
    public void setJoinMessage(String message) { this.message = message; }
}
