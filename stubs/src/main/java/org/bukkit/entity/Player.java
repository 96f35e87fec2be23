// Stand-in for Bukkit's Player: the stand-in server's one player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public int level;
	public ItemStack hand = new ItemStack(Material.AIR);

	public ItemStack getItemInHand() {
		return hand;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Prints the sound's name instead of playing it, ignoring location, volume and pitch.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("sound " + sound);
	}
}
