/*
 * Handles bc and broadcast: a player holding ac.perm.bc has all arguments joined into one message,
 * which is sent to every online player through the Messages.Broadcast template. Console senders
 * get the NoPlayer error instead.
 */
package de.ac.oblafen;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Broadcast implements CommandExecutor {

	

	/**
	 * Read once when the executor is built, so later edits to the file are not seen.
	 */
	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("bc") || cmd.getName().equalsIgnoreCase("broadcast")) {
				
				if(p.hasPermission("ac.perm.bc")) {
					
					if(args.length == 0) {
						
						p.sendMessage("§c/bc <Message>");
						
					} else if(args.length > 0) {
						
						String msg = "";
						// For args ["Hi", "&aall"] this builds "Hi &aall " with a trailing space.
						for(int i = 0; i < args.length; i++) {
							msg = msg + args[i] + " ";
						}
						for(Player all : Bukkit.getOnlinePlayers()) {
							// The player's text also has & turned into §, so they can colour it,
							// e.g. "Hi §aall ".
							all.sendMessage(yaml.getString("Messages.Broadcast").replace("&", "§").replace("%msg%", msg.replace("&", "§")));
						}
						
						// Bukkit treats false as a failed command and may show the declared usage
						// text.
						return false;
						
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
