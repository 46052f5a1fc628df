// Stand-in game server: a player, who is shown what the plugin sends them, where they are teleported and the menus
// they open, by lines printed to the server's output.
package standin;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.event.inventory.InventoryClickEvent;

public class StandInPlayer implements Player {
	private final StandInServer server;
	private final String name;
	private final boolean op;
	private Location location;
	private InventoryView view;

	StandInPlayer(StandInServer server, String name, boolean op, Location location) {
		this.server = server;
		this.name = name;
		this.op = op;
		this.location = location;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("to " + name + ": " + ChatColor.stripColor(message));
	}

	/** Ops have every permission, other players those that plugin.yml gives by default. */
	@Override
	public boolean hasPermission(String permission) {
		// Ops pass every check here; in Bukkit an op lacks permissions whose default is false.
		return op || server.grants(permission);
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public boolean teleport(Location to) {
		location = to;
		server.out.println(name + " teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " "
				+ to.getZ() + " yaw " + to.getYaw() + " pitch " + to.getPitch());
		return true;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		server.out.println(name + " opens menu " + ChatColor.stripColor(inventory.getName()));
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) {
				server.out.println("  " + slot + ": " + item.getType() + " " + ChatColor.stripColor(item.getItemMeta().getDisplayName()));
			}
		}
		view = new InventoryView() {
			@Override
			public Inventory getTopInventory() {
				return inventory;
			}

			@Override
			public HumanEntity getPlayer() {
				return StandInPlayer.this;
			}
		};
		return view;
	}

	@Override
	public void closeInventory() {
		// Bukkit fires InventoryCloseEvent here; no event is fired.
		if (view != null) {
			server.out.println(name + " closes the menu");
		}
		view = null;
	}

	/** A click on a slot of the open menu. */
	public void click(int slot) {
		if (view == null) {
			server.out.println(name + " has no menu open");
		} else {
			server.fire(new InventoryClickEvent(view, slot));
		}
	}
}
