// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {
	public boolean op;

	public void sendMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Any name gives the op flag, whereas Bukkit checks the named permission.
	 */
	public boolean hasPermission(String name) {
		return op;
	}
}
