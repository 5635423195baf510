// Bukkit API stand-in.
package org.bukkit.plugin;

import org.bukkit.configuration.file.YamlConfiguration;

public interface Plugin {
    YamlConfiguration getConfig();
    void saveConfig();
}
