// Stand-in for the Bukkit API: the command handed to onCommand (the plug-in reads none of it).
package org.bukkit.command;

public class Command {
}
