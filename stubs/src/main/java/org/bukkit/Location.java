// Stand-in for the server API.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ)
{
}
