// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    final Inventory inventory;
    final ItemStack item;
    final SlotType slotType;

    public InventoryClickEvent(Player player, Inventory inventory, ItemStack item, SlotType slotType) {
        super(player);
        this.inventory = inventory;
        this.item = item;
        this.slotType = slotType;
    }
    public Player getWhoClicked() { return player; }
    public Inventory getInventory() { return inventory; }
    public ItemStack getCurrentItem() { return item; }
    public SlotType getSlotType() { return slotType; }
}
