// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
    final World world;
    final int y;
    final String key;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.y = y;
        key = x + " " + y + " " + z;
    }
    public int getY() { return y; }
    /**
     * Unset blocks read as AIR here; a Bukkit world has generated terrain.
     */
    public Material getType() { return world.blocks.getOrDefault(key, Material.AIR); }
    public void setType(Material type) { world.blocks.put(key, type); }
}
