/*
 * Seeds default settings when the plugin starts, then answers six chat commands by reading strings
 * from the plugin config and sending them to the player who ran the command. The defaults
 * registered in onEnable are what onCommand's lookups fall back to, so enabling must happen before
 * any command runs. Each command sends its lines in a fixed order, mostly in gold. The news
 * command instead puts a green header and footer around three gold lines. Senders that are not
 * players get no output.
 */
package me.melroza.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Serverinfo extends JavaPlugin { 
    
    public void onEnable() { 
        System.out.println("[Serverinfo] v1.3 Enabled");
        System.out.println("[Serverinfo] by ExampleAuthor");
       
        // addDefault only registers fallback values. copyDefaults(true) followed by saveConfig
        // writes every missing key into the config file and keeps values the admin has already
        // set.
        FileConfiguration config = this.getConfig();
        config.addDefault("skype_name", "YourSkypeName");
        config.addDefault("skype_message", "Our Skype Account:");
        config.addDefault("youtube_name", "YourYoutubeName");
        config.addDefault("youtube_message", "Our Youtube Account:");
        config.addDefault("youtube_link", "http://www.youtube.com/examplechannel");
        config.addDefault("facebook_name", "YourFacebookName");
        config.addDefault("facebook_message", "Our FaceBook Account:");
        config.addDefault("facebook_link", "http://www.facebook.com/examplepage");
        config.addDefault("twitter_name", "YourTwitterName");
        config.addDefault("twitter_message", "Our Twitter Account:");
        config.addDefault("twitter_link", "http://www.twitter.com");
        config.addDefault("vote_message", "Our Vote Link:");
        config.addDefault("vote_link", "http://www.minecraft-server.eu/index.php");
        config.addDefault("news_header", "-*-*-*-*NEWS*-*-*-*-*-");
        config.addDefault("news_line1", "VeryImportantInformations here");
        config.addDefault("news_line2", "VeryImportantInformations here");
        config.addDefault("news_line3", "VeryImportantInformations here");
        config.addDefault("news_footer", "-*-*-*-*NEWS*-*-*-*-*-");
        // Without this step the saved file would not list the default keys, so admins would have
        // nothing to edit, even though getString would still return the defaults.
        config.options().copyDefaults(true);
        saveConfig();
    } 
    
    public void onDisable() { 
        System.out.println("[Serverinfo] v1.3 Disabled");
        System.out.println("[Serverinfo] by ExampleAuthor");
    } 
    
    /**
     * Returns true only when one of the six names matched. Returning false makes Bukkit show the
     * command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and other non-player senders skip every branch and reach the final return false.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Matching on cmd.getName() rather than commandLabel lets any alias of a registered
            // command reach the same branch.
            if (cmd.getName().equalsIgnoreCase("skype")) {
            	// If a key is later removed from the file, getString still returns the default
            	// registered in onEnable.
            	String skypename = this.getConfig().getString("skype_name");
                String skypemessage = this.getConfig().getString("skype_message");
                // The message is sent before the name, so the label appears above the value.
                // Concatenating ChatColor puts its colour code in front of the text.
                player.sendMessage(ChatColor.GOLD + skypemessage);
                player.sendMessage(ChatColor.GOLD + skypename);
                return true;
            }
            else if (cmd.getName().equalsIgnoreCase("youtube")) {
            	String youtubename = this.getConfig().getString("youtube_name");
                String youtubemessage = this.getConfig().getString("youtube_message");
                String youtubelink = this.getConfig().getString("youtube_link");
                player.sendMessage(ChatColor.GOLD + youtubemessage);
                player.sendMessage(ChatColor.GOLD + youtubename);
                player.sendMessage(ChatColor.GOLD + youtubelink);
                
              return true;
            }
            else if (cmd.getName().equalsIgnoreCase("facebook")) {
            	String facebookname = this.getConfig().getString("facebook_name");
                String facebookmessage = this.getConfig().getString("facebook_message");
                String facebooklink = this.getConfig().getString("facebook_link");
                player.sendMessage(ChatColor.GOLD + facebookmessage);
                player.sendMessage(ChatColor.GOLD + facebookname);
                player.sendMessage(ChatColor.GOLD + facebooklink);
                
              return true;
            }
            else if (cmd.getName().equalsIgnoreCase("twitter")) {
            	String twittername = this.getConfig().getString("twitter_name");
                String twittermessage = this.getConfig().getString("twitter_message");
                String twitterlink = this.getConfig().getString("twitter_link");
                player.sendMessage(ChatColor.GOLD + twittermessage);
                player.sendMessage(ChatColor.GOLD + twittername);
                player.sendMessage(ChatColor.GOLD + twitterlink);
                return true;
            }
            else if (cmd.getName().equalsIgnoreCase("vote")) {
            	// Vote has only a message and a link, with no name key, so it sends two lines.
            	String votelink = this.getConfig().getString("vote_link");
            	String votemessage = this.getConfig().getString("vote_message");
                player.sendMessage(ChatColor.GOLD + votemessage);
            	player.sendMessage(ChatColor.GOLD + votelink);
              return true;
            }
            else if (cmd.getName().equalsIgnoreCase("news")) {
            	// The number of news lines is fixed at three. Adding a fourth needs both a new
            	// addDefault entry and another lookup and send here.
            	String newsheader = this.getConfig().getString("news_header");
            	String newsline1 = this.getConfig().getString("news_line1");
            	String newsline2 = this.getConfig().getString("news_line2");
            	String newsline3 = this.getConfig().getString("news_line3");
            	String newsfooter = this.getConfig().getString("news_footer");
                // Header and footer are green so they frame the gold lines between them.
                player.sendMessage(ChatColor.GREEN + newsheader);
                player.sendMessage(ChatColor.GOLD + newsline1);
            	player.sendMessage(ChatColor.GOLD + newsline2);
            	player.sendMessage(ChatColor.GOLD + newsline3);
            	player.sendMessage(ChatColor.GREEN + newsfooter);
              return true;
            }
              // Reached by a player running a command that is routed to this plugin but has none
              // of the six names.
              return false;
        }
        
        return false;
    } 
}
