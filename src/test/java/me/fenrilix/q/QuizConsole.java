package me.fenrilix.q;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.io.TempDir;

import standin.Console;
import standin.StandInServer;

/** Runs the plugin in the stand-in server in a temporary folder and drives it with console lines. */
abstract class QuizConsole {
	/**
	 * In play order; index 10 is the finish.
	 */
	static final String[] LOCATIONS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "finished"};
	/**
	 * ANSWERS[i] answers stage i + 1.
	 */
	static final String[] ANSWERS = {"Idk", "Kim Cambell", "Regina", "Prince Edward Island", "Vancouver", "Ford", "Android",
			"Bill Gates", "Steve Jobs", "11"};

	@TempDir
	File folder;
	/**
	 * The server prints here and run resets it first, so each call returns only its own lines.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Console console;
	StandInServer server;
	Main main;

	/** Starts the server and the plugin as the console does, and an op, Admin, joins. */
	String start() throws Exception {
		output.reset();
		server = new StandInServer(folder, new PrintStream(output, true, "UTF-8"));
		// A new server on the same folder, so a second start in one test reads what the first
		// saved.
		main = (Main) server.loadPlugin();
		console = new Console(server);
		String started = new String(output.toByteArray(), StandardCharsets.UTF_8);
		return started + run("join Admin op");
	}

	/** Carries out the lines, each after the tasks of the one before have run, and gives what they printed. */
	String run(String... lines) throws InterruptedException {
		output.reset();
		for (String line : lines) {
			console.handle(line);
		}
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}

	FileConfiguration saved() {
		// Reads the file rather than main's config, so only what the plugin actually saved is
		// seen.
		return YamlConfiguration.loadConfiguration(new File(folder, "plugins/10Questions/config.yml"));
	}

	/** Admin saves each location standing at x = its stage (the finish at 11), y 64, z -1.5, yaw 90.7, pitch 10.2. */
	void setLocations(String... locations) throws InterruptedException {
		for (String location : locations) {
			String x = location.equals("finished") ? "11" : location;
			run("move Admin quiz " + x + " 64 -1.5 90.7 10.2", "chat Admin /10q setloc " + location);
		}
	}

	/** Where Admin stood for that stage (the finish is 11); the plugin reads yaw and pitch back as whole degrees. */
	static String at(int stage) {
		return "teleported to quiz " + stage + ".0 64.0 -1.5 yaw 90.0 pitch 10.0";
	}
}
