/*
 * Plays the quiz as a player. Before each test all eleven locations are set with Admin standing at
 * x equal to the stage (11 for the finish), the reward command is set and the quiz is enabled. A
 * chat line is an answer to the current stage; tests check the reply, the teleport printed by at,
 * and players.<name>.stage. run lets scheduled tasks finish between lines, while one test calls
 * server.chat directly so that several answers arrive before any task runs.
 */
package me.fenrilix.q;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayTest extends QuizConsole {

	@BeforeEach
	void enableTheQuiz() throws Exception {
		start();
		setLocations(LOCATIONS);
		run("chat Admin /10q setcommand", "chat Admin give {player} diamond 1", "chat Admin /10q enable");
	}

	@Test
	void aPlayerAnswersTheirWayToTheFinishAndIsRewardedOnce() throws Exception {
		String joined = run("join Bob");
		assertTrue(joined.contains("console: Welcome Bob!"));
		assertTrue(joined.contains("Bob " + at(1) + "\nto Bob: = = = Stage 1 = = =\n"
				+ "to Bob: Who was the first President of the United States of America?"));

		// Answers match regardless of case, and an answer is not broadcast as chat.
		String right = run("chat Bob IDK");
		assertTrue(right.contains("to Bob: CORRECT!\nto Bob: Loading...\nBob " + at(2) + "\nto Bob: = = = Stage 2 = = ="));
		assertFalse(right.contains("<Bob>"));
		// At stage 2 this differs from the stored "Kim Cambell", so it counts as wrong and sends
		// Bob back to stage 1.
		String wrong = run("chat Bob Kim Campbell");
		assertTrue(wrong.contains("to Bob: WRONG!\nto Bob: Loading...\nBob " + at(1) + "\nto Bob: = = = Stage 1 = = ="));
		assertEquals(1, saved().getInt("players.Bob.stage"));

		// Stage s is answered with ANSWERS[s - 1]. For example, stage 1 is answered with "Idk" and
		// Bob is teleported to x = 2.
		for (int stage = 1; stage <= 9; stage++) {
			assertTrue(run("chat Bob " + ANSWERS[stage - 1]).contains("Bob " + at(stage + 1) + "\nto Bob: = = = Stage " + (stage + 1)));
			assertEquals(stage + 1, saved().getInt("players.Bob.stage"));
		}
		// The tenth answer sends Bob to the finish and announces it, then runs the command with
		// {player} replaced by Bob and returns him to stage 1.
		String finished = run("chat Bob 11");
		assertTrue(finished.contains("Bob " + at(11) + "\n"));
		assertTrue(finished.contains("console: CONGRATULATIONS Bob FOR COMPLETING ALL 10 QUESTIONS!"));
		assertTrue(finished.contains("to Admin: CONGRATULATIONS Bob FOR COMPLETING ALL 10 QUESTIONS!"));
		assertTrue(finished.contains("console dispatches: give Bob diamond 1\nto Bob: You have been sent back to the beginning!\nBob " + at(1)));

		StringBuilder again = new StringBuilder();
		for (String answer : ANSWERS) {
			again.append(run("chat Bob " + answer));
		}
		assertTrue(again.toString().contains("console: CONGRATULATIONS Bob FOR COMPLETING ALL 10 QUESTIONS!"));
		// A second completion is announced but not rewarded, and completedplayers keeps the single
		// entry "Bob, ".
		assertFalse(again.toString().contains("console dispatches"));
		assertEquals("Bob, ", saved().getString("completedplayers"));
		assertEquals(1, saved().getInt("players.Bob.stage"));
	}

	@Test
	void answersWithinOnePauseMoveEachPlayerOneStage() throws Exception {
		run("join Bob", "join Carl");
		// Without run, no task runs between these calls, so Bob's second answer lands during his
		// pause and does not take him past stage 2.
		server.chat(server.getPlayer("Bob"), "Idk");
		server.chat(server.getPlayer("Carl"), "Idk");
		server.chat(server.getPlayer("Bob"), "Idk");
		server.runTasks();
		assertEquals(2, saved().getInt("players.Bob.stage"));
		assertEquals(2, saved().getInt("players.Carl.stage"));
		assertTrue(run("chat Carl Kim Cambell").contains("to Carl: = = = Stage 3 = = ="));
		assertTrue(run("chat Bob Kim Cambell").contains("to Bob: = = = Stage 3 = = ="));
	}

	@Test
	void aRejoiningPlayerResumesTheirStage() throws Exception {
		run("join Bob", "chat Bob Idk", "chat Bob Kim Cambell", "quit Bob");
		String back = run("join Bob");
		assertTrue(back.contains("Bob " + at(3) + "\nto Bob: = = = Stage 3 = = ="));
		assertFalse(back.contains("Welcome"));
		assertTrue(run("chat Bob regina").contains("to Bob: = = = Stage 4 = = ="));

		run("quit Bob");
		// Stage 12 is out of range and is set only in memory while Bob is away; rejoining resets
		// him to 1 and saves that.
		main.getConfig().set("players.Bob.stage", 12);
		String unknown = run("join Bob");
		assertTrue(unknown.contains("to Bob: You have been sent back to stage 1 for an unknown stage level.\nBob " + at(1)));
		assertEquals(1, saved().getInt("players.Bob.stage"));
	}

	@Test
	void joiningADisabledQuizOnlyLogsIt() throws Exception {
		run("chat Admin /10q disable");
		// With the quiz off, a join produces only the log line, and chat passes through normally.
		assertEquals("log: 10QUESTIONS IS DISABLED! ENABLE IN CONFIG ONCE LOCATIONS SET!\n", run("join Carl"));
		assertTrue(run("chat Carl hi").contains("to Admin: <Carl> hi"));
	}
}
