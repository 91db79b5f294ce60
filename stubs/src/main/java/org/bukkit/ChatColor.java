// Stand-in for the Bukkit API: the colours the plug-in uses, each printed as its § code.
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
