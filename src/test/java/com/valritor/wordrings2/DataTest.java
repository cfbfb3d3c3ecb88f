/*
 * Tests what c_Data keeps across restarts. Each test starts the game from a JSON state string and
 * acts through scenes or through c_Data directly. It then restarts from GameHarness.savedState()
 * to check what was written. The helpers build saved word progress, open a level through the level
 * list's tap handler, and solve words one at a time by feeding unsolved words to the word area's
 * check. Language packs supply the words, photos and clues.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import org.junit.Test;

/** Saved progress, preferences and language packs. */
public class DataTest{
	/**
	 * Saved status of a pair whose two words are both solved.
	 */
	static final String DONE="{\"s0\":1,\"s1\":1}";
	/**
	 * Level 0 ids in the order words() writes them, so words(n) marks the first n as done.
	 */
	static final String[] LEVEL0={"p2","t2","p3","t3","p4","t4","p1","t1","p5","t5"};

	/** Level 0 ids with their words solved, as saved. */
	static String words(int n){
		String t_s="";
		for(int t_i=0;t_i<n;t_i++){
			// Example: words(2) gives {"p2":{"s0":1,"s1":1},"t2":{"s0":1,"s1":1}}, with a comma
			// before every entry except the first.
			t_s+=(t_i>0 ? "," : "")+"\""+LEVEL0[t_i]+"\":"+DONE;
		}
		return "{"+t_s+"}";
	}

	/** Opens a level the way the level list does on a tap of its tile. */
	static c_WordScene open(int level){
		c_LevelScene t_list=new c_LevelScene().m_LevelScene_new();
		bb_director.g_replaceScene(t_list,true,true);
		// Goes through the list's tap handler, so the returned scene is whatever the director made
		// active, cast without a check.
		t_list.p_onCarouselTileTap(level,new c_LevelTile().m_LevelTile_new(level,400,100,c_ImageManager.m_COLOR_WHITE),0,0);
		return (c_WordScene)bb_director.g_activeScene;
	}

	/** Types the first unsolved word shown. */
	static void solveOne(c_WordScene ws){
		for(c_WordBlock t_b : ws.m_wordArea.m_wordBlocks){
			for(int t_i=0;t_i<2;t_i++){
				// Status 0 marks an unsolved word. The method returns after the first one, so each
				// call solves at most one word.
				if(t_b.m_wordData.m_status[t_i]==0){
					ws.m_wordArea.p_checkIfSolved(t_b.m_wordData.m_words[t_i]);
					return;
				}
			}
		}
	}

	@Test
	public void pickingALanguageSavesItAndTheNextStartOpensOnTheTitleInIt() throws Exception{
		GameHarness.start("");
		assertEquals(-1,c_Data.m_language);
		c_LanguageScene t_scene=(c_LanguageScene)bb_director.g_activeScene;
		assertEquals(7,t_scene.m_buttons.p_Size());
		GameHarness.tap(t_scene.m_buttons.p_Get2(2));
		assertTrue(GameHarness.savedState().contains("\"language\":2"));
		GameHarness.start(GameHarness.savedState());
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		assertEquals(2,c_Data.m_language);
	}

	@Test
	public void wordBlocksAndCluesComeFromTheLanguagesPack() throws Exception{
		GameHarness.start("{\"language\":2}");
		c_WordBlock[] t_blocks=open(0).m_wordArea.m_wordBlocks;
		assertEquals("кошка",t_blocks[0].m_wordData.m_words[0]);
		assertEquals("photos/p2.png",t_blocks[0].m_wordData.m_photoPath);
		// Line breaks that the label puts into the clue are turned back into spaces before the
		// comparison.
		assertEquals("Противоположные времена года",t_blocks[1].m_clueLabel.m__text.replace("\n"," "));
		GameHarness.start("{\"language\":0}");
		t_blocks=open(0).m_wordArea.m_wordBlocks;
		assertEquals("cat",t_blocks[0].m_wordData.m_words[0]);
		assertEquals("summer",t_blocks[1].m_wordData.m_words[0]);
	}

