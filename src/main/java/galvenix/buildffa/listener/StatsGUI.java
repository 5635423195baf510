/*
 * Opens a nine-slot stats menu when a player right-clicks while holding an item whose display name
 * matches the Stats book from JoinListener. The menu shows the player's kill count in slot 3 and
 * death count in slot 5, read from StatsManager when it opens. Only the name is compared, so any
 * item renamed to that text opens the menu too.
 */
package galvenix.buildffa.listener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

import utils.StatsManager;

public class StatsGUI implements Listener {
	
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		try{
			// An item without a name throws, and the empty catch skips it, as in KitManager.
			if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
				if(p.getItemInHand().getItemMeta().getDisplayName().equals("§6§lStats")){
					Inventory inv = Bukkit.createInventory(null, 9, "§8✸ §eDeine Stats §8✸");
					// The new JoinListener is used only for its item helper; it is not registered,
					// so none of its join handling runs.
					inv.setItem(3, new JoinListener().createItem(Material.DIAMOND_SWORD, 1, 0, "§3Kills §8✦ §c" + StatsManager.getKills(p), "§7Deine Kills"));
					inv.setItem(5, new JoinListener().createItem(Material.BONE, 1, 0, "§3Deaths §8✦ §c" + StatsManager.getDeaths(p), "§7Deine Tode"));
					p.playSound(p.getLocation(), Sound.NOTE_BASS, 10F, 10F);
					p.openInventory(inv);
				}
			}
		}catch(Exception err){
			
		}
	}
	
}
