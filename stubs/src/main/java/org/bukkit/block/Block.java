// Stand-in for the Bukkit API: a block of the stand-in server's world.
package org.bukkit.block;

import org.bukkit.Location;

public record Block(Location location) {

	public Location getLocation() {
		return location;
	}

}
