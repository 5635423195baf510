// Bukkit API stand-in: an online player (Entity and HumanEntity in one).
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import server.Console;

public class Player implements CommandSender {
    final String name;
    public Location location = new Location(Bukkit.world, 0.5, 100, 0.5, 0, 0);
    public double health = 20;
    public boolean op;
    public final PlayerInventory inventory = new PlayerInventory();
    public Inventory open;
    public Scoreboard board;
    public final List<PotionEffect> effects = new ArrayList<>();
    public Player killer;
    public long hitAt;

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public String getDisplayName() { return name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public Location getLocation() { return location; }
    public boolean teleport(Location to) { location = to; return true; }
    public void setHealth(double health) { this.health = health; }
    /**
     * Every permission is granted exactly when op is set; Bukkit checks each permission and its
     * defaults.
     */
    public boolean hasPermission(String permission) { return op; }
    public void sendMessage(String message) { Console.print("[" + name + "] " + message); }
    /**
     * Sends a chat line naming the sound instead of playing it as Bukkit does.
     */
    public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
    public Player getKiller() { return Bukkit.getScheduler().now - hitAt < 100 ? killer : null; }
    public boolean addPotionEffect(PotionEffect effect, boolean force) {
        effects.removeIf(e -> e.type == effect.type);
        return effects.add(effect);
    }
    public ItemStack getItemInHand() { return inventory.getItem(inventory.held); }
    public PlayerInventory getInventory() { return inventory; }
    public void openInventory(Inventory inventory) { open = inventory; }
    public void closeInventory() { open = null; }
    public void setScoreboard(Scoreboard scoreboard) { board = scoreboard; }
}
