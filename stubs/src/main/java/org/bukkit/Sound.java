// Bukkit API stand-in.
package org.bukkit;

public enum Sound { BURP, IRONGOLEM_HIT, NOTE_BASS }
