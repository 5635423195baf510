// Stand-in Minecraft server: enables each plugins/*.jar by its plugin.yml, then runs one console line a tick.
package server;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
    public static final StringBuilder log = new StringBuilder();
    public static final Map<String, Command> commands = new HashMap<>();
    static final List<JavaPlugin> plugins = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        // Jars are enabled in directory listing order, with no ordering by declared plugin
        // dependencies as the real server does.
        for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
            enable(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Console.class.getClassLoader()));
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String s; (s = in.readLine()) != null && !s.trim().equals("stop"); ) line(s);
        stop();
    }

    public static void enable(ClassLoader loader) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(loader.getResourceAsStream("plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + description.yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.description = description;
        // A command name declared by two plugins goes to whichever jar loads last; the real server
        // keeps the first and reaches the other by a plugin-name prefix.
        for (Object name : ((Map<?, ?>) description.yml.get("commands")).keySet()) commands.put("" + name, new Command("" + name));
        plugins.add(plugin);
        plugin.onEnable();
    }

    public static void stop() {
        for (JavaPlugin plugin : plugins) plugin.onDisable();
    }

    public static void print(String s) {
        log.append(s).append('\n');
        System.out.println(s);
    }

    /** Runs one console line; then a tick passes (wait N: N ticks). */
    public static void line(String line) {
        String[] a = line.trim().split(" ");
        try {
            if (a[0].equals("wait")) {
                for (int i = Integer.parseInt(a[1]); i > 0; i--) Bukkit.getScheduler().tick();
                return;
            }
            run(a, line.trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bukkit.getScheduler().tick();
    }

    static void run(String[] a, String line) {
        if (line.startsWith("/")) {
            command(Bukkit.getConsoleSender(), line.substring(1));
            return;
        }
        switch (a[0]) {
        case "block":
            print("" + block(a, 1).getType());
            return;
        case "join":
            Bukkit.players.put(a[1], new Player(a[1]));
            print(call(new PlayerJoinEvent(Bukkit.players.get(a[1]))).message);
            return;
        case "quit":
            print(call(new PlayerQuitEvent(Bukkit.players.get(a[1]))).message);
            Bukkit.players.remove(a[1]);
            return;
        case "op":
            Bukkit.players.get(a[1]).op = true;
            return;
        }
        Player p = Bukkit.players.get(a[0]);
        if (a[1].startsWith("/")) {
            command(p, line.substring(a[0].length() + 2));
            return;
        }
        switch (a[1]) {
        case "move":
            Location from = p.location;
            p.location = new Location(Bukkit.world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), from.getYaw(), from.getPitch());
            if (call(new PlayerMoveEvent(p)).isCancelled()) p.location = from;
            break;
        case "hold":
            p.inventory.held = Integer.parseInt(a[2]);
            break;
        case "use":
            call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
            break;
        case "click":
            boolean armor = a[2].equals("chestplate");
            Inventory inventory = p.open != null ? p.open : p.inventory;
            ItemStack[] items = armor ? p.inventory.armor : inventory.items;
            int slot = armor ? 2 : Integer.parseInt(a[2]);
            // Uncancelled, the click takes the item out of its slot onto the cursor.
            if (!call(new InventoryClickEvent(p, inventory, items[slot], armor ? SlotType.ARMOR : SlotType.CONTAINER)).isCancelled()) items[slot] = null;
            break;
        case "hit":
            Player other = Bukkit.players.get(a[2]);
            if (call(new EntityDamageByEntityEvent(other)).isCancelled()) break;
            // Each uncancelled hit takes exactly one health point, whatever the attack, unlike the
            // game, where damage depends on the weapon and armor.
            other.health--;
            other.killer = p;
            other.hitAt = Bukkit.getScheduler().now;
            break;
        case "place":
            ItemStack held = p.getItemInHand();
            Block block = block(a, 2);
            if (held == null || call(new BlockPlaceEvent(p, block)).isCancelled()) break;
            block.setType(held.getType());
            if (--held.amount == 0) p.inventory.setItem(p.inventory.held, null);
            break;
        case "show":
            p.sendMessage(p.location + " health " + p.health + " effects " + p.effects + "\n" + p.inventory + "\nopen: " + p.open + "\nsidebar: " + p.board);
            break;
        }
    }

    static Block block(String[] a, int i) {
        return Bukkit.world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    static <E extends Event> E call(E event) {
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    static void command(CommandSender sender, String line) {
        String[] a = line.split(" ");
        Command command = commands.get(a[0].toLowerCase());
        if (command == null) sender.sendMessage("Unknown command.");
        else command.executor.onCommand(sender, command, a[0], Arrays.copyOfRange(a, 1, a.length));
    }
}
