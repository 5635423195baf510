// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * Returns nothing here; Bukkit returns a BukkitTask.
     */
    public void runTaskLater(Plugin plugin, long delay) { Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, this, delay); }
}
