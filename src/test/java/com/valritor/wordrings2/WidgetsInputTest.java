/*
 * Tests the widgets through taps. Level index 0 is opened straight in a new word scene, and the
 * rules popup is dismissed first. Tiles are found by their letters and status, then tapped to
 * build and trim the guess within the letter limit, and a correct word is solved for coins. The
 * title's sound and night toggles are checked for their effect, their saved value and their state
 * after a restart. A label test checks multi-line height with kerning and that the font draws
 * Cyrillic.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import org.junit.Test;

/** The buttons, the two title toggles, the word input with the coin counter, the font. */
public class WidgetsInputTest{
	/** Opens level 1 as the level list does; it opens with the rules, whose OK button closes them. */
	static c_WordScene openLevel1(String t_state) throws Exception{
		GameHarness.start(t_state);
		c_WordScene t_s=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(t_s,true,true);
		// Opens the scene directly instead of going through the level list.
		t_s.p_initWith(0,false);
		GameHarness.run(300);
		assertTrue(t_s.m_helpPopup.p_visible());
		// The tap aims at the OK button's label node.
		GameHarness.tap(t_s.m_helpPopup.m_okButton.m_label);
		GameHarness.run(300);
		assertFalse(t_s.m_helpPopup.p_visible());
		return t_s;
	}

	static c_Tile tile(c_WordScene t_s,String t_letters,int t_status){
		for(c_Ring t_r : t_s.m_tileArea.m_rings){
			for(c_Tile t_t : t_r.m_tiles){
				// Status 0 picks a tile not yet in the guess and status 1 one already in it, as
				// the guess test shows.
				if(t_t.p_visible() && t_t.m_letters.equals(t_letters) && t_t.m_status==t_status){
					return t_t;
				}
			}
		}
		throw new AssertionError("no tile "+t_letters);
	}

	static String guess(c_WordScene t_s,String t_tapLetters,int t_status){
		GameHarness.tap(tile(t_s,t_tapLetters,t_status));
		// Returns the guess after the tap so callers can see what was added or removed.
		return t_s.m_wordArea.m_wordInput.p_guess();
	}

	static c_TitleScene title(String t_state) throws Exception{
		GameHarness.start(t_state);
		c_TitleScene t_t=(c_TitleScene)bb_director.g_activeScene;
		t_t.p_onActionComplete(null,null);
		return t_t;
	}

	@Test
	public void languageButtonChoosesTheLanguage() throws Exception{
		GameHarness.start("");
		GameHarness.tap(((c_LanguageScene)bb_director.g_activeScene).m_buttons.p_Get2(2).m_label);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		assertEquals(2,c_Data.m_language);
		assertTrue(GameHarness.savedState().contains("\"language\":2"));
	}

	@Test
	public void helpDialogShowsTheRevealCostsAndShuffleAsFree() throws Exception{
		// With 500 coins the reveal costs read 60 and 180, while the third button shows the free
		// text and no coin.
		c_WordScene t_s=openLevel1("{\"language\":1,\"coins\":500}");
		c_MenuButtonWithCoins[] t_b=t_s.m_helpDialog.m_buttons;
		assertEquals("60",t_b[0].m_amountLabel.p_text());
		assertEquals("180",t_b[1].m_amountLabel.p_text());
		assertEquals(c_TextManager.m_free[1],t_b[2].m_amountLabel.p_text());
		assertTrue(t_b[0].m_coin.p_visible());
		assertFalse(t_b[2].m_coin.p_visible());
		// The help button opens it; a disabled button takes no tap, an enabled one closes it.
		GameHarness.tap(t_s.m_tileArea.m_helpButton);
		assertTrue(t_s.m_helpDialog.p_visible());
		GameHarness.run(300);
		// m_isLocked is the sign used here that a button took the tap.
		t_b[2].p_setEnabled(false);
		GameHarness.tap(t_b[2]);
		assertFalse(t_s.m_helpDialog.m_isLocked);
		t_b[2].p_setEnabled(true);
		GameHarness.tap(t_b[2]);
		assertTrue(t_s.m_helpDialog.m_isLocked);
	}

