/*
 * Teleports each joining player to the configured hub when Config.settings.on_join_tp_to_hub is
 * true, reading the same hub_loc keys as the hub command.
 */
package me.garvazo.hub;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listeners implements Listener
{
	private HUB plugin;
	
	public Listeners(HUB plugin)
	{
		this.plugin = plugin;
		
		// The listener registers itself, so constructing it is enough to activate onJoin.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		// The flag is read from the in-memory config on every join instead of being cached.
		boolean tp = plugin.getConfig().getBoolean("Config.settings.on_join_tp_to_hub");
		
		if(tp)
		{			
			String world = plugin.getConfig().getString("Config.hub_loc.world");
			double x = plugin.getConfig().getDouble("Config.hub_loc.x");
			double y = plugin.getConfig().getDouble("Config.hub_loc.y");
			double z = plugin.getConfig().getDouble("Config.hub_loc.z");
			
			Location hub = new Location(Bukkit.getWorld(world), x, y, z);
			
			if(hub.getWorld() != null)
				e.getPlayer().teleport(hub);
		}

	}
}
