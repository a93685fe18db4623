/*
 * Lets players holding ac.perm.gamemode see their mode with no argument, or switch it with one
 * digit from 0 to 3 and get a confirmation; any other argument gets the usage line. Console
 * senders get Error.NoPlayer and players without the permission get Error.NoPerm.
 */
package de.ac.oblafen;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	/**
	 * The index is the digit typed after /gamemode, so this order fixes 0 as SURVIVAL through 3 as
	 * SPECTATOR.
	 */
	GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {

		if(sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if(cmd.getName().equalsIgnoreCase("gamemode")) {
				
				if(p.hasPermission("ac.perm.gamemode")) {
					
					if(args.length == 0) {
						
						p.sendMessage(yaml.getString("Messages.CurrentGamemode").replace("&", "§").replace("%gamemode%", p.getGameMode().name()));
						
					} else if(args[0].matches("[0-3]")) {
						
						// The pattern admits one digit only, so parseInt cannot fail and the index
						// fits modes: /gamemode 1 gives CREATIVE, while 7 or 10 fall to the usage
						// line.
						p.setGameMode(modes[Integer.parseInt(args[0])]);
						p.sendMessage(yaml.getString("Messages.ChangeGamemode").replace("&", "§").replace("%gamemode%", p.getGameMode().name()));
						
					} else {
						
						p.sendMessage("§c/gamemode <0|1|2|3>");
						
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
