package galvenix.buildffa.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;

public class RuestungsChange implements Listener {
	
	/**
	 * Armour stays on, so the Protection kit's chestplate cannot be taken off.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e){
		// Locks every armour slot for any clicker, not only the chestplate.
		if(e.getSlotType() == SlotType.ARMOR){
			e.setCancelled(true);
		}
	}
	
}
