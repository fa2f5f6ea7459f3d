// Stand-in for the server API: a player that prints its messages and moves.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
	private final String name;
	private Location location;
	private boolean op;

	public Player(String name, Location location)
	{
		this.name = name;
		this.location = location;
	}

	public Location getLocation()
	{
		return location;
	}

	public World getWorld()
	{
		return location.getWorld();
	}

	public void teleport(Location location)
	{
		this.location = location;
		System.out.println(name + " is at " + getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ());
	}

	public void setOp(boolean op)
	{
		this.op = op;
	}

	public boolean hasPermission(String permission)
	{
		// Ignores the permission name: only op status counts, unlike Bukkit's permission checks.
		return op;
	}

	public void sendMessage(String message)
	{
		System.out.println("[" + name + "] " + message);
	}
}
