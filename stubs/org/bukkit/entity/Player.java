// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	public Location location;
	public boolean op;

	public Location getLocation() { return location; }

	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { System.out.println(message); }

	public void spawnParticle(Particle particle, Location at, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		// Prints rather than spawning, and omits extra from the line.
		System.out.println(count + " " + particle + " " + at.getWorld().getName() + " " + at.getX() + " " + at.getY() + " " + at.getZ() + " " + offsetX + " " + offsetY + " " + offsetZ);
	}
}
