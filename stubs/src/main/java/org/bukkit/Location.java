// Stand-in for the Bukkit API: a place in the stand-in server's one world.
package org.bukkit;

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
