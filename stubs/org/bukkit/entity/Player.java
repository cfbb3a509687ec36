// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private int location;
	public boolean op;

	public Player(String name, int location) {
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public int getLocation() {
		return location;
	}

	public void teleport(int location) {
		this.location = location;
		System.out.println(name + " is now at " + location);
	}

	public boolean hasPermission(String permission) {
		// The permission name is ignored and only the op flag counts, unlike Bukkit, which checks
		// that permission.
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
