// Stand-in for Bukkit's World: prints what happens in it.
package org.bukkit;

public class World {

	public void createExplosion(Location location, float power) {
		Bukkit.getServer().print("explosion of power " + power + " at " + location);
	}

}
