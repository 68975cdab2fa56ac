// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit.command;

public class Command {
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    /** The name the command is registered under in plugin.yml. */
    public String getName() {
        return name;
    }
}
