/*
 * Moves a player holding ac.perm.teleport to the online player named by the first argument and
 * confirms with Messages.Teleported. No argument gives the usage line, an unknown name
 * Error.NotOnline, a missing permission Error.NoPerm and a console sender Error.NoPlayer.
 */
package de.ac.oblafen;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Teleport implements CommandExecutor {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("teleport")) {
				
				if(p.hasPermission("ac.perm.teleport")) {
					
					if(args.length == 0) {
						
						p.sendMessage("§c/teleport <Player>");
						
					} else {
						
						// Arguments after the first are ignored; a null result means nobody online
						// matched the name.
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) {
							
							p.teleport(t);
							p.sendMessage(yaml.getString("Messages.Teleported").replace("&", "§").replace("%player%", t.getName()));
							
						} else {
							
							p.sendMessage(yaml.getString("Error.NotOnline").replace("&", "§"));
							
						}
						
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
