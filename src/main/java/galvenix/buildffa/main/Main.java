/*
 * Starts the plugin: it loads the main config, colour-coded strings, two heights from heights.yml
 * and a spawn location from spawn.yml into static fields, then registers listeners and commands.
 * The steps in onEnable run in a fixed order inside one try block, so a failure in any step skips
 * every later one. Other classes read the loaded values through the public static fields and reach
 * the plugin object through getInstance.
 */
package galvenix.buildffa.main;

import galvenix.buildffa.commands.Stats;
import galvenix.buildffa.commands.set;
import galvenix.buildffa.commands.setSpawn;
import galvenix.buildffa.listener.DeathhighListener;
import galvenix.buildffa.listener.JoinListener;
import galvenix.buildffa.listener.KitManager;
import galvenix.buildffa.listener.ProtectionManager;
import galvenix.buildffa.listener.QuitListener;
import galvenix.buildffa.listener.RuestungsChange;
import galvenix.buildffa.listener.StatsGUI;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Filled only by loadLocationsFromConfig, which adds at most one entry per enable, and stays
     * empty if spawn.yml could not be read.
     */
    public static ArrayList<Location> spawn = new ArrayList<>();
    public static String pf, mapname, ts, website;
    public static double spawnhigh, deathhigh;

    //
    // load und unload
    //

    public static Plugin plugin;
    @Override
    public void onEnable() {
        // Set before anything else so getInstance already returns this plugin while listeners and
        // commands are being created.
        plugin = this;

        try {
            Bukkit.getConsoleSender().sendMessage("§3" + "------------------------");

            // If, for example, the Prefix key is missing, loadStringsFromConfig throws and no
            // events or commands get registered.
            loadConfig();
            loadStringsFromConfig();
            loadIntsFromConfig();
            loadLocationsFromConfig();
            registerEvents();
            registerCommands();

            Bukkit.getConsoleSender().sendMessage("§3" + "------------------------");

        } catch (Exception e) {
            Bukkit.getConsoleSender().sendMessage("§cBeim Aktivieren des Plugins trat ein Fehler auf!");
            Bukkit.getConsoleSender().sendMessage("§cHast du alle Locations gesetzt? /set - /setspawn");
            Bukkit.getConsoleSender().sendMessage("--------------------------------------------------");
            e.printStackTrace();
        }

        // Printed whether or not the load steps above succeeded.
        Bukkit.getConsoleSender().sendMessage("§5" + "---------------------------");
        Bukkit.getConsoleSender().sendMessage(pf + "§a" + "Das Plugin wurde aktiviert...");
        Bukkit.getConsoleSender().sendMessage(pf + "Coder: " + "§e" + "ExampleCoder");
        Bukkit.getConsoleSender().sendMessage(pf + "Version: " + "§e" + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(pf + "Status: " + "§e" + "Online");
        Bukkit.getConsoleSender().sendMessage("§5" + "---------------------------");

    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§5" + "---------------------------");
        Bukkit.getConsoleSender().sendMessage(pf + "§c" + "Das Plugin wurde deaktiviert...");
        Bukkit.getConsoleSender().sendMessage(pf + "Coder: " + "§e" + getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage(pf + "Version: " + "§e" + getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(pf + "Status: " + "§e" + "Offline");
        Bukkit.getConsoleSender().sendMessage("§5" + "---------------------------");

    }


    //
    // loaded Dinge
    //

    private void loadConfig() {
        Bukkit.getConsoleSender().sendMessage("§a" + "Lade die Config...");
        getConfig();
        // copyDefaults plus saveConfig writes the defaults bundled with the plugin into the
        // on-disk config without overwriting keys that already exist.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    private void loadStringsFromConfig() {
        Bukkit.getConsoleSender().sendMessage("§a" + "Lade die Strings aus der Config...");
        // Turns '&' colour codes into '§' codes, so "&6BuildFFA" becomes "§6BuildFFA"; mapname is
        // kept as written.
        pf = getConfig().getString("Prefix").replaceAll("&", "§");
        ts = getConfig().getString("Teamspeak").replaceAll("&", "§");
        website = getConfig().getString("Website").replaceAll("&", "§");
        mapname = getConfig().getString("Mapname");
    }

    private void loadIntsFromConfig() {
        Bukkit.getConsoleSender().sendMessage("§a" + "Lade die Integer aus der Config...");
        // The path is relative to the server's working directory, not taken from getDataFolder.
        File file = new File("plugins//BuildFFA//heights.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        // A missing key yields 0.0.
        spawnhigh = cfg.getDouble("Spawnhigh");
        deathhigh = cfg.getDouble("Deathhigh");
        try {
            // Writes the file back; an IOException is ignored.
            cfg.save(file);
        } catch (IOException e) {
        }
    }

    private void loadLocationsFromConfig() {
        try {
            Bukkit.getConsoleSender().sendMessage("§a" + "Lade Locations aus der Config...");

            File file = new File("plugins//BuildFFA//spawn.yml");
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
            double X = cfg.getDouble("Spawn.X");
            double Y = cfg.getDouble("Spawn.Y");
            double Z = cfg.getDouble("Spawn.Z");
            // Location takes yaw and pitch as floats, so the stored doubles are narrowed.
            float Yaw = (float) cfg.getDouble("Spawn.Yaw");
            float Pitch = (float) cfg.getDouble("Spawn.Pitch");
            World world = Bukkit.getWorld(cfg.getString("Spawn.World"));

            Location loc = new Location(world, X, Y, Z, Yaw, Pitch);

            Main.spawn.add(loc);

        } catch (Exception e) { }

    }


    //
    // reggen
    //

    private void registerEvents() {
        Bukkit.getConsoleSender().sendMessage("§a" + "Regestriere Events...");

        PluginManager pm = Bukkit.getPluginManager();

        pm.registerEvents(new JoinListener(), this);
        pm.registerEvents(new QuitListener(), this);
        pm.registerEvents(new ProtectionManager(), this);
        pm.registerEvents(new KitManager(), this);
        pm.registerEvents(new DeathhighListener(), this);
        pm.registerEvents(new RuestungsChange(), this);
        pm.registerEvents(new StatsGUI(), this);
    }

    private void registerCommands() {
        Bukkit.getConsoleSender().sendMessage("§a" + "Regestriere Commands...");

        // getCommand returns null for a name not declared in plugin.yml, and the resulting
        // exception is caught in onEnable.
        this.getCommand("set").setExecutor(new set());
        this.getCommand("setspawn").setExecutor(new setSpawn());
        this.getCommand("stats").setExecutor(new Stats());
    }


    /**
     * Returns null until onEnable has run.
     */
    public static Plugin getInstance() {
        return plugin;
    }

}
