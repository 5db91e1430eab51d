/*
 * Listens for damage events and cancels those that hit a player mapped to true in the plug-in's
 * godMode map. Boolean.TRUE.equals treats a missing or false entry as off, so no null check is
 * needed.
 */
package main.java.x3nec.xadmin.admin.listeners;

import main.java.x3nec.xadmin.xAdmin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * God mode: a player whose godMode entry is true takes no damage.
 */
public class xAdminEntity implements Listener{

	private final xAdmin plugin;

	public xAdminEntity(final xAdmin plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onDamage(final EntityDamageEvent event){

		if(event.getEntity() instanceof Player && Boolean.TRUE.equals(plugin.godMode.get(event.getEntity())))
		{
			event.setCancelled(true);
		}
	}

}
