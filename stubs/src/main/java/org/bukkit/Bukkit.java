// Stand-in for the Bukkit API and a Bukkit server, its scheduler and console folded in.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static final List<Player> players = new CopyOnWriteArrayList<Player>();
    private static ScheduledExecutorService tasks = Executors.newSingleThreadScheduledExecutor();

    public static Player getConsoleSender() {
        // Bukkit's console sender is not a Player. This stub returns an operator Player named
        // CONSOLE.
        return new Player("CONSOLE", true);
    }

    public static List<Player> getOnlinePlayers() {
        return players;
    }

    public static Bukkit getServer() {
        return new Bukkit();
    }

    public static Bukkit getScheduler() {
        return new Bukkit();
    }

    // Runs the task on the server's thread after that many ticks, 20 a second.
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) {
        tasks.schedule(task, ticks * 50, TimeUnit.MILLISECONDS);
    }

    // Disables the plug-in and cancels its tasks.
    public static void disable(JavaPlugin plugin) {
        plugin.onDisable();
        tasks.shutdownNow();
        tasks = Executors.newSingleThreadScheduledExecutor();
    }

    // The host: <plug-in jar> <seconds> <player>[:op] ...
    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Bukkit.class.getClassLoader());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) JavaPlugin.describe(loader).get("main")).newInstance();
        for (int i = 2; i < args.length; i++) {
            players.add(new Player(args[i].replace(":op", ""), args[i].endsWith(":op")));
        }
        plugin.onEnable();
        Thread.sleep(Long.parseLong(args[1]) * 1000);
        disable(plugin);
        System.exit(0);
    }
}
