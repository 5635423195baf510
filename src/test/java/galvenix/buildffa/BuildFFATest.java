/*
 * Runs the plug-in end to end through server.Console. enable prepares files under plugins/BuildFFA
 * once, and each test then sends console lines (joins, commands, moves, clicks, waits) and checks
 * player state, saved YAML and printed output. All tests share one server, one world and one log,
 * and stats.yml is wiped only before the class. So each test uses new player names, and its
 * assertions must hold whatever ran before it; sent searches the whole log, not just recent lines.
 */
package galvenix.buildffa;

import static org.junit.Assert.*;

import galvenix.buildffa.main.Main;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.BeforeClass;
import org.junit.Test;

import server.Console;

/** Drives the plug-in through the stand-in server's console. */
public class BuildFFATest {
    static final File dir = new File("plugins/BuildFFA");

    /**
     * Deleting config.yml and stats.yml makes startup write fresh defaults and zero counts; the
     * heights (death 50, spawn 90) and the spawn at world 10 70 -5 are written before the plug-in
     * starts so startup loads them.
     */
    @BeforeClass
    public static void enable() throws Exception {
        dir.mkdirs();
        new File(dir, "config.yml").delete();
        new File(dir, "stats.yml").delete();
        Files.write(new File(dir, "heights.yml").toPath(), "Deathhigh: 50\nSpawnhigh: 90\n".getBytes());
        Files.write(new File(dir, "spawn.yml").toPath(), "Spawn: {World: world, X: 10, Y: 70, Z: -5}\n".getBytes());
        Console.enable(BuildFFATest.class.getClassLoader());
    }

    static void run(String... lines) {
        for (String line : lines) Console.line(line);
    }

    /**
     * Returns the live Player from Bukkit.players, so later console lines keep changing the object
     * the test holds.
     */
    static Player join(String name, String... lines) {
        run("join " + name);
        run(lines);
        return Bukkit.players.get(name);
    }

    static boolean sent(String text) {
        return Console.log.toString().contains(text);
    }

    /**
     * Reads the file again on each call, so it sees whatever the plug-in saved last.
     */
    static YamlConfiguration yml(String name) {
        return YamlConfiguration.loadConfiguration(new File(dir, name));
    }

    @Test
    public void startWritesDefaultsAndLoadsHeightsAndSpawn() {
        assertEquals("ts.example.net", yml("config.yml").getString("Teamspeak"));
        // Location prints as world x y z, so the spawn from enable reads back as world 10.0 70.0
        // -5.0.
        assertEquals("50.0 world 10.0 70.0 -5.0", Main.deathhigh + " " + Main.spawn.get(0));
        Console.stop();
        assertTrue(sent("Das Plugin wurde deaktiviert..."));
    }

    @Test
    public void setStoresHeightsAndMapname() {
        // Ann needs op before /set works; she sets deathhigh standing at y 60 and spawnhigh at y
        // 80, which is why the file then holds 60.0 and 80.0.
        Player ann = join("Ann", "op Ann", "Ann move 0 60 0", "Ann /set deathhigh", "Ann move 0 80 0", "Ann /set spawnhigh", "Ann /set mapname Wald");
        assertEquals("60.0 80.0", yml("heights.yml").getDouble("Deathhigh") + " " + yml("heights.yml").getDouble("Spawnhigh"));
        assertEquals("Wald", yml("config.yml").getString("Mapname"));
        assertTrue(ann.board.toString().contains("Map: §eWald"));
    }

    @Test
    public void setRefusesWithoutPermissionConsoleAndWrongSyntax() {
        // Three refusals in order: Bob before op, the console with no name prefix, and Bob giving
        // mapname without a name; the log must hold them back to back.
        join("Bob", "Bob /set deathhigh", "/set", "op Bob", "Bob /set mapname");
        assertTrue(sent("[Bob] " + Main.pf + "§cDafür hast du keine Rechte.\n" + Main.pf + "Du musst dich auf dem Minecraft Server befinden.\n[Bob] " + Main.pf + "§cSyntax: §e/set mapname <Name>"));
    }

