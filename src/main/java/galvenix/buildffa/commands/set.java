/*
 * Handles the setup command that stores map settings. With the buildffa.setup permission, a player
 * stores their current Y as the death or spawn height in heights.yml, or writes the map name to
 * the plugin config, refreshes the cached Main.mapname and redraws every online player's
 * scoreboard. No arguments prints a help block; an unknown first argument does nothing.
 */
package galvenix.buildffa.commands;

import galvenix.buildffa.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import utils.Methods;

public class set implements CommandExecutor {
	String pf = Main.pf;
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// heights.yml is read fresh on each call, so a save writes the file's current contents
		// plus the one changed key.
		File file = new File("plugins//BuildFFA//heights.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(command.getName().equalsIgnoreCase("set")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("buildffa.setup")){
					if(args.length == 0){
						p.sendMessage("§8§l§m---------" + pf + "§8§l§m---------");
						p.sendMessage(pf + "/set deathhigh §9- §eSetze die Todeshöhe.");
						p.sendMessage(pf + "/set spawnhigh §9- §eSetze die Spawnhöhe");
						p.sendMessage(pf + "/set mapname <Name> §9- §eSetze den Namen der im Scoreboard steht.");
						p.sendMessage("§8§l§m---------" + pf + "§8§l§m---------");
					}else if(args[0].equalsIgnoreCase("deathhigh")){
						  // Stores the raw double Y, so standing at 64.5 stores 64.5.
						  cfg.set("Deathhigh", p.getLocation().getY());
						  p.sendMessage(pf + "Die Todeshöhe wurde zu §e" + p.getLocation().getY() + " §7gesetzt.");
						  p.playSound(p.getLocation(), Sound.NOTE_BASS, 10F, 10F);
						  try {
							  cfg.save(file);
						  } catch (IOException e) {
						  }
					}else if(args[0].equalsIgnoreCase("spawnhigh")){
						  cfg.set("Spawnhigh", p.getLocation().getY());
						  p.sendMessage(pf + "Die Spawnhöhe wurde zu §e" + p.getLocation().getY() + " §7gesetzt.");
						  p.playSound(p.getLocation(), Sound.NOTE_BASS, 10F, 10F);
						  try {
							  cfg.save(file);
						  } catch (IOException e) {
						  }
					}else if(args[0].equalsIgnoreCase("mapname")){
						// Exactly two arguments are required, so a name with spaces such as "/set
						// mapname Big Map" gets the syntax message.
						if(args.length == 2){
							Main.getInstance().getConfig().set("Mapname", args[1]);
							  Main.getInstance().saveConfig();
							  p.sendMessage(pf + "Der Mapname wurde zu §e" + args[1] + " §7gesetzt.");
							  p.playSound(p.getLocation(), Sound.NOTE_BASS, 10F, 10F);
							  // Read back from the config so the cached field matches what was
							  // just saved.
							  Main.mapname = Main.getInstance().getConfig().getString("Mapname");
							  // The redraw runs one tick later on the main thread, after this
							  // command has returned.
							  Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
									
									@Override
									public void run() {
										for(Player all : Bukkit.getOnlinePlayers()){
											Methods.setScoreboard(all);
										}
									}
								}, 1L);
						}else{
							p.sendMessage(pf + "§cSyntax: §e/set mapname <Name>");
						}
						 
					}
				}else{
					p.sendMessage(pf + "§cDafür hast du keine Rechte.");
				}
			}else{
				sender.sendMessage(pf + "Du musst dich auf dem Minecraft Server befinden.");
			}
		}
		
		return true;
	}
	
}
