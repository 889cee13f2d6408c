// Stand-in for the Bukkit API's Player, and for the console: prints what it receives.
package org.bukkit.entity;

public class Player {
    private final String name;
    private final boolean op;

    public Player(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public boolean isOp() {
        return op;
    }

    public void sendMessage(String message) {
        // Prints to stdout, unlike Bukkit, which messages the client.
        System.out.println("[" + name + "] " + message);
    }
}