    @Test
    public void setspawnStoresTheSpawnThatAFallLeadsTo() {
        new File(dir, "spawn.yml").delete();
        // Fay is not op, so with the file deleted /setspawn must not create spawn.yml, since
        // setSpawn saves only in the permitted branch.
        join("Fay", "Fay /setspawn");
        assertFalse(new File(dir, "spawn.yml").exists());
        Player eva = join("Eva", "op Eva", "Eva move 10 70 -5", "Eva /setspawn");
        assertEquals("world -5.0", yml("spawn.yml").getString("Spawn.World") + " " + yml("spawn.yml").getDouble("Spawn.Z"));
        // y 40 is below the death height whether it is 50 from enable or 60 from
        // setStoresHeightsAndMapname, so the fall returns Eva to the spawn she just stored.
        run("Eva move 3 40 3");
        assertEquals("world 10.0 70.0 -5.0", eva.getLocation().toString());
    }

    @Test
    public void joinGivesMessageItemsSpawnAndSidebar() {
        Player jon = join("Jon");
        assertTrue(sent("§7» §aJon §7hat das Spiel betreten"));
        assertEquals("CHEST:0 x1 §9§lKits {}", jon.inventory.getItem(1).toString());
        assertEquals("BOOK:0 x1 §6§lStats {}", jon.inventory.getItem(8).toString());
        // Jon lands at 10 70 -5 whether enable or Eva's /setspawn wrote spawn.yml last, as both
        // use that point.
        assertEquals("world 10.0 70.0 -5.0", jon.getLocation().toString());
    }

    @Test
    public void quitRebuildsTheOthersSidebar() {
        Player cem = join("Cem", "join Dan");
        int online = Bukkit.players.size();
        run("quit Dan");
        assertTrue(sent("§7« §cDan §7hat das Spiel verlassen"));
        // The expected count is the online size before the quit minus one, so it holds however
        // many players earlier tests left online.
        assertTrue(cem.board.toString().contains("Spieler: §e" + (online - 1) + " | §7TS: §e" + Main.ts + " | §7Web: §e" + Main.website));
    }

    @Test
    public void kitMenuOpensAndLoadsKits() {
        // Kim holds slot 1, the Kits chest, right-clicks it and clicks slot 0, after which the kit
        // menu must still be open.
        Player kim = join("Kim", "Kim hold 1", "Kim use", "Kim click 0");
        assertEquals("§8✸ §eWähle ein Kit aus §8✸", kim.open.title);
        assertTrue(kim.open.getItem(0).toString().startsWith("STAINED_GLASS_PANE:7 "));
        kim.inventory.setItem(3, kim.open.getItem(12));
        // After clicks on 10 and then 3, the menu must be closed and slot 1 hold 32 Sandstone, the
        // kit later tests pick with click 10.
        run("Kim click 10", "Kim click 3");
        assertNull(kim.open);
        assertEquals("SANDSTONE:0 x32 §3Blöcke {}", kim.inventory.getItem(1).toString());
        assertEquals(Material.BARRIER, kim.inventory.getItem(2).getType());
        Player lea = join("Lea", "Lea hold 1", "Lea use", "Lea click 16");
        // armor[2] is the chest slot, so kit 16 must put a Protection level 2 chainmail chestplate
        // there.
        assertEquals("CHAINMAIL_CHESTPLATE:0 x1 §3Chestplate §8| §3Lvl 2 {PROTECTION_ENVIRONMENTAL=2}", lea.inventory.armor[2].toString());
    }

    @Test
    public void armourStaysOnOtherSlotsMayBeClicked() {
        // RuestungsChange cancels only ARMOR-slot clicks, so the chestplate stays while the click
        // on slot 8 goes through and that slot ends up empty.
        Player mia = join("Mia", "Mia hold 1", "Mia use", "Mia click 16", "Mia click chestplate", "Mia click 8");
        assertNotNull(mia.inventory.armor[2]);
        assertNull(mia.inventory.getItem(8));
    }

