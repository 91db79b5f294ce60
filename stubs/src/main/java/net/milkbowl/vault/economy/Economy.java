// Stand-in for Vault's Economy interface.
package net.milkbowl.vault.economy;

public interface Economy {

	double getBalance(String playerName);

}
