/*
 * Tests how host input reaches the game. Events sent straight to the BBGameDelegate land in
 * bb_input at once, while keys and touches posted through the game are seen by the next RunFrame.
 * Key hits count presses since the last update and are cleared by p_EndUpdate, and touches appear
 * in the same key table. Back, escape and window close are checked against the scene they leave or
 * the game they end. Suspend and resume are checked against the update rate, the audio and the
 * scene's timing.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import org.junit.Test;

/** The host's keys, touches, close and minimise as the game receives them. */
public class HostInputTest{
	/**
	 * A saved language makes the game start on the title instead of the language picker.
	 */
	static final String SAVED="{\"language\":0}";

	/** A frame that sees the given milliseconds pass (no real waiting). */
	static void elapse(int ms){
		// Moving the last update time back makes the next frame measure that many milliseconds as
		// elapsed.
		bb_director.g_activity.m__lastUpdateTime-=ms;
		GameHarness.game.RunFrame();
	}

	@Test
	public void keyHitsCountPressesSinceTheLastUpdate() throws Exception{
		GameHarness.start(SAVED);
		BBGameDelegate t_host=GameHarness.game.Delegate();
		t_host.KeyEvent(1,27);
		t_host.KeyEvent(1,27);
		assertEquals("a held key counts once",1,bb_input.g_KeyHit(27));
		// Event 2 releases the key, so the next press counts again, giving 2 hits.
		t_host.KeyEvent(2,27);
		t_host.KeyEvent(1,27);
		assertEquals(2,bb_input.g_KeyHit(27));
		bb_input.g_device.p_EndUpdate();
		assertEquals(0,bb_input.g_KeyHit(27));
		t_host.KeyEvent(1,600);
		assertEquals(0,bb_input.g_KeyHit(600));
		// A key sent by the window counts for one update only.
		GameHarness.key(27);
		// Zero because the frame ends its update, which clears the hit that frame saw.
		assertEquals(0,bb_input.g_KeyHit(27));
	}

	@Test
	public void touchesAreKeys384UpAndFollowTheirFinger() throws Exception{
		GameHarness.start(SAVED);
		BBGameDelegate t_host=GameHarness.game.Delegate();
		// Event 7 presses finger 1 at (10,20). It registers as a touch hit and as a hit on key
		// 385, since touch keys start at 384.
		t_host.TouchEvent(7,1,10,20);
		assertEquals(1,bb_input.g_TouchHit(1));
		assertEquals(1,bb_input.g_KeyHit(385));
		assertEquals(0,bb_input.g_TouchHit(0));
		// Event 9 is a move; it updates the position but adds no hit, and event 8 below lifts the
		// finger.
		t_host.TouchEvent(9,1,30,40);
		assertEquals("a move is no hit",1,bb_input.g_TouchHit(1));
		assertEquals(30,bb_input.g_TouchX(1),0);
		assertEquals(40,bb_input.g_TouchY(1),0);
		assertEquals(1,bb_input.g_TouchDown(1));
		t_host.TouchEvent(8,1,30,40);
		assertEquals(0,bb_input.g_TouchDown(1));
		t_host.TouchEvent(7,32,0,0);// no finger 32: ignored
		// The window's finger 0: a press reaches the update as one hit, then the hit is cleared while
		// the finger stays down.
		GameHarness.game.PostTouch(7,5,6);
		GameHarness.game.RunFrame();
		assertEquals(0,bb_input.g_TouchHit(0));
		assertEquals(1,bb_input.g_TouchDown(0));
		assertEquals(6,bb_input.g_TouchY(0),0);
	}

	@Test
	public void backEndsTheGameOnTheLanguagePickerAndTheTitle() throws Exception{
		GameHarness.start("");
		// Key 416 ends the game on both the language picker and the title.
		GameHarness.key(416);
		assertTrue(GameHarness.game.ended);
		GameHarness.start(SAVED);
		GameHarness.key(416);
		assertTrue(GameHarness.game.ended);
	}

	@Test
	public void escapeLeavesTheLevelListButNotTheTitle() throws Exception{
		GameHarness.start(SAVED);
		c_TitleScene t_title=(c_TitleScene)bb_director.g_activeScene;
		// Lets 300 ms pass on the title before escape is sent.
		elapse(300);
		GameHarness.key(27);
		assertFalse(GameHarness.game.ended);
		assertSame(t_title,bb_director.g_activeScene);
		GameHarness.tap(t_title.m_playButton);
		assertTrue(bb_director.g_activeScene instanceof c_LevelScene);
		GameHarness.key(27);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
		assertFalse(GameHarness.game.ended);
	}

	@Test
	public void closingTheWindowEndsTheGame() throws Exception{
		GameHarness.start(SAVED);
		// Key 432 closes the window: the game ends and the audio's music state records a stop.
		GameHarness.key(432);
		assertTrue(GameHarness.game.ended);
		assertTrue(((c_GameDelegate)GameHarness.game.Delegate()).m__audio.music.contains("stop"));
	}

	@Test
	public void minimisingPausesTheSceneAndRestoringResumesIt() throws Exception{
		GameHarness.start("");
		BBGame t_game=GameHarness.game;
		gxtkAudio t_audio=((c_GameDelegate)t_game.Delegate()).m__audio;
		// Posted as an event, so the suspend runs inside the next frame as a minimise from the
		// window would.
		t_game.PostEvent(()->t_game.Delegate().SuspendGame());
		t_game.RunFrame();
		assertEquals(bb_director.g_PAUSED_FPS,t_game.UpdateRate());
		assertTrue(t_audio.suspended);
		// Input still runs while paused: the chosen language opens the title, whose intro waits.
		GameHarness.tap(((c_LanguageScene)bb_director.g_activeScene).m_buttons.p_Get2(0));
		c_TitleScene t_title=(c_TitleScene)bb_director.g_activeScene;
		// Two 300 ms frames finish the intro once the game is resumed, but while paused the title
		// stays uninitialised.
		elapse(300);
		elapse(300);
		assertFalse(t_title.m_isInitialized);
		t_game.PostEvent(()->t_game.Delegate().ResumeGame());
		t_game.RunFrame();
		assertEquals(bb_director.g_NORMAL_FPS,t_game.UpdateRate());
		assertFalse(t_audio.suspended);
		elapse(300);
		elapse(300);
		assertTrue(t_title.m_isInitialized);
	}
}
