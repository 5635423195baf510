/*
 * Counts each player's kills and deaths: the four public methods pass "Kills" or "Deaths" to one
 * reader or one incrementer, so a new counter only needs a new key.
 */
package utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class StatsManager {
	
	public static int getKills(Player p){
		return get(p, "Kills");
	}
	
	public static int getDeaths(Player p){
		return get(p, "Deaths");
	}
	
	public static void addKill(Player p){
		add(p, "Kills");
	}
	
	public static void addDeath(Player p){
		add(p, "Deaths");
	}
	
	/**
	 * The counts are kept per UUID in stats.yml, which is reloaded on every call like heights.yml.
	 */
	private static int get(Player p, String key){
		File file = new File("plugins//BuildFFA//stats.yml");
		return YamlConfiguration.loadConfiguration(file).getInt(p.getUniqueId() + "." + key);
	}
	
	private static void add(Player p, String key){
		File file = new File("plugins//BuildFFA//stats.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// A missing key reads as 0, so the first add stores 1; since the read and the write happen
		// in one call, each add builds on the last saved count.
		cfg.set(p.getUniqueId() + "." + key, cfg.getInt(p.getUniqueId() + "." + key) + 1);
		try {
			cfg.save(file);
		} catch (IOException e) {
		}
	}
	
}
