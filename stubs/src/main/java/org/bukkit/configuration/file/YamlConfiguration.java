// Bukkit API stand-in: YAML files on SnakeYAML, keys as dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    Map<String, Object> root = new LinkedHashMap<>();
    public YamlConfiguration defaults;

    public static YamlConfiguration loadConfiguration(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return load(in);
        } catch (IOException e) {
            return new YamlConfiguration();
        }
    }
    public static YamlConfiguration load(InputStream in) {
        YamlConfiguration config = new YamlConfiguration();
        Map<String, Object> map = new Yaml().load(in);
        if (map != null) config.root = map;
        return config;
    }
    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value == null && defaults != null ? defaults.get(path) : value;
    }
    public String getString(String path) { return get(path) == null ? null : "" + get(path); }
    /**
     * A numeric string gives 0 here, while Bukkit parses it.
     */
    public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
    public int getInt(String path) { return (int) getDouble(path); }
    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<String, Object>());
            map = (Map<String, Object>) map.get(keys[i]);
        }
        // Setting null stores a null entry, while Bukkit's set removes the key.
        map.put(keys[keys.length - 1], value);
    }
    public YamlConfiguration options() { return this; }
    /**
     * Copies only missing top-level keys at call time; Bukkit also adds missing nested default
     * values.
     */
    public void copyDefaults(boolean copy) { if (copy) defaults.root.forEach(root::putIfAbsent); }
    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml().dump(root, out);
        }
    }
}
