/*
 * Handles the /atk command, which gives players moderation tools. onEnable stores the instance,
 * writes the default config and records the version. onCommand then checks the label and atk.use,
 * and picks each subcommand by argument count, first word and its own atk.<name> permission.
 * Two-argument commands look the named player up once into playertarget. The info, ec, inv and
 * find branches share that lookup after a single null guard. Replies go through ATKToolKitChat,
 * and the Vault economy is looked up each time info needs a balance.
 */
package me.briveria.ATKToolKit;

import java.io.File;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ATKToolKit extends JavaPlugin {

	/**
	 * Filled by setupEconomy. It stays null until a Vault economy provider is registered.
	 */
	public static Economy econ = null;
	File configFile;
	FileConfiguration config;
	/**
	 * Static handle to the running instance, set in onEnable.
	 */
	public static ATKToolKit plugin;
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Filled from the plugin description in onEnable and shown by a bare /atk.
	 */
	String version = "";

	@Override
	public void onDisable() {

		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + "Has Been Disabled!");

	}

	@Override
	public void onEnable() {

		PluginDescriptionFile pdfFile = this.getDescription();

		this.logger
				.info(pdfFile.getName() + pdfFile.getVersion() + "Has Been Eenabled!");
		plugin = this;
		// Writes the bundled config.yml only if none exists yet; punish reads its punishenable and
		// punishmsg keys.
		saveDefaultConfig();
		 version = pdfFile.getVersion();

	}

	/**
	 * Returns true only when the Vault plugin is loaded and an Economy registration with a
	 * non-null provider exists; otherwise econ keeps its previous value.
	 */
	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager()
				.getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		if(econ != null){
		return true;
		}
		return false;
	}



	@SuppressWarnings("deprecation")
	public Block getSelectedBlock(Player p) { // Block the player is looking at
		// Looks up to 200 blocks along the player's line of sight.
		return p.getTargetBlock(null, 200);
	}

		public boolean onCommand(CommandSender sender, Command cmd,
				String commandLabel, String args[]) {
			// Console and other non-player senders are turned away because every branch acts on a
			// Player.
			if (!(sender instanceof Player)) {
				sender.sendMessage("Only players can use this command.");
				return true;
			}
			Player p = (Player) sender;
			Player playertarget = null;
			// Without atk.use nothing runs, but the method still returns true.
			if ((commandLabel.equalsIgnoreCase("atk"))
					&& (p.hasPermission("atk.use"))) {
				if (args.length == 0) {
					p.sendMessage(ChatColor.BLUE + "ATK");
					p.sendMessage(ChatColor.GREEN + "Version: " + version);
					p.sendMessage(ChatColor.BLUE + "Please visit " + ChatColor.GREEN + "http://plugins.example/toolkit/ for help");
					p.sendMessage(ChatColor.BLUE + "This plugin is currently maintaned and made by" + ChatColor.GREEN + "pluginauthor");
				}

				if ((args.length == 1 && ((args[0].equalsIgnoreCase("help"))))
						&& (p.hasPermission("atk.help"))) {
					p.sendMessage(ChatColor.RED + "ATK Help Coming Soon !");
				}

				// Reload Config
				if ((args.length == 1 && (args[0].equalsIgnoreCase("reload")))
						&& (p.hasPermission("atk.reload"))) {
					reloadConfig();

					ATKToolKitChat.sendMessage(p, "Config &asucessfully &8reloaded");

				}

				// Clear Chat
				if ((args.length == 1 && (args[0].equalsIgnoreCase("clearchat")))
						&& (p.hasPermission("atk.clearchat"))) {
					// Twenty blank broadcasts push earlier lines out of every player's visible
					// chat.
					for (int l = 20; l > 0; l--) {
						Bukkit.broadcastMessage(" ");
					}

				}

				// Every two-argument subcommand, including punish and info, points the sender's
				// compass at the named player as a side effect.
				if (args.length == 2) {
					playertarget = p.getServer().getPlayer(args[1]);
					if (playertarget != null) {
						Location targetloc = playertarget.getLocation();
						p.setCompassTarget(targetloc);
					}
				}

				
				
				
				
				if (((args.length == 2 && ((args[0].equalsIgnoreCase("punish"))))
						&& (p.hasPermission("atk.punish")))) {

					Player otherplayer = p.getServer().getPlayer(args[1]);
					if (otherplayer != null && otherplayer.isOnline()) {
						// A missing punishenable key reads as false, so no broadcast is sent.
						boolean punishmessage = getConfig().getBoolean("punishenable");
						String punishmsg = getConfig().getString("punishmsg");
						// The value is in [0, 20), so the test below passes about half the time.
						// The fire and the explosion happen at the punished player's location.
						double roll = Math.random() * 20.0D;
						// 1000 ticks is 50 seconds at 20 ticks per second, and amplifier 4 is
						// effect level 5.
						PotionEffect confusion = new PotionEffect(
								PotionEffectType.CONFUSION, 1000, 4);
						PotionEffect hunger = new PotionEffect(
								PotionEffectType.HUNGER, 1000, 4);
						Location plocation = otherplayer.getLocation();
						if (roll < 10.0D) {
							// 200 ticks sets the player burning for 10 seconds.
							otherplayer.setFireTicks(200);
						}
						otherplayer.getWorld().createExplosion(plocation, 1.0F);
						otherplayer.addPotionEffect(confusion);
						otherplayer.addPotionEffect(hunger);
						if (punishmessage == true) {
							Bukkit.broadcastMessage(ChatColor.RED + args[1] + ChatColor.GRAY + punishmsg);
						}
					} else if (otherplayer == null || otherplayer.isOnline() == false) {
						ATKToolKitChat.sendMessage(p, "That player is not online at the moment.");

					}

				}

				// This guard keeps the else-if chain below from running with a null playertarget.
				// It builds the permission from the subcommand word, so it only answers senders
				// who could use that branch.
				if (args.length == 2 && playertarget == null && args[0].matches("(?i)info|ec|inv|find")
						&& p.hasPermission("atk." + args[0].toLowerCase())) {
					ATKToolKitChat.sendMessage(p, "That player is not online at the moment.");
				} else

				// ///////////Player Information
				// Command///////////////////////////////////////
				if (((args.length == 2)) && (p.hasPermission("atk.info"))
						&& ((args[0].equalsIgnoreCase("info")))) {

					Boolean flying = playertarget.isFlying();
					ItemStack inhand = playertarget.getItemInHand();
					Material inhandmat = inhand.getType();

					double targetx = playertarget.getLocation().getX();
					double targety = playertarget.getLocation().getY();
					double targetz = playertarget.getLocation().getZ();
					// The int cast truncates toward zero, so x = -3.7 shows as -3 and 12.9 shows
					// as 12.
					int tarx = (int) targetx;
					int tary = (int) targety;
					int tarz = (int) targetz;

					ATKToolKitChat.sendMessage(p, "&a" + args[1] + "&8's Location: ");
					ATKToolKitChat.sendnoprefixMessage(p, "X: &a" + tarx);
					ATKToolKitChat.sendnoprefixMessage(p, "Y: &a" + tary);
					ATKToolKitChat.sendnoprefixMessage(p, "Z: &a" + tarz);

					ATKToolKitChat.sendnoprefixMessage(p, "In hand: &a" + inhandmat);
					if (flying) {
						ATKToolKitChat.sendnoprefixMessage(p, "Is Flying: &a" + flying);
					} else if (!flying) {
						ATKToolKitChat.sendnoprefixMessage(p,
								"Is Flying: &4" + flying);
					}
					// The economy lookup runs on every info call, so Vault loaded after enable is
					// still picked up.
					if (setupEconomy()) {
					double money = econ.getBalance(playertarget.getName()); 
					ATKToolKitChat.sendnoprefixMessage(p, "Money: &a" + money);
					}
					if(!setupEconomy()){
					ATKToolKitChat.sendnoprefixMessage(p, "&4Unavaliable,requires Vault");
					}
				}

				// ----------------Ender Chest Command----------------

				else

				if (args.length == 2 && args[0].equalsIgnoreCase("ec")
						&& p.hasPermission("atk.ec")) {

					Inventory enderchest = playertarget.getEnderChest();

					ATKToolKitChat.sendMessage(p,
							"You have opened &a" + playertarget.getName()
									+ "'s &8ender chest");
					p.openInventory(enderchest);

				} else

				// ----------------Inventory Player Command----------------

				if (args.length == 2 && args[0].equalsIgnoreCase("inv")
						&& p.hasPermission("atk.inv")) {

					Inventory inventory = playertarget.getInventory();

					ATKToolKitChat.sendMessage(p,
							"You have opened &a" + playertarget.getName() + "'s &8inventory");
					p.openInventory(inventory);

				} else

				// -------------------------find
				// command----------------------------//

				if ((args.length == 2) && (args[0].equalsIgnoreCase("find"))
						&& (p.hasPermission("atk.find"))) {
					p.setCompassTarget(playertarget.getLocation());

					ATKToolKitChat.sendMessage(p, "Your compass has been set to&a "
							+ playertarget.getName() + "'s &8 location.");
				}

				// ---------------Item Search Command-----------------------//

				if ((args.length == 3 && ((args[0].equalsIgnoreCase("itemsearch"))))
						&& (p.hasPermission("atk.itemsearch"))) {

					Player targetplayer = p.getServer().getPlayer(args[2]);
					// Up to nine digits, with an optional minus sign, keeps parseInt within int
					// range: 999,999,999 is below 2,147,483,647, so it cannot throw.
					if (targetplayer == null || !args[1].matches("-?\\d{1,9}")) {
						ATKToolKitChat.sendMessage(p, targetplayer == null ? "That player is not online at the moment." : "The item id must be a number.");
						return true;
					}
					Inventory inv = targetplayer.getInventory();
					int item = Integer.parseInt(args[1]);

					// The check matches the numeric item id anywhere in the target's inventory.
					if (inv.contains(item)) {
						ATKToolKitChat.sendMessage(p,
								"That item has been found in their inventory.");
					} else if (inv.contains(item) == false) {
						ATKToolKitChat.sendMessage(p,
								"That item couldn't be found in the players inventory.");
					}

				}

				if ((args.length == 1 && ((args[0].equalsIgnoreCase("wb"))))
						&& (p.hasPermission("atk.wb"))) {
					ATKToolKitChat.sendMessage(p, "Workbench &aopened");
					// The second argument makes the workbench open even without a crafting table
					// at that location.
					p.openWorkbench(p.getLocation(), true);

				}

				// shutdown command

				if ((args.length == 1 && ((args[0].equalsIgnoreCase("shutdown"))))
						&& (p.hasPermission("atk.shutdown"))) {
					Bukkit.shutdown();
				}

			}

			// Returning true on every path stops Bukkit from printing the command's usage text.
			return true;
		}

}
