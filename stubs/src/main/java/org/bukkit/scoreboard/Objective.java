// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class Objective {
    DisplaySlot slot;
    String title;
    final Map<String, Score> scores = new LinkedHashMap<>();

    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public void setDisplayName(String title) { this.title = title; }
    public Score getScore(String entry) { return scores.computeIfAbsent(entry, e -> new Score()); }
    public String toString() {
        return scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score)
                .map(Map.Entry::getKey).collect(Collectors.joining(" | ", title + " | ", ""));
    }
}
