// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
    /**
     * Carries no damager, unlike Bukkit's getDamager.
     */
    public EntityDamageByEntityEvent(Player damaged) { super(damaged); }
}
