// Stand-in for Vault's Economy interface: only the member the plug-in calls.
package net.milkbowl.vault.economy;

public interface Economy {

	double getBalance(String playerName);

}
