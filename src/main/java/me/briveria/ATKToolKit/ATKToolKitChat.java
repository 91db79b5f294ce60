/*
 * Sends chat messages whose colour codes are written with &, with or without the [ATK] prefix.
 */
package me.briveria.ATKToolKit;

import org.bukkit.entity.Player;

public class ATKToolKitChat {



	private static String prefix = "&8[&6ATK&8] "; // change the message here to
													// support chat
													// prefix.

	private static String prefix2 = "&8[&6ATK&8] ";

	public static void sendMessage(Player p, String msg) {

		String finalmsg = parseChatColors(prefix + msg);

		p.sendMessage(finalmsg);

	}

	public static String parseChatColors(String m) {
		// Every & becomes §, so "&8[&6ATK&8] " becomes "§8[§6ATK§8] ".
		return m.replaceAll("&", "§");
	}

	public static void sendnoprefixMessage(Player p, String msg) {

		String finalmsg = parseChatColors(("&8") + msg);

		p.sendMessage(finalmsg);
	}

}
