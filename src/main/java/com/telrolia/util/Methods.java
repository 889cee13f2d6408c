/*
 * Provides helpers that message the console, operators or all players, plus a scheduler that shows
 * a header, message and footer to every online player at fixed intervals. plugin is captured from
 * Mainclass.instance when the object is built, so the scheduling overload needs that set first.
 */
package com.telrolia.util;

import com.telrolia.main.Mainclass;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Methods {
    Mainclass plugin = Mainclass.instance;

    public void ConsoleBroadcast(String message)
    {
        Bukkit.getConsoleSender().sendMessage(message);
    }
    public String Trans(String ToTranslate)
    {
        // Both markers become colour codes, so text written with '&' or with the section sign is
        // coloured alike.
        ToTranslate = ChatColor.translateAlternateColorCodes('&', ToTranslate);
        ToTranslate = ChatColor.translateAlternateColorCodes('§', ToTranslate);
        return ToTranslate;
    }
    public void SendMessageToOps(String message)
    {
        for(Player p : Bukkit.getOnlinePlayers())
        {
            if(p.isOp())
            {
                p.sendMessage(message);
            }
        }
    }
    public Integer toInt(Byte toConvert)
    {

        // Converts through the byte's decimal text, so -5 becomes -5 and the sign is kept.
        return Integer.parseInt(Byte.toString(toConvert));
    }
    public void BCastMessages(ArrayList<String> messages)
    {
        for(String message : messages)
        {
            for(Player p : Bukkit.getOnlinePlayers())
            {
                p.sendMessage(Trans(message));
            }
        }
    }

    public void BCastMessages(final String header, final String footer, ArrayList<String> messages, final Integer delay, Boolean loop)
    {

        // A null loop matches neither branch, so nothing is scheduled.
        if(Boolean.FALSE.equals(loop)) {
            int ticks = 0;
            for (final String message : messages) {

                Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                    @Override
                    public void run() {

                        for (Player p : Bukkit.getOnlinePlayers()) {
                            p.sendMessage(Trans(header));
                            p.sendMessage(Trans(message));
                            p.sendMessage(Trans(footer));
                        }

                    }

                }, ticks);
                // Delay is in seconds, at 20 ticks each. A delay of 5 schedules messages at ticks
                // 0, 100, 200 and so on.
                ticks += delay * 20;
            }
        }

        if(Boolean.TRUE.equals(loop)) {
            int ticks = 0;
            // Repeat the whole message list many times ahead of time to emulate a loop
            for(int j = 0; j < 10000; j++)
            {
                for (int i = 0; i < messages.size(); i++) {

                    final String message = messages.get(i);
                    Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
                        @Override
                        public void run() {
                            for (Player p : Bukkit.getOnlinePlayers()) {
                                p.sendMessage(Trans(header));
                                p.sendMessage(Trans(message));
                                p.sendMessage(Trans(footer));
                            }
                            // Loop mode also echoes each part to the console, which the one-pass
                            // mode does not.
                            ConsoleBroadcast(Trans(header));
                            ConsoleBroadcast(Trans(message));
                            ConsoleBroadcast(Trans(footer));


                        }
                    }, ticks);
                    // With 3 messages and a delay of 5, this queues 30,000 tasks up front, the
                    // last at tick 2,999,900. The rotation ends after 10,000 passes.
                    ticks += delay * 20;
                }
            }
        }
    }
}
