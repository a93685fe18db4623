// Stand-in for the Bukkit server API, with a console server that plays standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import de.ac.norrilor.Main;

public class Bukkit {

	static JavaPlugin plugin;
	static PluginManager pluginManager;
	static Map<String, Player> players;
	static CommandSender console = message -> System.out.println("[console] " + message);

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only an exact name, ignoring case, is found, unlike Bukkit, which also matches a partial
	 * name.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) {
		start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			play(in.nextLine());
		}
	}

	public static void start() {
		players = new LinkedHashMap<>();
		pluginManager = new PluginManager();
		plugin = new Main();
		plugin.onEnable();
	}

	public static void play(String line) {
		String[] w = line.trim().split(" +");
		if(w[0].equals("join")) {
			Player player = new Player(w[1], Integer.parseInt(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), w.length > 6 && w[6].equals("op"));
			players.put(w[1].toLowerCase(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + w[1] + " joined the game");
			pluginManager.callEvent(event);
			print(event.getJoinMessage());
		} else if(w[0].equals("quit")) {
			quit(getPlayer(w[1]));
		} else if(w[0].equals("achievement")) {
			PlayerAchievementAwardedEvent event = new PlayerAchievementAwardedEvent(getPlayer(w[1]));
			pluginManager.callEvent(event);
			print(event.isCancelled() ? null : w[1] + " has just earned the achievement [" + w[2] + "]");
		} else if(w[0].equals("list")) {
			players.values().forEach(System.out::println);
		} else {
			int at = w[0].startsWith("/") ? 0 : 1;
			String label = w[at].substring(1);
			Command command = plugin.getCommand(label);
			if(command == null) {
				System.out.println("Unknown command");
			} else {
				command.execute(at == 0 ? console : getPlayer(w[0]), label, Arrays.copyOfRange(w, at + 1, w.length));
			}
		}
	}

	public static void quit(Player player) {
		players.values().remove(player);
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		pluginManager.callEvent(event);
		print(event.getQuitMessage());
	}

	static void print(String line) {
		if(line != null) {
			System.out.println(line);
		}
	}

}
