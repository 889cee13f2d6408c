/*
 * Acts as the Bukkit plugin entry point: onEnable publishes the static instance and then runs
 * setup, which creates Settings and Events once each.
 */
package com.telrolia.main;

import com.telrolia.files.Settings;
import com.telrolia.function.Events;

import org.bukkit.plugin.java.JavaPlugin;

public class Mainclass extends JavaPlugin {
    private Settings settings;
    private Events events;
    public static Mainclass instance;

    @Override
    public void onEnable() {
        // This must precede setup, because Events and Methods read instance when they are built.
        instance = this;
        setup();
    }

    @Override
    public void onDisable() {

    }
    public void setup()
    {
        if(settings == null)
        {
            settings = new Settings(this);
        }
        if(events == null)
        {
            events = new Events();
        }
    }

}
