// Stand-in for the server's plug-in API (org.bukkit), so the plugin builds and runs without a game server; kept out of the plugin jar.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final ItemStack current;
	private boolean cancelled;

	/** A click on a slot of the view's top inventory; an empty or missing slot holds AIR. */
	public InventoryClickEvent(InventoryView view, int slot) {
		this.view = view;
		Inventory top = view.getTopInventory();
		ItemStack item = slot >= 0 && slot < top.getSize() ? top.getItem(slot) : null;
		current = item == null ? new ItemStack(Material.AIR) : item;
	}

	public HumanEntity getWhoClicked() {
		return view.getPlayer();
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public ItemStack getCurrentItem() {
		return current;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
