/*
 * Handles /setspawn: a player with buildffa.setup has their current world, position and facing
 * written under Spawn in plugins/BuildFFA/spawn.yml, then gets a message and a note sound. A
 * player without that permission, or any non-player sender, gets a refusal and nothing is saved.
 * The file is loaded fresh at each call, so any other keys already in it survive the save.
 */
package galvenix.buildffa.commands;

import galvenix.buildffa.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setSpawn implements CommandExecutor {
	String pf = Main.pf;
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		File file = new File("plugins//BuildFFA//spawn.yml");
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// The name check means that, if this executor is bound to another command, it does nothing
		// there but still returns true.
		if(command.getName().equalsIgnoreCase("setspawn")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				if(p.hasPermission("buildffa.setup")){
					// The keys that Main and DeathhighListener read.
					Location loc = p.getLocation();
					cfg.set("Spawn.World", loc.getWorld().getName());
					cfg.set("Spawn.X", loc.getX());
					cfg.set("Spawn.Y", loc.getY());
					cfg.set("Spawn.Z", loc.getZ());
					cfg.set("Spawn.Yaw", loc.getYaw());
					cfg.set("Spawn.Pitch", loc.getPitch());
					p.sendMessage(pf + "Der Spawn wurde gesetzt.");
					p.playSound(loc, Sound.NOTE_BASS, 10F, 10F);
					try {
						cfg.save(file);
					} catch (IOException e) {
					}
				}else{
					p.sendMessage(pf + "§cDafür hast du keine Rechte.");
				}
			}else{
				sender.sendMessage(pf + "Du musst dich auf dem Minecraft Server befinden.");
			}
		}
		
		// Returning true on every path means Bukkit never prints the command's usage text.
		return true;
	}
	
}
