/*
 * Answers the ping command with Messages.Ping, turning & into § and %ping% into the player's ping,
 * so with ping 20 '&7Your Ping: &c%ping%' becomes '§7Your Ping: §c20'. Console senders get
 * Error.NoPlayer.
 */
package de.ac.oblafen;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Ping implements CommandExecutor {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("ping")) {
				
				p.sendMessage(yaml.getString("Messages.Ping").replace("&", "§").replace("%ping%", String.valueOf(p.getPing())));
				
			}
			
		} else {
			
			sender.sendMessage(yaml.getString("Error.NoPlayer").replace("&", "§"));
			
		}
		
		return false;
	}

}
