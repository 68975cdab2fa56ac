// Stand-in for the Bukkit server API, which no registry serves.
package org.bukkit;

/** The chat colours the plug-ins use; as text, the code that chat reads as that colour. */
public enum ChatColor {
    GOLD('6'), GREEN('a');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
