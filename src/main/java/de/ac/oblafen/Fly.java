/*
 * Toggles flight for the sending player, or for a named online player when an argument is given,
 * and tells the affected player the result. Whether someone is toggled on is tracked only by
 * membership in an in-memory list that belongs to this executor instance.
 */
package de.ac.oblafen;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

	
	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	/**
	 * Holds the players this command switched on; a player who can fly for another reason is not
	 * in it, so their first toggle turns flight on.
	 */
	ArrayList<Player> flying = new ArrayList<>();
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("fly")) {
				
				if(p.hasPermission("ac.perm.fly")) {
				
					// With no argument the sender toggles themselves.
					if(args.length == 0) { 

						if(flying.contains(p)) {
							
							flying.remove(p);
							p.setAllowFlight(false);
                            p.setFlying(false);
                            p.sendMessage(yaml.getString("Messages.FlyDisabled").replace("&", "§"));
							
						} else {
							
							flying.add(p);
							p.setAllowFlight(true);
                            p.setFlying(true);
                            p.sendMessage(yaml.getString("Messages.FlyEnabled").replace("&", "§"));
							
						}
						
					} else if(args.length >= 1) {
						
						// Only args[0] is used; any further arguments are ignored.
						Player t = Bukkit.getPlayer(args[0]);
						
						if(t != null) {
							
							// Self and target toggles share the one list, so either path can undo
							// the other.
							if(flying.contains(t)) {
								
								flying.remove(t);
								t.setAllowFlight(false);
								t.setFlying(false);
								// Only the target is told; the sender gets no confirmation.
								t.sendMessage(yaml.getString("Messages.FlyDisabled").replace("&", "§"));
								
							} else {
								
								flying.add(t);
								t.setAllowFlight(true);
								t.setFlying(true);
								t.sendMessage(yaml.getString("Messages.FlyEnabled").replace("&", "§"));
								
							}
								
						} else {
							
							// Sent when no online player matches args[0].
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
