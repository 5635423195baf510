/*
 * On join, the player gets a coloured join message and an emptied inventory and armour. A Kits
 * chest goes in slot 1 and a Stats book in slot 8, and the player is sent to the first loaded
 * spawn if there is one. Every online player's sidebar is then rebuilt so each shows the new
 * player count. createItem builds a named item with one lore line, and StatsGUI also uses it;
 * createEnchItem adds an enchantment with no level limit.
 */
package galvenix.buildffa.listener;

import galvenix.buildffa.main.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import utils.Methods;

public class JoinListener implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		e.setJoinMessage("§7» §a" + p.getDisplayName() + " §7hat das Spiel betreten");
		p.getInventory().clear();
		// A fresh array of four empty slots clears all armour, helmet to boots.
		p.getInventory().setArmorContents(new ItemStack[4]);
		// Slot 1 is the slot that every kit overwrites.
		p.getInventory().setItem(1, createItem(Material.CHEST, 1, 0, "§9§lKits", "§7Wähle ein Kit aus..."));
		p.getInventory().setItem(8, createItem(Material.BOOK, 1, 0, "§6§lStats", "§7Zeigt deine Kills und Tode..."));
		// An empty Main.spawn means no spawn was loaded, and the player then stays where the
		// server put them.
		if(!Main.spawn.isEmpty()){
			p.teleport(Main.spawn.get(0));
		}
		for(Player all : Bukkit.getOnlinePlayers()){
			Methods.setScoreboard(all);
		}
	}
	
	public ItemStack createItem(Material material, int amount, int subId, String name, String lore){
		ItemStack item = new ItemStack(material, amount, (short) subId);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(Arrays.asList(lore));
		item.setItemMeta(meta);
		return item;
	}
	
	public ItemStack createEnchItem(Material material, int amount, int subId, String name, String lore, Enchantment ench, int level){
		ItemStack item = createItem(material, amount, subId, name, lore);
		item.addUnsafeEnchantment(ench, level);
		return item;
	}
	
}