	@Test
	public void tilesSpellTheGuessWithinTheLimitAndAMatchSolvesAWord() throws Exception{
		c_WordScene t_s=openLevel1("{\"language\":0,\"coins\":0}");
		// The blocks hold cat/dog and summer/winter: at most six letters.
		assertEquals(6,t_s.m_wordArea.m_wordInput.m_maxLetters);
		// Tapping su adds it; tapping the same tile again, now status 1, takes it out.
		assertEquals("su",guess(t_s,"su",0));
		assertEquals("",guess(t_s,"su",1));
		guess(t_s,"su",0);
		guess(t_s,"mm",0);
		assertEquals("summwi",guess(t_s,"wi",0));
		// With six letters summwi is full, so nt is refused and its tile stays at status 0.
		assertEquals("summwi",guess(t_s,"nt",0));
		assertEquals(0,tile(t_s,"nt",0).m_status);
		// A wrong word solves nothing; taking out a middle tile keeps the order of the rest.
		assertEquals(0,t_s.m_solvedCount);
		// Removing mm from summwi leaves suwi in order; removing wi then leaves su.
		assertEquals("suwi",guess(t_s,"mm",1));
		assertEquals("su",guess(t_s,"wi",1));
		guess(t_s,"mm",0);
		// su, mm and er spell summer, which is solved and clears the guess; the reward lifts the
		// coins from 0 to 3.
		assertEquals("",guess(t_s,"er",0));
		assertEquals(1,t_s.m_solvedCount);
		assertEquals("summer",t_s.m_wordArea.m_wordBlocks[1].m_lines[0].m_wordLabel.p_text());
		assertEquals(3,t_s.m_headerArea.m_coinCounter.p_value2());
		assertEquals(3,c_Data.m_getCoinCount());
		// With summer solved, winter and dog are left: six letters still.
		assertEquals(6,t_s.m_wordArea.m_wordInput.m_maxLetters);
	}

	@Test
	public void soundButtonSilencesTheGameAndStaysOffAfterARestart() throws Exception{
		c_TitleScene t_t=title("{\"language\":0}");
		GameHarness.tap(t_t.m_soundButton);
		String t_state=GameHarness.savedState();
		assertTrue(t_state.contains("\"sound_enabled\":false"));
		assertTrue(t_state.contains("\"music_enabled\":false"));
		t_t=title(t_state);
		// Counts the sounds played so far; the night toggle then adds none while sound is off.
		int t_played=bb_audio.g_device.played.size();
		GameHarness.tap(t_t.m_colorModeButton);
		assertEquals(t_played,bb_audio.g_device.played.size());
		GameHarness.tap(t_t.m_soundButton);
		assertTrue(GameHarness.savedState().contains("\"sound_enabled\":true"));
		assertTrue(bb_audio.g_device.played.size()>t_played);
	}

	@Test
	public void nightButtonRecoloursTheTitleAtOnceAndStaysAfterARestart() throws Exception{
		c_TitleScene t_t=title("{\"language\":0}");
		assertFalse(c_ImageManager.m_isNightMode);
		GameHarness.tap(t_t.m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_N_PALETTE,c_ImageManager.m_PALETTE);
		assertEquals(String.valueOf((char)9790),t_t.m_colorModeButton.m_symbol.p_text());
		// Night mode survives the restart; tapping again turns it off and saves false.
		title(GameHarness.savedState());
		assertTrue(c_ImageManager.m_isNightMode);
		GameHarness.tap(((c_TitleScene)bb_director.g_activeScene).m_colorModeButton);
		assertFalse(c_ImageManager.m_isNightMode);
		assertTrue(GameHarness.savedState().contains("\"nightMode\":false"));
	}

	@Test
	public void fontMeasuresLinesWithKerningAndDrawsCyrillic() throws Exception{
		GameHarness.start("{\"language\":2}");
		c_BitmapFont t_f=bb_uigraphics.g_smallFont;
		c_Label t_one=new c_Label().m_Label_new("уровень",t_f,1.0f,1,false,false,0.0f,0.0f,"");
		// Kerning y is 5 only while the two-line label is built, then reset so later labels are
		// unaffected.
		t_f.p_Kerning().m_y=5.0f;
		c_Label t_two=new c_Label().m_Label_new("уровень\nуро",t_f,1.0f,1,false,false,0.0f,0.0f,"");
		t_f.p_Kerning().m_y=0.0f;
		assertEquals(t_f.p_GetFontHeight(),t_one.p_height(),0.01f);
		// Two lines measure two font heights plus one 5 px gap, and the width follows the longer
		// line, the same as the one-line label.
		assertEquals(t_f.p_GetFontHeight()*2+5.0f,t_two.p_height(),0.01f);
		assertEquals(t_one.p_width(),t_two.p_width(),0.01f);
		// canDisplayUpTo gives -1 when the font can draw every character of the word.
		assertEquals(-1,t_f.m__font.canDisplayUpTo("уровень"));
	}
}
