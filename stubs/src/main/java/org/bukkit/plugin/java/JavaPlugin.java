// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import server.Console;

public abstract class JavaPlugin implements Plugin {
    public PluginDescriptionFile description;
    YamlConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public PluginDescriptionFile getDescription() { return description; }
    /**
     * Looks up any plugin's command by name, unlike Bukkit, which only gives this plugin's own.
     */
    public Command getCommand(String name) { return Console.commands.get(name); }
    File configFile() { return new File("plugins/" + description.getName() + "/config.yml"); }
    public YamlConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(configFile());
            config.defaults = YamlConfiguration.load(getClass().getClassLoader().getResourceAsStream("config.yml"));
        }
        return config;
    }
    public void saveConfig() {
        try {
            getConfig().save(configFile());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
