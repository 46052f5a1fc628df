// Stand-in game server: loads the plugin from plugin.yml and does the server's part of the API for it (players,
// chat, commands, events, menus, worlds, log, and tasks run later on its own thread). No game runs here: what a
// player would see is printed instead.
package standin;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
	final PrintStream out;
	private final File folder;
	private final Logger logger = Logger.getAnonymousLogger();
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();
	private final Set<String> labels = new HashSet<String>();
	private final Set<String> defaultPermissions = new HashSet<String>();
	private final List<Task> tasks = new ArrayList<Task>();
	private long ticks;
	private JavaPlugin plugin;
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		@Override
		public void sendMessage(String message) {
			out.println("console: " + ChatColor.stripColor(message));
		}

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** A server whose plugins/ folder is in folder, printing to out. */
	public StandInServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("log: " + record.getMessage() + (record.getThrown() == null ? "" : " " + record.getThrown()));
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Bukkit.setServer(this);
	}

	/** Loads the plugin that plugin.yml on the classpath names, with its commands and default permissions, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		for (Object label : ((Map<Object, Object>) description.get("commands")).keySet()) {
			labels.add(label.toString().toLowerCase());
		}
		Map<Object, Map<String, Object>> permissions = (Map<Object, Map<String, Object>>) description.get("permissions");
		for (Map.Entry<Object, Map<String, Object>> permission : permissions.entrySet()) {
			if (Boolean.TRUE.equals(permission.getValue().get("default"))) {
				defaultPermissions.add(permission.getKey().toString());
			}
		}
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public StandInPlayer getPlayer(String name) {
		return players.get(name);
	}

	public void join(String name, boolean op) {
		StandInPlayer player = new StandInPlayer(this, name, op, new Location(getWorld("world"), 0, 64, 0, 0, 0));
		players.put(name, player);
		fire(new PlayerJoinEvent(player));
	}

	public void quit(StandInPlayer player) {
		fire(new PlayerQuitEvent(player));
		players.remove(player.getName());
	}

	/** A line typed by a player: a command when it starts with /, else chat that every player sees unless cancelled. */
	public void chat(StandInPlayer player, String line) {
		if (line.startsWith("/")) {
			if (!runCommand(player, line.substring(1))) {
				player.sendMessage("Unknown command.");
			}
			return;
		}
		PlayerChatEvent event = new PlayerChatEvent(player, line);
		fire(event);
		if (!event.isCancelled()) {
			// Sent as typed; Bukkit uses the event's message, format and recipients.
			for (Player each : players.values()) {
				each.sendMessage("<" + player.getName() + "> " + line);
			}
		}
	}

	/** Runs the line when its first word is a label that the plugin declares; false when none does. */
	private boolean runCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		if (!labels.contains(words[0].toLowerCase())) {
			return false;
		}
		try {
			// The result is ignored; Bukkit sends the command's usage from plugin.yml when
			// onCommand returns false.
			plugin.onCommand(sender, new Command() {
			}, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			logger.log(Level.SEVERE, "Unhandled exception executing /" + line, e);
		}
		return true;
	}

	boolean grants(String permission) {
		return defaultPermissions.contains(permission);
	}

	public void fire(Event event) {
		// Handlers run in registration order; Bukkit orders them by EventPriority and honours
		// ignoreCancelled.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			Method method = handler.getKey();
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler.getValue(), event);
				} catch (ReflectiveOperationException e) {
					logger.log(Level.SEVERE, "Could not pass " + event.getClass().getSimpleName() + " to " + method.getName(), e.getCause());
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			// Only public methods are found; Bukkit also registers a listener's own non-public
			// handler methods.
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.put(method, listener);
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	/** A task that waits for its tick. */
	private static final class Task implements BukkitTask {
		final Runnable runnable;
		final long due;

		Task(Runnable runnable, long due) {
			this.runnable = runnable;
			this.due = due;
		}
	}

	/** Runs the task on the thread that turns the ticks, in runTasks, once delay ticks have passed (at least one). */
	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable runnable, long delay) {
		Task task = new Task(runnable, ticks + Math.max(1, delay));
		tasks.add(task);
		return task;
	}

	/** Turns the ticks, one each 50 ms as a real server does, running each task in its tick, until no task waits. */
	public void runTasks() throws InterruptedException {
		while (!tasks.isEmpty()) {
			Thread.sleep(50);
			ticks++;
			for (Task task : new ArrayList<Task>(tasks)) {
				if (task.due <= ticks) {
					tasks.remove(task);
					task.runnable.run();
				}
			}
		}
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** The world of that name, made on first use. */
	@Override
	public World getWorld(String name) {
		World world = worlds.get(name);
		// An unknown name makes a world here, where Bukkit returns null.
		if (world == null) {
			world = () -> name;
			worlds.put(name, world);
		}
		return world;
	}

	@Override
	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is accepted; Bukkit requires a multiple of 9.
		return new StandInInventory(size, title);
	}

	/** Runs a line of the plugin's own commands; any other line has no game to run it, so it is printed. */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (runCommand(sender, commandLine)) {
			return true;
		}
		out.println("console dispatches: " + commandLine);
		return false;
	}
}
