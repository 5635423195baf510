// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    public long now;
    final List<Object[]> tasks = new ArrayList<>();

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        tasks.add(new Object[] {now + delay, task});
        // Id is queue size and can repeat; Bukkit's ids are unique.
        return tasks.size();
    }
    public void tick() {
        now++;
        for (Object[] t : new ArrayList<>(tasks)) {
            if ((Long) t[0] > now) continue;
            tasks.remove(t);
            try {
                ((Runnable) t[1]).run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
