/*
 * Provides a kit selection menu and the methods that hand out each kit. Right-clicking with an
 * item named Kits opens a 27-slot menu with four kit icons; clicks inside that menu are cancelled,
 * and separate handlers match the clicked icon's display name, give the kit and close the menu.
 * Each load method records the player in a static list, which DeathhighListener reads to give the
 * same kit again after a fall. Menus and items are recognised only by their titles and display
 * names, so a changed icon name must be changed in the menu and in its handler alike.
 */
package galvenix.buildffa.listener;

import galvenix.buildffa.storage.StringStorage;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KitManager implements Listener {
	private String pf = new StringStorage().pf;
	/**
	 * Used both to build the menu and to recognise its clicks, so the two always match.
	 */
	private String title = "§8✸ §eWähle ein Kit aus §8✸";
	/**
	 * Static so every KitManager instance, including the ones DeathhighListener creates, shares
	 * the same lists; each load adds the player again.
	 */
	public static ArrayList<Player> blocks = new ArrayList<Player>();
	public static ArrayList<Player> bow = new ArrayList<Player>();
	public static ArrayList<Player> snowball = new ArrayList<Player>();
	public static ArrayList<Player> protection = new ArrayList<Player>();
	
	
	@EventHandler
	public void onClick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		try{
			if(p.getItemInHand() != null && !p.getItemInHand().equals(Material.AIR)){
				// Java binds && tighter than ||, so this reads as right-click air, or right-click
				// block with a non-null action.
				if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK) && e.getAction() != null){
					if(p.getItemInHand().getItemMeta().getDisplayName().equals("§9§lKits") && p.getItemInHand().getItemMeta().getDisplayName() != null){
						Inventory inv = Bukkit.createInventory(null, 9*3, title);
						// All 27 slots (o from 0 to 26) get the placeholder first, so the four
						// icons below overwrite only their own slots.
						ItemStack placeholder = new JoinListener().createItem(Material.STAINED_GLASS_PANE, 1, 7, " ", " ");
						for(int o = 0; o != 9*3; o++){
							inv.setItem(o, placeholder);
						}
						// Slots 10, 12, 14 and 16 are every other slot of the middle row, which
						// spans slots 9 to 17.
						inv.setItem(10, new JoinListener().createItem(Material.SANDSTONE, 1, 0, "§8➟ §3Blöcke", "§8[§c✦§8] §7§l32Blöcke"));
						inv.setItem(12, new JoinListener().createEnchItem(Material.BOW, 1, 0, "§8➟ §3Sniper", "§8[§c✦§8] §7§l3Pfeile", Enchantment.ARROW_KNOCKBACK, 2));
						inv.setItem(14, new JoinListener().createItem(Material.SNOW_BALL, 1, 0, "§8➟ §3Schneemann", "§8[§c✦§8] §7§l32Schneebälle"));
						inv.setItem(16, new JoinListener().createEnchItem(Material.CHAINMAIL_CHESTPLATE, 1, 0, "§8➟ §3Protection", "§8[§c✦§8] §7§lProtection 2", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
						p.playSound(p.getLocation(), Sound.NOTE_BASS, 10F, 10F);
						p.openInventory(inv);
					}
				}
			}
		}catch(Exception err){
			
		}
	}
	
	@EventHandler
	public void onBlockClick(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		try{
			// Cancelling here stops the player from taking or moving any item in the menu; the
			// other three click handlers rely on this one for that.
			if(e.getInventory().getTitle().equals(title)){
				e.setCancelled(true);
			}
			// Bukkit calls all four click handlers for each click, and each acts only when the
			// clicked name matches its own kit.
			if(e.getCurrentItem() != null && !e.getCurrentItem().equals(Material.AIR) && e.getInventory().getTitle().equals(title)){
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➟ §3Blöcke")){
					p.playSound(p.getLocation(), Sound.BURP, 1F, 1F);
					loadBlocks(p);
					p.closeInventory();
				}
			}
		}catch(Exception err){
			
		}
	}
	
	@EventHandler
	public void onBow(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		try{
			if(e.getCurrentItem() != null && !e.getCurrentItem().equals(Material.AIR) && e.getInventory().getTitle().equals(title)){
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➟ §3Sniper")){
					p.playSound(p.getLocation(), Sound.BURP, 1F, 1F);
					loadSniper(p);
					p.closeInventory();
				}
			}
		}catch(Exception err){
			
		}
	}
	
	@EventHandler
	public void onSnowball(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		try{
			if(e.getCurrentItem() != null && !e.getCurrentItem().equals(Material.AIR) && e.getInventory().getTitle().equals(title)){
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➟ §3Schneemann")){
					p.playSound(p.getLocation(), Sound.BURP, 1F, 1F);
					loadSnowball(p);
					p.closeInventory();
				}
			}
		}catch(Exception err){
			
		}
	}
	
	@EventHandler
	public void onProtClick(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		try{
			if(e.getCurrentItem() != null && !e.getCurrentItem().equals(Material.AIR) && e.getInventory().getTitle().equals(title)){
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➟ §3Protection")){
					p.playSound(p.getLocation(), Sound.BURP, 1F, 1F);
					loadProtection(p);
					p.closeInventory();
				}
			}
		}catch(Exception err){
			
		}
	}
	
	public void loadBlocks(Player p){
		blocks.add(p);
		// Slot 1 gets the kit item and slot 2 a barrier marker.
		p.getInventory().setItem(1, new JoinListener().createItem(Material.SANDSTONE, 32, 0, "§3Blöcke", "§7Diese Blöcke verschwinden nach 6Sekunden..."));
		p.getInventory().setItem(2, new JoinListener().createItem(Material.BARRIER, 1, 0, "§4§lCLOSED", "§7Du hast bereits ein Kit ausgewählt..."));
	}
	
	public void loadSniper(Player p){
		bow.add(p);
		p.getInventory().setItem(1, new JoinListener().createEnchItem(Material.BOW, 1, 0, "§3Bogen", "§7Dieser Bogen mach erheblich mehr Knockback...", Enchantment.ARROW_KNOCKBACK, 2));
		p.getInventory().setItem(2, new JoinListener().createItem(Material.ARROW, 3, 0, "§ePfeil", "§7In Kombination mit dem Bogen sind die Pfeile effektiv..."));
	}
	
	public void loadSnowball(Player p){
		snowball.add(p);
		// Only slot 1 is set, so whatever is in slot 2 stays.
		p.getInventory().setItem(1, new JoinListener().createItem(Material.SNOW_BALL, 32, 0, "§3Schnbälle", "§7Halt Gegner mit den Schnebällen von dir fern..."));
	}
	
	public void loadProtection(Player p){
		protection.add(p);
		p.getInventory().setItem(1, new JoinListener().createItem(Material.BARRIER, 1, 0, "§c§l✘", "§7Du hast bereits ein Kit gewählt."));
		// Replaces whatever chestplate the player was wearing.
		p.getInventory().setChestplate(new JoinListener().createEnchItem(Material.CHAINMAIL_CHESTPLATE, 1, 0, "§3Chestplate §8| §3Lvl 2", "§7Mit dieser Brustplatte kannst du dich sichere fühlen..", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
	}
	
}
