// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Unlike Bukkit's Location, it holds no world, yaw or pitch.
 */
public record Location(double x, double y, double z) {

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

}
