// Stand-in for the Bukkit server, which no registry serves: loads a plug-in through its plugin.yml
// and passes typed commands to it.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class PluginServer {
    private final JavaPlugin plugin;
    private final Map<String, Map<String, String>> commands;

    /** Creates the main class that plugin.yml names, with plugins/NAME/ under folder, and enables it. */
    public PluginServer(ClassLoader loader, File folder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        commands = (Map<String, Map<String, String>>) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin.onEnable();
    }

    /** Runs a typed line, its first word the command and the rest its args. */
    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Map<String, String> command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(command.get("usage"));
        }
    }

    public void disable() {
        plugin.onDisable();
    }

    /** Loads the plug-in jar, runs each line of standard input, a line with / as a player's, and disables it at the end. */
    public static void main(String[] args) throws Exception {
        PluginServer server = new PluginServer(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("."));
        Player player = System.out::println;
        CommandSender console = System.out::println;
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            if (line.startsWith("/")) {
                server.dispatch(player, line.substring(1));
            } else {
                server.dispatch(console, line);
            }
        }
        server.disable();
    }
}
