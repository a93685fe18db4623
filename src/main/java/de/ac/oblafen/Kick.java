/*
 * Handles kick: a player with ac.perm.kick names an online target and a reason. The sender gets a
 * confirmation, and the target is disconnected with the Messages.Kick text. Any argument count
 * other than two produces the usage line.
 */
package de.ac.oblafen;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Kick implements CommandExecutor {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);

	
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("kick"))  {
				
				if(p.hasPermission("ac.perm.kick")) {
					
					// The reason must be a single word: "/kick Alex spam" kicks Alex with reason
					// "spam", while "/kick Alex too much spam" shows the usage.
					if(args.length < 2) {
						
						p.sendMessage("§c/kick <Player> <Reason>");
						
					} else if(args.length == 2) {
						
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) {
							
							 // The confirmation is sent before the kick, while the target's name
							 // is read from a still-connected player.
							 p.sendMessage(yaml.getString("Messages.SuccessfulKicked").replace("&", "§").replace("%player%", t.getName()));
							// & is converted before %reason% is inserted, so colour codes typed in
							// the reason stay literal.
							t.kickPlayer(yaml.getString("Messages.Kick").replace("&", "§").replace("%reason%", args[1]));
							
						} else {
							
							p.sendMessage(yaml.getString("Error.NotOnline").replace("&", "§"));
							
						}
						
					} else if(args.length > 2) {
						
						p.sendMessage("§c/kick <Player> <Reason>");
					
					}
					
				} else {
					
					p.sendMessage(yaml.getString("Error.NoPerm").replace("&", "§"));
					
				}
				
			}
			
		} else {
			
			sender.sendMessage(yaml.getString("Error.NoPlayer").replace("&", "§"));
			
		}
		
		return false;
	}

}
