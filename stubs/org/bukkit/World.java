// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;

public class World {

	public final Player player = new Player();

	{ player.location = new Location(this, 0, 64, 0); }

	public String getName() { return "world"; }

	/**
	 * Always one player, never empty.
	 */
	public List<Player> getPlayers() { return Arrays.asList(player); }
}
