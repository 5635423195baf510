// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory extends Inventory {
    public ItemStack[] armor = new ItemStack[4];
    public int held;

    public PlayerInventory() { super(36, "inventory"); }
    public void setChestplate(ItemStack item) { armor[2] = item; }
    /**
     * Keeps the given array itself; Bukkit copies the items into its slots.
     */
    public void setArmorContents(ItemStack[] items) { armor = items; }
    public String toString() { return super.toString() + "\n  armour " + Arrays.toString(armor); }
}
