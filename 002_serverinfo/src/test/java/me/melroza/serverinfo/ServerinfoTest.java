/*
 * Loads the plug-in with PluginServer into a temporary folder, then checks four things: the config
 * it saves, the lines it prints when enabled and disabled, the gold replies to the player
 * commands, and the usage text a non-player gets.
 */
package me.melroza.serverinfo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.PluginServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class ServerinfoTest {
    /**
     * A new directory per test keeps one test's saved config out of the next.
     */
    @TempDir
    File folder;
    final List<String> messages = new ArrayList<>();
    /**
     * Because Player declares only sendMessage, this reference collects each reply in order.
     */
    final Player player = messages::add;

    PluginServer start() throws Exception {
        return new PluginServer(getClass().getClassLoader(), folder);
    }

    @Test
    void enablingWritesEveryDefaultAndKeepsTheOwnersValues() throws Exception {
        File config = new File(folder, "plugins/Serverinfo/config.yml");
        config.getParentFile().mkdirs();
        // Only vote_link is set before enabling, so every other key must come from the defaults.
        Files.writeString(config.toPath(), "vote_link: http://own.example\n");
        start().dispatch(player, "vote");
        Map<String, Object> saved = new Yaml().load(Files.readString(config.toPath()));
        // Defaults go in with putIfAbsent, so the owner's vote_link survives, while skype_name,
        // which the file lacks, gets its default and the total is 10 keys.
        assertEquals(10, saved.size());
        assertEquals("http://own.example", saved.get("vote_link"));
        assertEquals("skypeaccname", saved.get("skype_name"));
        // The reply reads the saved link, not the default.
        assertEquals(List.of("§6Our Vote Link:", "§6http://own.example"), messages);
    }

    @Test
    void enablingAndDisablingLogTheirLines() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The lines are read from standard output, which the finally block restores whatever
        // start() or disable() does.
        System.setOut(new PrintStream(log));
        try {
            start().disable();
        } finally {
            System.setOut(out);
        }
        assertEquals(List.of("[Serverinfo] v1.0 Enabled", "[Serverinfo] by Velmora",
                "[Serverinfo] v1.0 Disabled", "[Serverinfo] by Velmora"), log.toString().lines().toList());
    }

    @Test
    void playerCommandsShowTheConfiguredLinesInColour() throws Exception {
        PluginServer server = start();
        // One server and one list serve all four commands, so the replies follow this order.
        for (String command : List.of("skype", "youtube", "facebook", "vote")) {
            server.dispatch(player, command);
        }
        assertEquals(List.of("§6Our Skype Account:", "§6skypeaccname",
                "§6Our Youtube Account:", "§6youtubeaccname", "§6http://www.youtube.com/samplechannel",
                "§6Our FaceBook Account:", "§6facebookaccname", "§6http://www.facebook.com/samplepage",
                "§6Our Vote Link:", "§6http://www.minecraft-server.eu/index.php"), messages);
    }

    @Test
    void consoleGetsTheUsage() throws Exception {
        // A sender that is not a Player gets the command's usage line from plugin.yml.
        start().dispatch(messages::add, "skype");
        assertEquals(List.of("/skype"), messages);
    }
}
