/*
 * Replaces the quit broadcast with Messages.Quit, turning & into the § colour marker and %player%
 * into the leaving name, or sets it to null when QuitMessage is false; the config is read once, at
 * construction.
 */
package de.ac.listener;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		if(yaml.getBoolean("QuitMessage")) {
			
			e.setQuitMessage(yaml.getString("Messages.Quit").replace("&", "§").replace("%player%", e.getPlayer().getName()));
			
		} else {
			
			e.setQuitMessage(null);
			
		}
		
	}

}
