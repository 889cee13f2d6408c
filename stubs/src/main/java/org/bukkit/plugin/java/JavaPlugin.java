// Stand-in for the Bukkit API's JavaPlugin; its description is folded in.
package org.bukkit.plugin.java;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public abstract void onDisable();

    public JavaPlugin getDescription() {
        // Returns the plugin itself. Bukkit returns a PluginDescriptionFile.
        return this;
    }

    // The plugin.yml that the loader holds; the host reads its `main` too.
    public static Map<String, Object> describe(ClassLoader loader) {
        return new Yaml().load(loader.getResourceAsStream("plugin.yml"));
    }

    public String getName() {
        return (String) describe(getClass().getClassLoader()).get("name");
    }
}
