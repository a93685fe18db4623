/*
 * Replaces the join broadcast with Messages.Join, turning & into the § colour marker and %player%
 * into the joining name, or sets it to null when JoinMessage is false; the config is read once, at
 * construction.
 */
package de.ac.listener;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		if(yaml.getBoolean("JoinMessage")) {
			
			e.setJoinMessage(yaml.getString("Messages.Join").replace("&", "§").replace("%player%", e.getPlayer().getName()));
			
		} else {
			
			e.setJoinMessage(null);
			
		}
		
	}

}