	@Test
	public void solvedWordsSurviveARestart() throws Exception{
		GameHarness.start("{\"language\":0}");
		solveOne(open(0));
		GameHarness.start(GameHarness.savedState());
		assertEquals(1,c_Data.m_getDoneCount(0));
		// Level 0 has 20 words (10 ids of two words each), so one solve reads 1 of 20.
		assertTrue(open(0).m_headerArea.m_wordLabel.m__text.contains("1 of 20"));
	}

	@Test
	public void solvingDownToTheThresholdUnlocksTheNextLevel() throws Exception{
		// Starts with 14 of the 20 words done. After two more solves (16) level 1 is still locked,
		// and the 17th word unlocks it.
		GameHarness.start("{\"language\":0,\"words\":"+words(7)+"}");
		c_WordScene t_ws=open(0);
		solveOne(t_ws);
		solveOne(t_ws);
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertFalse(t_ws.m_wordArea.m_unlockLabel.p_visible());
		solveOne(t_ws);
		assertEquals(1,c_Data.m_getLevelStatus2(1));
		assertTrue(t_ws.m_wordArea.m_unlockLabel.p_visible());
		GameHarness.start(GameHarness.savedState());
		// The tile is built after a restart, so its unlocked state comes from what was saved.
		assertFalse(new c_LevelTile().m_LevelTile_new(1,400,100,c_ImageManager.m_COLOR_WHITE).m_isLocked);
	}

	@Test
	public void replayingAFinishedLevelStartsItUnsolvedAndSavesNothing() throws Exception{
		// All ten pairs are done, so the level opens as a replay.
		String t_state="{\"language\":0,\"coins\":5,\"words\":"+words(10)+"}";
		GameHarness.start(t_state);
		c_WordScene t_ws=open(0);
		assertEquals(0,t_ws.m_wordArea.m_wordBlocks[0].m_wordData.m_status[0]);
		solveOne(t_ws);
		// The file is unchanged from the starting string, so a solve during a replay writes
		// nothing.
		assertEquals(t_state,GameHarness.savedState());
	}

	@Test
	public void coinsAndTheRatedFlagSurviveARestart() throws Exception{
		GameHarness.start("{\"language\":0}");
		assertFalse(c_Data.m_hasRated());
		c_Data.m_addCoins(30);
		c_Data.m_setRated(true);
		// Saved explicitly, because the restart reads only what is in the file.
		c_Data.m_saveData();
		GameHarness.start(GameHarness.savedState());
		assertEquals(30,c_Data.m_getCoinCount());
		assertTrue(c_Data.m_hasRated());
	}

	@Test
	public void resetIsOfferedOnceAllLevelsAreUnlockedAndKeepsTheLanguage() throws Exception{
		String t_levels="";
		// Levels 1 to 40, plus level 0 below, are marked unlocked, which makes the title offer a
		// reset.
		for(int t_i=1;t_i<41;t_i++){
			t_levels+=",\""+t_i+"\":1";
		}
		GameHarness.start("{\"language\":2,\"coins\":9,\"levels\":{\"0\":1"+t_levels+"},\"words\":"+words(2)+"}");
		c_TitleScene t_title=(c_TitleScene)bb_director.g_activeScene;
		// Calls the intro's completion handler directly instead of waiting for the title
		// animation.
		t_title.p_onActionComplete(null,null);
		assertTrue(t_title.m_resetButton.p_visible());
		// Button 0 of the reset dialog confirms the reset.
		t_title.p_onButtonPressed(t_title.m_resetDialog,0);
		assertFalse(t_title.m_resetButton.p_visible());
		GameHarness.start(GameHarness.savedState());
		assertEquals(2,c_Data.m_language);
		assertEquals(9,c_Data.m_getCoinCount());
		assertEquals(0,c_Data.m_getDoneCount(0));
		assertEquals(1,c_Data.m_getLevelStatus2(0));
		assertEquals(0,c_Data.m_getLevelStatus2(1));
		assertFalse(c_Data.m_allLevelsUnlocked());
	}

