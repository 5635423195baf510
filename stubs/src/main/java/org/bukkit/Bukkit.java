// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import server.Console;

public class Bukkit {
    public static final World world = new World("world");
    public static final Map<String, Player> players = new LinkedHashMap<>();
    static final PluginManager pluginManager = new PluginManager();
    static final BukkitScheduler scheduler = new BukkitScheduler();

    public static CommandSender getConsoleSender() { return Console::print; }
    public static World getWorld(String name) { return name.equals("world") ? world : null; }
    public static PluginManager getPluginManager() { return pluginManager; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
    /**
     * Makes a new manager on each call, while Bukkit hands out the server's single manager.
     */
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
}
