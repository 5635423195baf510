/*
 * Copies Main's prefix and map name once, when an instance is created.
 */
package galvenix.buildffa.storage;

import galvenix.buildffa.main.Main;

public class StringStorage {

    public String pf = Main.pf;
    public String mapname = Main.mapname;

}
