/*
 * Bukkit plugin that writes default names, messages and links into the plugin config when enabled,
 * then answers four info commands by sending the configured lines to the player in gold. The
 * config is the only shared state: onEnable seeds it and saves it to disk, and onCommand reads
 * each value when the command runs.
 */
package me.melroza.serverinfo;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Serverinfo extends JavaPlugin{
	@Override
	public void onEnable()
	{
		System.out.println("[Serverinfo] v1.0 Enabled");
		System.out.println("[Serverinfo] by Velmora");
		FileConfiguration config = getConfig();
		config.addDefault("skype_name", "skypeaccname");
		config.addDefault("skype_message", "Our Skype Account:");
		config.addDefault("youtube_name", "youtubeaccname");
		config.addDefault("youtube_message", "Our Youtube Account:");
		config.addDefault("youtube_link", "http://www.youtube.com/samplechannel");
		config.addDefault("facebook_name", "facebookaccname");
		config.addDefault("facebook_message", "Our FaceBook Account:");
		config.addDefault("facebook_link", "http://www.facebook.com/samplepage");
		config.addDefault("vote_message", "Our Vote Link:");
		config.addDefault("vote_link", "http://www.minecraft-server.eu/index.php");
		// Copying defaults makes saveConfig write any missing keys into the file while keeping
		// values an admin has already set.
		config.options().copyDefaults(true);
		saveConfig();
	}
	@Override
	public void onDisable()
	{
		System.out.println("[Serverinfo] v1.0 Disabled");
		System.out.println("[Serverinfo] by Velmora");		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Only players get a reply; console and other senders skip every branch and reach the
		// final false.
		if(sender instanceof Player) {
            Player player = (Player)sender;
            // Matching uses the registered command name rather than commandLabel, so any alias of
            // a command lands in the same branch, and letter case is ignored.
            if (cmd.getName().equalsIgnoreCase("skype")){
            	String skypename = getConfig().getString("skype_name");
            	String skypemessage = getConfig().getString("skype_message");
            	// The descriptive message goes first and the account name on the following line,
            	// each prefixed with gold colour.
            	player.sendMessage(ChatColor.GOLD + skypemessage);
            	player.sendMessage(ChatColor.GOLD + skypename);
            	
            	return true;
            }
            if (cmd.getName().equalsIgnoreCase("youtube")){
            	String youtubename = getConfig().getString("youtube_name");
            	String youtubemessage = getConfig().getString("youtube_message");
            	String youtubelink = getConfig().getString("youtube_link");
            	player.sendMessage(ChatColor.GOLD + youtubemessage);
            	player.sendMessage(ChatColor.GOLD + youtubename);
            	player.sendMessage(ChatColor.GOLD + youtubelink);
            	
            	return true;
            } 
            if (cmd.getName().equalsIgnoreCase("facebook")){
            	String facebookname = getConfig().getString("facebook_name");
            	String facebookmessage = getConfig().getString("facebook_message");
            	String facebooklink = getConfig().getString("facebook_link");
            	player.sendMessage(ChatColor.GOLD + facebookmessage);
            	player.sendMessage(ChatColor.GOLD + facebookname);
            	player.sendMessage(ChatColor.GOLD + facebooklink);
            	
            	return true;
            }
            if (cmd.getName().equalsIgnoreCase("vote")){
            	String votelink = getConfig().getString("vote_link");
            	String votemessage = getConfig().getString("vote_message");
            	player.sendMessage(ChatColor.GOLD + votemessage);
            	player.sendMessage(ChatColor.GOLD + votelink);
            	
            	return true;
            }
		}
		// False is returned for a non-player sender or an unmatched command name, which makes
		// Bukkit show that command's usage text.
		return false;
	}
}
