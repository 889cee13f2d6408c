// Stand-in for the Bukkit API's JavaPlugin; its description is folded in.
package org.bukkit.plugin.java;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public abstract void onEnable();

    public abstract void onDisable();

    public JavaPlugin getDescription() {
        return this;
    }

    // The `name` in the plug-in's plugin.yml.
    public String getName() {
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        return (String) description.get("name");
    }
}
