// Stand-in for the Bukkit API's EntityDamageEvent: damage about to be dealt.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Damage is fixed here; Bukkit's event also has setDamage.
 */
public class EntityDamageEvent {

	private final Entity entity;
	private final double damage;
	private boolean cancelled;

	public EntityDamageEvent(final Entity entity, final double damage) {
		this.entity = entity;
		this.damage = damage;
	}

	public Entity getEntity() { return entity; }

	public double getDamage() { return damage; }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(final boolean cancelled) { this.cancelled = cancelled; }
}
