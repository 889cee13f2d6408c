// Stand-in for the Bukkit API's ChatColor: only the colour the plug-in uses.
package org.bukkit;

public final class ChatColor {
    /**
     * Here this is a String. Bukkit's ChatColor is an enum.
     */
    public static final String RED = "\u00a7c";
}
