/*
 * Gives a player a new sidebar board with the map name, the online count, Main.ts and the website,
 * scored 4 down to 1 so they show in that order. A board never updates itself, so callers rebuild
 * it, as JoinListener does for everyone on join.
 */
package utils;

import galvenix.buildffa.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Methods {
	
	public static void setScoreboard(Player p){
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("buildffa", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§e§lBuildFFA");
		obj.getScore("§7Map: §e" + Main.mapname).setScore(4);
		obj.getScore("§7Spieler: §e" + Bukkit.getOnlinePlayers().size()).setScore(3);
		obj.getScore("§7TS: §e" + Main.ts).setScore(2);
		obj.getScore("§7Web: §e" + Main.website).setScore(1);
		p.setScoreboard(board);
	}
	
}
