/*
 * Plugin entry point: on enable it first writes a default config.yml if none exists, then binds
 * each command name to a fresh executor and registers three event listeners. The executors read
 * the same config.yml in their own field initialisers when they are constructed, so setConfig has
 * to run before they are created; on a first start this order lets them see the defaults just
 * written. Messages in the file use & colour codes and %name% placeholders that the executors fill
 * in at send time.
 */
package de.ac.norrilor;

import de.ac.oblafen.Broadcast;
import de.ac.oblafen.Discord;
import de.ac.oblafen.Fly;
import de.ac.oblafen.Gamemode;
import de.ac.oblafen.Kick;
import de.ac.oblafen.Ping;
import de.ac.oblafen.Teamspeak;
import de.ac.oblafen.Teleport;
import de.ac.oblafen.Vote;
import de.ac.listener.AchievementListener;
import de.ac.listener.JoinListener;
import de.ac.listener.QuitListener;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		
		setConfig();
		
		// Each name must be declared in the plugin's descriptor; otherwise getCommand returns null
		// and setExecutor throws, stopping the rest of onEnable.
		getCommand("ping").setExecutor(new Ping());
		getCommand("gamemode").setExecutor(new Gamemode());
		getCommand("teamspeak").setExecutor(new Teamspeak());
		// The two names get separate instances, so each loads its own copy of the config.
		getCommand("dc").setExecutor(new Discord());
		getCommand("discord").setExecutor(new Discord());
		getCommand("bc").setExecutor(new Broadcast());
		getCommand("broadcast").setExecutor(new Broadcast());
		getCommand("kick").setExecutor(new Kick());
		getCommand("fly").setExecutor(new Fly());
		getCommand("teleport").setExecutor(new Teleport());
		getCommand("vote").setExecutor(new Vote());
		
		Bukkit.getPluginManager().registerEvents(new AchievementListener(), this);
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		Bukkit.getPluginManager().registerEvents(new QuitListener(), this);
		
	}
	
	// Writes the default config only when no config file exists yet
	public void setConfig() {
		
		// The relative path resolves against the server's working directory, and the executors
		// hard-code the same path.
		File file = new File("plugins//AdvancedCommands//config.yml");
		// For a missing file this yields an empty configuration, which the block below fills in.
		YamlConfiguration yaml = YamlConfiguration.loadConfiguration(file);
		
		// An existing file is left as it is, so keys it lacks are not added here.
		if(!file.exists()) {
			
			yaml.set("Error.NoPlayer", "&cYou must be a player to use this command!");
			yaml.set("Error.NotOnline", "&cThis player is not online!");
			yaml.set("Error.NoPerm", "&cYou don't have enought permissions to use this command!");
			
			yaml.set("Messages.Ping", "&7Your Ping: &c%ping%");
			yaml.set("Messages.CurrentGamemode", "&7Your Gamemode: &c%gamemode%");
			yaml.set("Messages.ChangeGamemode", "&7Your gamemode was changed to &c%gamemode%");
			yaml.set("Messages.Teamspeak", "&7Our Teamspeak: &cYourTS.de");
			yaml.set("Messages.Discord" , "&7Our Discords: &chttps://chat.example/invite-one &7and &chttps://chat.example/invite-two");
			yaml.set("Messages.Join", "&7[&a+&7] %player%");
			yaml.set("Messages.Quit", "&7[&c-&7] %player%");
			yaml.set("Messages.Broadcast", "&cBroadcast: %msg%");
			yaml.set("Messages.Kick", "&cYou have been kicked. Reason: &7%reason%");
			yaml.set("Messages.SuccessfulKicked", "&cYou have kicked %player%.");
			yaml.set("Messages.Vote", "&7Hey &c%player%! &7Vote now on: &cYourVoteLink.com");
			yaml.set("Messages.FlyEnabled", "&cYou can fly now!");
			yaml.set("Messages.FlyDisabled", "&cYou can't fly now!");
			yaml.set("Messages.Teleported", "&cYou have been teleportet to &7%player%&c!");
			
			yaml.set("Achievementnotify", true);
			yaml.set("JoinMessage", true);
			yaml.set("QuitMessage", true);
			
	        try {
				yaml.save(file);
			} catch (IOException e) {
				// A failed save is only printed, and enabling continues.
				System.out.println(e.getMessage());
			}
			
		}
		
	}
	
}
