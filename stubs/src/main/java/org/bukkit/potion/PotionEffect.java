// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
    public final PotionEffectType type;
    final int duration, amplifier;

    /**
     * Ambient is dropped here; Bukkit keeps it.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }
    public String toString() { return type + " " + amplifier + " for " + duration + " ticks"; }
}
