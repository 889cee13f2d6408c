/*
 * Runs the plugin's enable against a settings file in plugins/Broadcaster and captures standard
 * output, where each player and the console print "[name] message", so the tests can check who got
 * which line and in what order. setUp resets the file and the shared online-player list to Al and
 * Op, of whom only Op is an op. tearDown disables the plugin so that its scheduled broadcasts stop
 * before the next test. The timing checks sleep and then read everything printed so far.
 */
package com.telrolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrolia.main.Mainclass;
import com.telrolia.util.Methods;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BroadcastTest {
    private final Path settings = Paths.get("plugins/Broadcaster/Settings.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream console = System.out;
    private final Mainclass plugin = new Mainclass();

    @Before
    public void setUp() throws Exception {
        Files.deleteIfExists(settings);
        Files.createDirectories(settings.getParent());
        // The online list is static and outlives each test, so it is emptied before the two
        // players are added.
        Bukkit.getOnlinePlayers().clear();
        Bukkit.getOnlinePlayers().add(new Player("Al", false));
        Bukkit.getOnlinePlayers().add(new Player("Op", true));
        System.setOut(new PrintStream(out, true, "UTF-8"));
    }

    @After
    public void tearDown() {
        // Cancels pending scheduled tasks; otherwise a broadcast scheduled in this test could
        // print into a later test's output.
        Bukkit.disable(plugin);
        System.setOut(console);
    }

    /**
     * The buffer is never reset, so each call returns all text printed since setUp, not just the
     * last interval.
     */
    private String received(long millis) throws Exception {
        Thread.sleep(millis);
        return out.toString("UTF-8");
    }

    @Test
    public void firstStartWritesDefaultsAndBroadcastsFirstMessageToAll() throws Exception {
        plugin.onEnable();
        String expected = "";
        // Each recipient in turn (Al, Op, then the console) gets the header, the first message and
        // the footer, with & codes shown as §.
        for (String name : new String[] {"[Al] ", "[Op] ", "[CONSOLE] "}) {
            expected += name + "§6News\n" + name + "§aWelcome!\n" + name + "§6----\n";
        }
        assertEquals(expected, received(300));
        assertTrue(Files.exists(settings));
    }

    @Test
    public void emptySettingsGetTheDefaults() throws Exception {
        Files.createFile(settings);
        plugin.onEnable();
        assertTrue(received(300).contains("Welcome!"));
    }

    @Test
    public void existingSettingsAreKeptAndMessagesFollowAfterDelay() throws Exception {
        Files.write(settings, "Delay: 1\nMessages: [one, two]\n".getBytes());
        plugin.onEnable();
        assertTrue(received(500).endsWith("[CONSOLE] §6News\n[CONSOLE] one\n[CONSOLE] §6----\n"));
        // With Delay 1, the second message comes about a second after the first, so it shows by
        // the 1500 ms mark.
        assertTrue(received(1000).contains("[CONSOLE] two"));
        // The rewritten file keeps the user's Delay and Messages and gains Header and Footer from
        // the defaults, in the resource's key order.
        assertTrue(new String(Files.readAllBytes(settings)).contains("Header: '&6News'\nFooter: '&6----'\nDelay: 1\nMessages: [one, two]"));
    }

    @Test
    public void messagesThatIsNotAListWarnsTheConsoleOnly() throws Exception {
        Files.write(settings, "Messages: hello\n".getBytes());
        plugin.onEnable();
        // The whole output must be one console line, so no player receives anything.
        assertTrue(received(300).matches("\\[CONSOLE] §cYour Messages in your Settings.yml is corrupted[^\n]*\n"));
    }

    @Test
    public void helpersReachOpsOnlyAndEveryPlayerAtOnce() throws Exception {
        Methods methods = new Methods();
        methods.SendMessageToOps("ops");
        methods.BCastMessages(new ArrayList<String>(Arrays.asList("&aa", "b")));
        // Both helpers print at once, so no wait is needed: the op message reaches only Op, and
        // each broadcast line reaches both players but not the console.
        assertEquals("[Op] ops\n[Al] §aa\n[Op] §aa\n[Al] b\n[Op] b\n", received(0));
    }
}
