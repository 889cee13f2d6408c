/*
 * Loads the announcement list, header, footer and delay from Settings.yml and hands them to the
 * broadcaster in looping mode as soon as an Events object is built. The constructor runs Init
 * before mainEvents, so the fields are filled before anything is scheduled. Mainclass.instance
 * must already be set.
 */
package com.telrolia.function;

import com.telrolia.files.Settings;
import com.telrolia.main.Mainclass;
import com.telrolia.util.Methods;

import java.util.ArrayList;

import org.bukkit.ChatColor;

public class Events {
    private Mainclass plugin;
    private Settings settings;
    private Methods methods;
    private String Header;
    private String Footer;
    private ArrayList<String> messages = new ArrayList<String>();

    public Events() {
    plugin = Mainclass.instance;

        if(methods == null)
        {
            methods = new Methods();
        }
        Init();
        mainEvents();
    }
    public void Init()
    {
        if(settings == null )
        {
            settings = new Settings(plugin);
        }
        try {
            // A failure in any of these reads is only reported on the console. The fields keep
            // whatever values they held before.
            messages = (ArrayList<String>) settings.getList("Messages");
            Header = settings.getString("Header");
            Footer = settings.getString("Footer");
        } catch (Exception e) {
            methods.ConsoleBroadcast(ChatColor.RED + "Your Messages in your Settings.yml is corrupted or wrongly Configured! Please take a look there or redo it!");
        }
    }
    public void mainEvents()
    {
        if(settings == null )
        {
            settings = new Settings(plugin);
        }
        if(messages != null)
        {
            // Passing true selects the pre-scheduled repeating mode. Delay is a count of seconds,
            // which the broadcaster turns into ticks.
            methods.BCastMessages(Header,Footer,messages,settings.getInt("Delay"),true);
        }
    }
}
