/*
 * Drives the question and answer editor that /10q setqa opens as a chest menu. Clicks are sent as
 * slot numbers, and each opened menu is printed with its slots and items. Before each test Admin
 * opens the main menu with Bob online, so tests can check that edit text typed in chat never
 * reaches Bob. Picking an entry makes Admin's next chat line the new text, after which the submenu
 * reopens.
 */
package me.fenrilix.q;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest extends QuizConsole {

	@BeforeEach
	void openTheMainMenu() throws Exception {
		start();
		run("join Bob");
		String menu = run("chat Admin /10q setqa");
		assertTrue(menu.contains("Admin opens menu Main Menu\n  0: STONE Questions\n  1: GRASS Answer\n  2: WATER View All\n  3: BEDROCK Exit\n"));
	}

	@Test
	void aQuestionIsReplacedByTheNextChatLine() throws Exception {
		// Slots count from 0 and entries from 1, so slot 2 is question 3.
		assertTrue(run("click Admin 0").contains("Admin opens menu Questions\n  0: STONE 1"));
		assertTrue(run("click Admin 2").contains("to Admin: Type what you want question 3 to be:"));
		String set = run("chat Admin What is 1+2?");
		assertTrue(set.contains("to Admin: Question #3 has been set to: What is 1+2?\nAdmin opens menu Questions"));
		assertFalse(set.contains("to Bob:"));
		// Only the question changes; answer 3 keeps its default.
		assertEquals("What is 1+2?", saved().getString("questions.3"));
		assertEquals("Regina", saved().getString("answers.3"));
	}

	@Test
	void quittingDropsAHalfFinishedEdit() throws Exception {
		// Slot 4 marks question 5 as pending, saved as settingQA 5 under Admin.
		run("click Admin 0", "click Admin 4");
		assertEquals(5, saved().getInt("players.Admin.settingQA"));
		run("quit Admin");
		// Quitting clears it to an empty string rather than removing the key.
		assertEquals("", saved().get("players.Admin.settingQA"));
	}

	@Test
	void anAnswerIsReplacedByTheNextChatLine() throws Exception {
		assertTrue(run("click Admin 1").contains("Admin opens menu Answers\n  0: STONE 1"));
		assertTrue(run("click Admin 9").contains("to Admin: Type what you want answer 10 to be:"));
		assertTrue(run("chat Admin 12").contains("to Admin: Answer #10 has been set to: 12\nAdmin opens menu Answers"));
		assertEquals("12", saved().getString("answers.10"));
		assertEquals("On a scale of 1-10 how bad are Mac's compared to PC's?", saved().getString("questions.10"));
	}

	@Test
	void backReturnsToTheMainMenuAndExitOrAnEmptySlotCloses() throws Exception {
		// Slot 17 in either submenu is back: it closes the submenu and reopens the main menu.
		assertTrue(run("click Admin 0", "click Admin 17").endsWith("Admin closes the menu\nAdmin opens menu Main Menu\n"
				+ "  0: STONE Questions\n  1: GRASS Answer\n  2: WATER View All\n  3: BEDROCK Exit\n"));
		assertTrue(run("click Admin 1", "click Admin 17").contains("Admin opens menu Main Menu"));
		assertEquals("Admin closes the menu\n", run("click Admin 3"));
		run("chat Admin /10q setqa", "click Admin 0");
		// Slot 12 holds no question entry, so the click only closes the menu, as slot 5 of the
		// main menu does below.
		assertEquals("Admin closes the menu\n", run("click Admin 12"));
		run("chat Admin /10q setqa");
		assertEquals("Admin closes the menu\n", run("click Admin 5"));
	}

	@Test
	void viewAllHoldsTheChatUntilBack() throws Exception {
		String all = run("click Admin 2");
		assertTrue(all.contains("to Admin: QA1 - Question Who was the first President of the United States of America?"));
		assertTrue(all.contains("to Admin: QA10 - Answer 11"));
		assertTrue(all.endsWith("to Admin: Type 'back' to go back to the main menu to exit\n"));
		// While the list is shown, both chat and /10q are held back with a reminder; 'back' is
		// accepted in capitals.
		assertEquals("to Admin: You are currently in a chat menu. Type 'back' to go back to the menu to exit.\n", run("chat Admin hello"));
		assertTrue(run("chat Admin /10q").contains("to Admin: You cannot use commands while in the using chat commands."));
		assertTrue(run("chat Admin BACK").startsWith("Admin opens menu Main Menu"));
		assertTrue(run("chat Admin hello").contains("to Bob: <Admin> hello"));
		assertTrue(run("chat Admin /10q").contains("to Admin: ====== 10Questions Commands: ======"));
	}
}
