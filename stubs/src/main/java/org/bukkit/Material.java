// Stand-in for Bukkit's Material, with numeric item ids.
package org.bukkit;

public enum Material {

	AIR(0), DIAMOND(264), DIAMOND_SWORD(276), BREAD(297), COMPASS(345);

	public final int id;

	Material(int id) {
		this.id = id;
	}

}
