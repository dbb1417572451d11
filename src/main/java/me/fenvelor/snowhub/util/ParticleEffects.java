/*
 * Shows firework sparks at a point to each player in its world who stands within range.
 */
package me.fenvelor.snowhub.util;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffects {

	FIREWORKS_SPARK;

	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player player : center.getWorld().getPlayers()) {
			// Squares both sides to skip a root; at range 10, a distance of 10 gives 100 and still
			// passes.
			if (player.getLocation().distanceSquared(center) <= range * range) {
				player.spawnParticle(Particle.FIREWORKS_SPARK, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
