// Stand-in for Bukkit's ChatColor: each prints as its § code.
package org.bukkit;

public enum ChatColor {

	BLUE('9'), GREEN('a'), GRAY('7'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

}
