// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
    public final String title;
    public final ItemStack[] items;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }
    public String getTitle() { return title; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void clear() { Arrays.fill(items, null); }
    public String toString() {
        String s = title;
        for (int i = 0; i < items.length; i++) if (items[i] != null) s += "\n  " + i + ": " + items[i];
        return s;
    }
}