    @Test
    public void fallBelowDeathHeightCountsDeathAndCreditsLastAttacker() {
        Player hal = join("Hal", "Hal hold 1", "Hal use", "Hal click 10", "Hal hold 1", "Hal place 1 60 1");
        // The fall counts as Gus's kill because it comes within 100 ticks of his hit, the window
        // Player.getKiller uses.
        Player gus = join("Gus", "Gus hit Hal", "Hal move 0 40 0", "Gus /stats", "Hal /stats");
        // Hal placed one of his 32 blocks before dying; the test expects full health, a stack of
        // 32 again and a return to the spawn.
        assertEquals("20.0 32 world 10.0 70.0 -5.0", hal.health + " " + hal.inventory.getItem(1).amount + " " + hal.getLocation());
        assertEquals("[REGENERATION 3 for 40 ticks]", gus.effects.toString());
        assertTrue(sent("[Hal] " + Main.pf + "Du wurdest von §cGus §7getötet."));
        assertTrue(sent("[Gus] §8| §6KILLS §8✦ §c1\n[Gus] §8| §6DEATHS §8✦ §c0") && sent("[Hal] §8| §6DEATHS §8✦ §c1"));
    }

    @Test
    public void fallWithoutAttackerIsAPlainDeath() {
        // Ivy was never hit, so getKiller gives null and the death is reported with no killer.
        join("Ivy", "Ivy move 0 40 0", "Ivy /stats");
        assertTrue(sent("[Ivy] " + Main.pf + "§cDu bist Gestorben."));
        assertTrue(sent("[Ivy] §8| §6DEATHS §8✦ §c1"));
    }

    @Test
    public void spawnHeightProtectsAndPlacedBlocksVanish() {
        // Oli at y 95 is above the spawn height (90, or 80 if setStoresHeightsAndMapname ran
        // first), so Ned's hit is cancelled; y 80 is above neither, so the next hit costs 1
        // health.
        Player oli = join("Oli", "Oli move 0 95 0", "join Ned", "Ned hit Oli");
        assertEquals(20, oli.health, 0);
        run("Oli move 0 80 0", "Ned hit Oli");
        assertEquals(19, oli.health, 0);
        // The place at y 95 is cancelled and the one at y 60 is kept; removal is scheduled 6*20 =
        // 120 ticks later, and the waits check just before and just after that point.
        run("Ned hold 1", "Ned use", "Ned click 10", "Ned hold 1", "Ned place 5 95 5", "Ned place 5 60 5", "wait 118");
        // The count drops from the kit's 32 to 31: only the place that was kept used up a block.
        assertEquals(31, Bukkit.players.get("Ned").inventory.getItem(1).amount);
        assertEquals("AIR SANDSTONE", Bukkit.world.getBlockAt(5, 95, 5).getType() + " " + Bukkit.world.getBlockAt(5, 60, 5).getType());
        run("wait 1");
        assertEquals(Material.AIR, Bukkit.world.getBlockAt(5, 60, 5).getType());
    }

    @Test
    public void statsMenuShowsKillsAndDeaths() {
        // Pia hits Quin just before his fall, so she gets the kill; using slot 2, which holds
        // nothing, opens no menu.
        Player pia = join("Pia", "join Quin", "Pia hit Quin", "Quin move 0 40 0", "Pia hold 2", "Pia use");
        assertNull(pia.open);
        run("Pia hold 8", "Pia use");
        assertEquals("§8✸ §eDeine Stats §8✸\n  3: DIAMOND_SWORD:0 x1 §3Kills §8✦ §c1 {}\n  5: BONE:0 x1 §3Deaths §8✦ §c0 {}", pia.open.toString());
    }
}
