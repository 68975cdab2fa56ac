/*
 * Runs the plug-in through PluginServer, which reads plugin.yml, creates the main class with its
 * data folder under a temporary directory, and enables it before any command is dispatched. Each
 * test checks one outcome: the saved config, the enable and disable lines on standard output, the
 * coloured replies to player commands, or the usage text a non-player sender gets.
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
     * JUnit gives each test a fresh directory, so the config.yml one test's enabling writes never
     * reaches another.
     */
    @TempDir
    File folder;
    final List<String> messages = new ArrayList<>();
    /**
     * Player adds nothing to CommandSender's single sendMessage method, so a method reference can
     * act as a player, and every reply lands in messages in the order it was sent.
     */
    final Player player = messages::add;

    PluginServer start() throws Exception {
        return new PluginServer(getClass().getClassLoader(), folder);
    }

    @Test
    void enablingWritesEveryDefaultAndKeepsTheOwnersValues() throws Exception {
        // The file has to exist before start(), because the constructor already calls onEnable.
        File config = new File(folder, "plugins/Serverinfo/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "skype_name: OwnName\n");
        start().dispatch(player, "skype");
        Map<String, Object> saved = new Yaml().load(Files.readString(config.toPath()));
        // FileConfiguration.save adds defaults only with putIfAbsent, so the owner's key and the
        // defaults come to 18 keys, and skype_name keeps OwnName instead of its default.
        assertEquals(18, saved.size());
        assertEquals("OwnName", saved.get("skype_name"));
        assertEquals("-*-*-*-*NEWS*-*-*-*-*-", saved.get("news_footer"));
        assertEquals(List.of("§6Our Skype Account:", "§6OwnName"), messages);
    }

    @Test
    void enablingAndDisablingLogTheirLines() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is swapped before start() enables the plug-in. The finally block
        // restores it even if loading throws.
        System.setOut(new PrintStream(log));
        try {
            start().disable();
        } finally {
            System.setOut(out);
        }
        assertEquals(List.of("[Serverinfo] v1.3 Enabled", "[Serverinfo] by ExampleAuthor",
                "[Serverinfo] v1.3 Disabled", "[Serverinfo] by ExampleAuthor"), log.toString().lines().toList());
    }

    @Test
    void playerCommandsShowTheConfiguredLinesInColour() throws Exception {
        PluginServer server = start();
        // All six commands share one server and one list, so the expected list is their replies
        // joined in this order.
        for (String command : List.of("skype", "youtube", "facebook", "twitter", "vote", "news")) {
            server.dispatch(player, command);
        }
        // §6 is the text of ChatColor.GOLD and §a that of ChatColor.GREEN, which frames the news
        // lines.
        assertEquals(List.of("§6Our Skype Account:", "§6YourSkypeName",
                "§6Our Youtube Account:", "§6YourYoutubeName", "§6http://www.youtube.com/examplechannel",
                "§6Our FaceBook Account:", "§6YourFacebookName", "§6http://www.facebook.com/examplepage",
                "§6Our Twitter Account:", "§6YourTwitterName", "§6http://www.twitter.com",
                "§6Our Vote Link:", "§6http://www.minecraft-server.eu/index.php",
                "§a-*-*-*-*NEWS*-*-*-*-*-", "§6VeryImportantInformations here", "§6VeryImportantInformations here",
                "§6VeryImportantInformations here", "§a-*-*-*-*NEWS*-*-*-*-*-"), messages);
    }

    @Test
    void consoleGetsTheUsage() throws Exception {
        // This lambda is a CommandSender but not a Player. dispatch sends plugin.yml's usage text
        // only when onCommand returns false.
        start().dispatch(messages::add, "news");
        assertEquals(List.of("/news"), messages);
    }
}
