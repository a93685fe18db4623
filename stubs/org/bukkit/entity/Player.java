// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	String name;
	int ping;
	double x, y, z;
	boolean op, allowFlight, flying;
	GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, int ping, double x, double y, double z, boolean op) {
		this.name = name;
		this.ping = ping;
		this.x = x;
		this.y = y;
		this.z = z;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public int getPing() {
		return ping;
	}

	/**
	 * Ignores the permission name and answers with the op flag alone, unlike Bukkit, which looks
	 * up the named permission.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void setFlying(boolean flying) {
		if(flying && !allowFlight) throw new IllegalArgumentException(name + " may not fly");
		this.flying = flying;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public void teleport(Player target) {
		x = target.x;
		y = target.y;
		z = target.z;
	}

	public void kickPlayer(String reason) {
		sendMessage(reason);
		Bukkit.quit(this);
	}

	public String toString() {
		return name + " at " + x + " " + y + " " + z + ", " + gameMode + (flying ? ", flying" : "");
	}

}
