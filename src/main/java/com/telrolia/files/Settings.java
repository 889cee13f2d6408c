package com.telrolia.files;

import org.bukkit.plugin.java.JavaPlugin;

public class Settings extends AbstractConfig {

    public Settings(JavaPlugin configapi) {

        super(configapi, "Settings.yml", configapi.getDescription().getName());
        copyDefaults(true, "com/telrolia/files/Settings.yml");


    }

}
