/*
 * Wraps the plugin's Settings.yml through the shared config base, naming the bundled Settings.yml
 * resource path.
 */
package com.telrolia.files;

import org.bukkit.plugin.java.JavaPlugin;

public class Settings extends AbstractConfig {

    public Settings(JavaPlugin plugin) {

        super(plugin, "Settings.yml", plugin.getDescription().getName());
        copyDefaults(true, "com/telrolia/files/Settings.yml");


    }

}
