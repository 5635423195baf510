/*
 * Treats falling below the configured death height as a death. Each move event compares the
 * player's Y with Main.deathhigh; below it, the spawn location is rebuilt from spawn.yml, the
 * player is healed, charged a death, given their kit again through the static KitManager lists and
 * teleported, and a valid killer is credited with a kill.
 */
package galvenix.buildffa.listener;

import galvenix.buildffa.main.Main;
import galvenix.buildffa.storage.StringStorage;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import utils.StatsManager;

public class DeathhighListener implements Listener {
	private String pf = new StringStorage().pf;
	
	@EventHandler
	public void onMove(PlayerMoveEvent e){
		final Player p = e.getPlayer();
		// Read before anything changes; getKiller can be null, which leads to the plain death
		// message.
		Player k = p.getKiller();
		double Y  = p.getLocation().getY();
		if(Y < Main.deathhigh){
			final File file = new File("plugins//BuildFFA//spawn.yml");
			final YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			final World w = Bukkit.getWorld(cfg.getString("Spawn.World"));
			final double X = cfg.getDouble("Spawn.X");
			final double YSpawn = cfg.getDouble("Spawn.Y");
			final double Z = cfg.getDouble("Spawn.Z");
			final float Yaw = (float)cfg.getDouble("Spawn.Yaw");
			final float Pitch = (float)cfg.getDouble("Spawn.Pitch");
			try {
				cfg.save(file);
			} catch (IOException e1) {
			}
			final Location loc = new Location(w, X, YSpawn, Z, Yaw, Pitch);
			p.setHealth(20);
			StatsManager.addDeath(p);
			p.playSound(p.getLocation(), Sound.IRONGOLEM_HIT, 1F, 1F);
			// The kit is given again before the teleport; setKit checks the lists in the order
			// blocks, bow, snowball, protection, so the first list holding the player decides the
			// kit, and a player in none gets nothing.
			setKit(p);
			p.teleport(loc);
			
			
			// Excluding the player themself means a fall is never counted as their own kill.
			if(k != null && k != p){
				StatsManager.addKill(k);
				k.sendMessage(pf + "Du hast §e" + p.getName() + " §7getötet.");
				// 2*20 ticks is two seconds at 20 ticks per second; amplifier 3 gives level four
				// regeneration.
				k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 2*20, 3, true), true);
				p.sendMessage(pf + "Du wurdest von §c" + k.getName() + " §7getötet.");
			}else{
				p.sendMessage(pf + "§cDu bist Gestorben.");
			}
		}
	}
	
	private void setKit(Player p){
		if(KitManager.blocks.contains(p)){
			new KitManager().loadBlocks(p);
		}else if(KitManager.bow.contains(p)){
			new KitManager().loadSniper(p);
		}else if(KitManager.snowball.contains(p)){
			new KitManager().loadSnowball(p);
		}else if(KitManager.protection.contains(p)){
			new KitManager().loadProtection(p);
		}
		
	}
	 
}