	@Test
	public void dataRules() throws Exception{
		// p2 has one solved word and a b1 of 2, which appears later as purchasedCount[1]; t2 is
		// fully solved.
		GameHarness.start("{\"language\":0,\"words\":{\"p2\":{\"s0\":1,\"b1\":2},\"t2\":"+DONE+"}}");
		// skipped ids: a level past the pack, a pair missing a word, a t id missing its clue
		assertEquals(0,c_Data.m_getWordCount(3));
		assertTrue(new c_LevelTile().m_LevelTile_new(3,400,100,c_ImageManager.m_COLOR_WHITE).m_isComplete);
		// Of the three ids only p2 survives the skips, so its two words give a count of 2.
		c_Data.m_langPack=(c_JSONObject)c_JSONData.m_ReadJSON("{\"p2\":{\"words\":[\"a\",\"b\"]},\"t2\":{\"words\":[\"c\",\"d\"]},\"p3\":{\"words\":[\"e\"]}}");
		assertEquals(2,c_Data.m_getWordCount(0));
		// Setting language 0 loads the real pack, replacing the hand-made one, so level 0 counts
		// 20 words again.
		c_Data.m_setLanguage(0);
		// counts and the list: a solved pair is left out, a half-solved one keeps its progress
		assertEquals(20,c_Data.m_getWordCount(0));
		// 3 done: the fully solved t2 gives 2 and p2's s0 gives 1.
		assertEquals(3,c_Data.m_getDoneCount(0));
		c_ArrayList8 t_list=c_Data.m_getAllWordsForLevel(0,false);
		// With false, the fully solved t2 is left out, leaving 9 of the 10 pairs; with true, all
		// 10 come back.
		assertEquals(9,t_list.p_Size());
		assertEquals(2,t_list.p_GetFirst().m_purchasedCount[1]);
		t_list=c_Data.m_getAllWordsForLevel(0,true);
		assertEquals(10,t_list.p_Size());
		// The first entry's status and purchased count sum to 0, so the list built with true
		// carries no saved progress.
		assertEquals(0,t_list.p_GetFirst().m_status[0]+t_list.p_GetFirst().m_purchasedCount[1]);
		// sku lookups
		assertEquals(2,c_Data.m_getSkuIndex(c_Data.m_getSku(2)));
		assertEquals(-1,c_Data.m_getSkuIndex("x"));
		// Sku 2 maps to 3000 coins; an unknown sku gives index -1 and 0 coins.
		assertEquals(3000,c_Data.m_getSkuCoins(c_Data.m_sku[2]));
		assertEquals(0,c_Data.m_getSkuCoins("x"));
	}

	@Test
	public void preferencesRoundTrip() throws Exception{
		// Mixes an int, a float and a string holding a slash and a non-ASCII letter, all of which
		// must read back unchanged.
		GameHarness.start("{\"language\":5,\"sound_volume\":0.5,\"ad\":\"/é\"}");
		c_SharedPreferences t_p=bb_director.g_sharedPreferences;
		t_p.p_AddPrim("nightMode",true);
		t_p.p_AddPrim2("n",-7);
		// Commit writes to the state file, and m_init then builds preferences again from it.
		t_p.p_commit(false);
		t_p=c_SharedPreferences.m_init();
		assertEquals(5,t_p.p_GetItem3("language",0));
		assertEquals(0.5f,t_p.p_GetItem4("sound_volume",1),0);
		assertEquals("/é",t_p.p_GetItem2("ad",""));
		assertTrue(t_p.p_GetItem5("nightMode",false));
		assertEquals(-7,t_p.p_GetItem3("n",0));
		assertNull(t_p.p_GetItem("none"));
		// Malformed JSON yields data type -1 instead of throwing.
		assertEquals(-1,c_JSONData.m_ReadJSON("{oops").m_dataType);
		// A state that is not JSON starts like a first launch: lookups return their defaults and
		// no language is set.
		GameHarness.start("not json");
		assertEquals(4,bb_director.g_sharedPreferences.p_GetItem3("x",4));
		assertEquals(-1,c_Data.m_language);
	}
}
