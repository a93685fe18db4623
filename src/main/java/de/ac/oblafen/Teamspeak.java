/*
 * Sends the configured Messages.Teamspeak line to a player who runs the command, and the NoPlayer
 * error to the console. There is no permission check.
 */
package de.ac.oblafen;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Teamspeak implements CommandExecutor {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			// cmd.getName gives the command's registered name, and of these four only teamspeak is
			// bound to this executor in Main.
			if(cmd.getName().equalsIgnoreCase("teamspeak") || cmd.getName().equalsIgnoreCase("ts") || cmd.getName().equalsIgnoreCase("ts3") || cmd.getName().equalsIgnoreCase("teamspeak3")) {
				
				p.sendMessage(yaml.getString("Messages.Teamspeak").replace("&", "§"));
				
			}
			
		} else {
			
			// Console and other non-player senders get this error even though the message needs no
			// player.
			sender.sendMessage(yaml.getString("Error.NoPlayer").replace("&", "§"));
			
		}
		
		return false;
	}

}
