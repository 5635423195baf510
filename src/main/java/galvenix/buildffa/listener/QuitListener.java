/*
 * Sets a custom quit message and, one tick after a player leaves, redraws the scoreboard of every
 * online player.
 */
package galvenix.buildffa.listener;

import galvenix.buildffa.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

import utils.Methods;

public class QuitListener implements Listener {
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		e.setQuitMessage("§7« §c" + p.getDisplayName() + " §7hat das Spiel verlassen");
	}
	
	@EventHandler
	public void setBoard(PlayerQuitEvent e){
		  // Delayed one tick so the redraw runs after the quit event has finished, not while the
		  // leaving player is still being processed.
		  new BukkitRunnable() {				
			@Override
			public void run() {
				for(Player all : Bukkit.getOnlinePlayers()){
					Methods.setScoreboard(all);
				}
				
			}
		}.runTaskLater(Main.getInstance(), 1L);
	}
}
