/*
 * Restarts the plugin in the same temporary folder with start() to check what survives. The first
 * start writes the default config, a later start keeps edits, and enabled stays true only while
 * every location status is true.
 */
package me.fenrilix.q;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;

class StartTest extends QuizConsole {

	@Test
	void firstStartWritesTheDefaultsAndALaterStartKeepsEdits() throws Exception {
		start();
		assertTrue(new File(folder, "plugins/10Questions/config.rf").exists());
		FileConfiguration config = saved();
		assertEquals(false, config.get("enabled"));
		assertEquals(false, config.get("locations.finished.status"));
		assertEquals("Who was the first President of the United States of America?", config.getString("questions.1"));
		assertEquals("On a scale of 1-10 how bad are Mac's compared to PC's?", config.getString("questions.10"));
		assertEquals("11", config.getString("answers.10"));
		assertEquals("", config.getString("command"));

		// A restart keeps the saved edit instead of writing the defaults again.
		main.getConfig().set("questions.1", "Edited?");
		main.saveConfig();
		start();
		assertEquals("Edited?", saved().getString("questions.1"));
	}

	@Test
	void startKeepsTheQuizOnOnlyWhileEveryLocationIsSet() throws Exception {
		start();
		setLocations(LOCATIONS);
		run("chat Admin /10q enable");
		assertFalse(start().contains("AUTOMATICALLY BEEN DISABLED"));
		assertEquals(true, saved().get("enabled"));

		// Turning off one status is enough for the next start to log the disable and save enabled
		// as false.
		main.getConfig().set("locations.finished.status", false);
		main.saveConfig();
		assertTrue(start().contains("log: 10QUESTIONS HAS AUTOMATICALLY BEEN DISABLED BECAUSE NOT ALL LOCATIONS ARE SET!"));
		assertEquals(false, saved().get("enabled"));
	}
}
