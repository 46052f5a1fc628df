/*
 * Checks the /10q admin commands end to end. Each test starts a server with an op named Admin,
 * sends console lines through run, and compares the printed chat and the config file that saved()
 * reads back from disk. After setcommand, the next chat line is taken as input, so the order of
 * lines matters. Locations come from setLocations, which moves Admin to a spot before each setloc.
 */
package me.fenrilix.q;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdminCommandsTest extends QuizConsole {

	/**
	 * A new test instance gets a new temporary folder, so no saved config carries over between
	 * tests.
	 */
	@BeforeEach
	void startServer() throws Exception {
		start();
	}

	@Test
	void helpListsTheCommandsOnlyToThoseAllowed() throws Exception {
		String list = run("chat Admin /10q");
		assertTrue(list.contains("to Admin: ====== 10Questions Commands: ======"));
		// Each help entry is its own message, hence the newline between the setloc and locstatus
		// entries.
		assertTrue(list.contains("to Admin: setloc <1-10, finished>\nto Admin: locstatus"));
		assertTrue(run("chat Admin /10q commandhelp").contains("to Admin: resetplayers - Resets the players stats/data"));
		run("join Bob");
		// Bob joined without op, so help, commandhelp and enable all print nothing at all.
		assertEquals("", run("chat Bob /10q", "chat Bob /10q commandhelp", "chat Bob /10q enable"));
	}

	@Test
	void setlocSavesWhereTheAdminStands() throws Exception {
		// The move arguments are world, x, y, z, yaw, pitch, so yaw is 45.7 and pitch 12.3.
		String said = run("move Admin nether 1.5 70 -3.25 45.7 12.3", "chat Admin /10q setloc 4");
		assertTrue(said.contains("to Admin: 10Questions location 4 has been set!"));
		FileConfiguration config = saved();
		assertEquals("nether", config.getString("locations.4.loc.world"));
		assertEquals(1.5, config.getDouble("locations.4.loc.x"));
		assertEquals(70.0, config.getDouble("locations.4.loc.y"));
		assertEquals(-3.25, config.getDouble("locations.4.loc.z"));
		// Yaw and pitch pass through the float fields of Location, so 12.3 comes back only close
		// to the double 12.3 and needs a tolerance; x, y and z are doubles and match exactly.
		assertEquals(12.3, config.getDouble("locations.4.loc.pitch"), 1e-5);
		assertEquals(45.7, config.getDouble("locations.4.loc.yaw"), 1e-5);
		// get returns the stored object unconverted, so this passes only for a Boolean true, not
		// for the text "true".
		assertEquals(true, config.get("locations.4.status"));
	}

	@Test
	void setlocWithoutAValidNumberSavesNothing() throws Exception {
		assertTrue(run("chat Admin /10q setloc").contains("to Admin: Location number needed from 1 to 10 or 'finished'!"));
		assertTrue(run("chat Admin /10q setloc 11").contains("to Admin: Must be a number from 1 to 10 or 'finished'."));
		// Neither the rejected 11 nor the missing number writes anything, so location 1 also stays
		// without a loc.
		assertNull(saved().get("locations.11"));
		assertNull(saved().get("locations.1.loc"));
	}

	@Test
	void locstatusShowsWhichLocationsAreSet() throws Exception {
		// Only 2 and the finish are set, so 1 and 10 must read false.
		setLocations("2", "finished");
		String status = run("chat Admin /10q locstatus");
		assertTrue(status.contains("to Admin: Location1 - Set? false"));
		assertTrue(status.contains("to Admin: Location2 - Set? true"));
		assertTrue(status.contains("to Admin: Location10 - Set? false"));
		assertTrue(status.contains("to Admin: Location Finished - Set? true"));
	}

	@Test
	void getqaShowsEveryQuestionAndAnswer() throws Exception {
		String all = run("chat Admin /10q getqa");
		assertTrue(all.contains("to Admin: QA1 - Question Who was the first President of the United States of America?"));
		assertTrue(all.contains("to Admin: QA4 - Answer Prince Edward Island"));
		assertTrue(all.contains("to Admin: QA10 - Question On a scale of 1-10 how bad are Mac's compared to PC's?"));
		assertTrue(all.contains("to Admin: QA10 - Answer 11"));
	}

	@Test
	void setcommandTakesTheNextChatLineAndGetcommandShowsIt() throws Exception {
		// Bob is online to show that the line typed after setcommand is kept from chat, and that
		// ordinary chat works again afterwards.
		run("join Bob");
		assertTrue(run("chat Admin /10q setcommand").contains("to Admin: TYPE WHAT YOU WANT THE COMMAND TO BE(without the /):"));
		// This chat line is taken as the command text, with {player} kept as typed.
		String set = run("chat Admin give {player} diamond 1");
		assertTrue(set.contains("to Admin: Command set to: give {player} diamond 1"));
		assertFalse(set.contains("to Bob:"));
		assertEquals("give {player} diamond 1", saved().getString("command"));
		assertTrue(run("chat Admin /10q getcommand").contains("to Admin: ======= COMMAND: =======\nto Admin: give {player} diamond 1"));
		assertTrue(run("chat Admin hello").contains("to Bob: <Admin> hello"));
	}

	@Test
	void aLineForAChatMenuIsNoAnswerForAnAdminWhoPlays() throws Exception {
		setLocations(LOCATIONS);
		// Rejoining after enable makes Admin a player at stage 1, so the next chat line could be
		// read either as the command or as an answer.
		run("chat Admin /10q enable", "quit Admin", "join Admin op", "chat Admin /10q setcommand");
		String set = run("chat Admin say {player}");
		assertTrue(set.contains("to Admin: Command set to: say {player}"));
		// Because the line was taken as the command, it was not judged as an answer; Admin stays
		// at stage 1 until idk answers it.
		assertFalse(set.contains("WRONG!"));
		assertTrue(run("chat Admin idk").contains("to Admin: = = = Stage 2 = = ="));
	}

	@Test
	void enableNeedsEveryLocationAndEachSwitchSaysWhenItIsAlreadyDone() throws Exception {
		// copyOfRange(1, 11) takes "2" through "10" plus "finished", leaving only location 1
		// unset.
		setLocations(Arrays.copyOfRange(LOCATIONS, 1, 11));
		assertTrue(run("chat Admin /10q enable").contains("to Admin: Cannot enable! Not all locations are set!"));
		assertEquals(false, saved().get("enabled"));
		assertTrue(run("chat Admin /10q disable").contains("to Admin: 10Questions already disabled!"));

		// Setting the one missing location lets enable succeed.
		setLocations("1");
		assertTrue(run("chat Admin /10q enable").contains("to Admin: 10Questions has been enabled!"));
		assertEquals(true, saved().get("enabled"));
		assertTrue(run("chat Admin /10q enable").contains("to Admin: 10Questions already enabled!"));
		assertTrue(run("chat Admin /10q disable").contains("to Admin: 10Questions has been disabled!"));
		assertEquals(false, saved().get("enabled"));
	}

	@Test
	void resetconfigRestoresTheDefaultsAndResetplayersOnlyProgress() throws Exception {
		setLocations(LOCATIONS);
		// Bob joins the enabled quiz and answers stage 1, so there is player data for resetplayers
		// to clear.
		run("chat Admin /10q setcommand", "chat Admin say {player}", "chat Admin /10q enable", "join Bob", "chat Bob idk");
		// The question is edited and saved, to show that resetplayers leaves questions alone and
		// resetconfig does not.
		main.getConfig().set("questions.2", "Edited?");
		main.saveConfig();

		assertTrue(run("chat Admin /10q resetplayers").contains("to Admin: 10QUESTIONS PLAYERS HAS BEEN RESET!"));
		FileConfiguration config = saved();
		// Cleared sections are stored as empty strings, not removed.
		assertEquals("", config.get("players"));
		assertEquals("", config.get("joinedplayers"));
		assertEquals("Edited?", config.getString("questions.2"));
		assertEquals("say {player}", config.getString("command"));
		assertEquals(true, config.get("locations.3.status"));
		assertEquals(true, config.get("enabled"));

		// Bob chats again before resetconfig, which must still leave players and joinedplayers
		// empty.
		run("chat Bob idk");
		assertTrue(run("chat Admin /10q resetconfig").contains("to Admin: 10QUESTIONS CONFIG HAS BEEN RESET!"));
		config = saved();
		assertEquals("Who was the female Priminister of Canada?", config.getString("questions.2"));
		assertEquals(false, config.get("locations.3.status"));
		assertNull(config.get("locations.3.loc"));
		assertEquals("", config.get("players"));
		assertEquals("", config.get("joinedplayers"));
		assertEquals("", config.get("command"));
		assertEquals(false, config.get("enabled"));
	}

	@Test
	void twoArgumentsGiveTheUsageLine() throws Exception {
		// setloc is absent because it takes an argument; each listed command takes none, so one
		// extra argument prints exactly the usage line and nothing else.
		for (String command : new String[] {"locstatus", "getqa", "setqa", "getcommand", "setcommand", "enable", "disable",
				"resetconfig", "resetplayers", "commandhelp"}) {
			assertEquals("to Admin: Too many arguments! Usage: /10q " + command + "\n", run("chat Admin /10q " + command + " x"));
		}
	}
}
