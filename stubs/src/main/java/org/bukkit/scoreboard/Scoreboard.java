// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    final List<Objective> objectives = new ArrayList<>();

    /**
     * Ignores name and criteria; Bukkit rejects duplicate names.
     */
    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }
    public String toString() {
        for (Objective o : objectives) if (o.slot == DisplaySlot.SIDEBAR) return o.toString();
        return "";
    }
}
