// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    final Material type;
    public int amount;
    final short data;
    ItemMeta meta = new ItemMeta();
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Material type, int amount, short data) {
        this.type = type;
        this.amount = amount;
        this.data = data;
    }
    public Material getType() { return type; }
    /**
     * Returns the live meta, so edits apply without setItemMeta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }
    public boolean setItemMeta(ItemMeta meta) { this.meta = meta; return true; }
    public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
    public String toString() { return type + ":" + data + " x" + amount + " " + meta.getDisplayName() + " " + enchantments; }
}
