// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {
    public final Map<String, Object> yml;

    public PluginDescriptionFile(Map<String, Object> yml) { this.yml = yml; }
    public String getName() { return "" + yml.get("name"); }
    public String getVersion() { return "" + yml.get("version"); }
    /**
     * With no author key this gives a list holding "null"; Bukkit gives an empty list.
     */
    public List<String> getAuthors() { return Arrays.asList("" + yml.get("author")); }
}
