/*
 * Cancels each achievement award unless Achievementnotify is true in the plugin config, where a
 * missing key reads as false; the file is read once, when the listener is built.
 */
package de.ac.listener;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;

public class AchievementListener implements Listener {

	File file = new File("plugins//AdvancedCommands//config.yml");
	YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
	
	@EventHandler
	public void onAchievement(PlayerAchievementAwardedEvent e) {
		
		if(!yaml.getBoolean("Achievementnotify")) {
			
			e.setCancelled(true);
			
		}
		
	}

}
