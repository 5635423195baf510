/*
 * Answers the stats command for players by sending a framed chat block with their name and the
 * kill and death counts read from StatsManager; other senders get no reply.
 */
package galvenix.buildffa.commands;

import galvenix.buildffa.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import utils.StatsManager;

public class Stats implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(command.getName().equalsIgnoreCase("stats") && (sender instanceof Player)){
			Player p = (Player) sender;
			
			p.sendMessage("§e§l§m------------" + Main.pf + "§e§l§m------------");
			p.sendMessage("§8| §6NAME §8✦ §c" + p.getName());
			p.sendMessage("§8| §6KILLS §8✦ §c" + StatsManager.getKills(p));
			p.sendMessage("§8| §6DEATHS §8✦ §c" + StatsManager.getDeaths(p));
			p.sendMessage("§e§l§m------------" + Main.pf + "§e§l§m------------");
			
		}
		
		// Returns true even for consoles, so Bukkit never shows the command's usage text.
		return true;
	}
	
}
