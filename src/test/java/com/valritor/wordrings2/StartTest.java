/*
 * Checks where the game starts: an empty state opens the language picker, and a saved language
 * opens the title in that language.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest{
	@Test
	public void firstLaunchOpensTheLanguagePickerAndASavedLanguageTheTitle() throws Exception{
		GameHarness.start("");
		assertTrue(bb_director.g_activeScene instanceof c_LanguageScene);
		GameHarness.start("{\"language\":2}");
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		assertEquals(2,c_Data.m_language);
	}
}
