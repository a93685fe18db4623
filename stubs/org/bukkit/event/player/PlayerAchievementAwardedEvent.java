// Stand-in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's class, it does not implement Cancellable.
 */
public class PlayerAchievementAwardedEvent extends PlayerEvent {

	boolean cancelled;

	public PlayerAchievementAwardedEvent(Player player) {
		super(player);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}
