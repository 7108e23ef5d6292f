// Bukkit stand-in
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Carries no damage amount, unlike Bukkit's event.
 */
public class EntityDamageEvent {
	public enum DamageCause { FALL }

	Entity entity;
	DamageCause cause;
	boolean cancelled;

	public EntityDamageEvent(Entity entity, DamageCause cause) { this.entity = entity; this.cause = cause; }
	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
