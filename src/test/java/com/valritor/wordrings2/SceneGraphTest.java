/*
 * Tests the scene graph and the scenes built on it. The level list is reached through the title's
 * play button and checked for tile taps, drag scrolling and scroll clamping. In a word scene the
 * tests check the dialog and photo animations and the star emitters. Plain node tests check
 * scene-space geometry, hit tests, z-ordered children and an action's life cycle over updates, and
 * the string list tests check removal and copying.
 */
package com.valritor.wordrings2;

import static org.junit.Assert.*;

import org.junit.Test;

/** The scene graph, actions, level list, word-scene animations and the collections. */
public class SceneGraphTest{
	/**
	 * Tolerance for float comparisons of positions and sizes.
	 */
	static final float E=0.5f;

	static c_LevelScene openLevelList(String state) throws Exception{
		GameHarness.start(state);
		c_TitleScene t_title=(c_TitleScene)bb_director.g_activeScene;
		// The play button stays hidden until about 250 ms of the title's intro have run.
		assertFalse(t_title.m_playButton.p_visible());
		GameHarness.run(250);
		assertTrue(t_title.m_playButton.p_visible());
		GameHarness.tap(t_title.m_playButton);
		return (c_LevelScene)bb_director.g_activeScene;
	}

	static c_Node2d tile(c_LevelScene scene,int index){
		// The list content's children are the tiles, one per level in order, as the size check
		// below relies on.
		return scene.m_levelList.m__content.m_children.p_Get2(index);
	}

	@Test
	public void playOpensTheListWhereLockedTilesDoNothingAndArrowOrEscapeGoBack() throws Exception{
		c_LevelScene t_list=openLevelList("{\"language\":0}");
		assertEquals(c_Data.m_getLevelCount(),t_list.m_levelList.m__content.m_children.p_Size());
		assertTrue(((c_LevelTile)tile(t_list,1)).m_isLocked);
		// A locked tile ignores the tap, so the list stays the active scene.
		GameHarness.tap(tile(t_list,1));
		assertSame(t_list,bb_director.g_activeScene);
		GameHarness.tap(t_list.m_exitButton);
		GameHarness.tap(((c_TitleScene)bb_director.g_activeScene).m_playButton);
		GameHarness.key(27);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
	}

	@Test
	public void aDragScrollsTheListAndOnlyAStillTouchOpensTheTile() throws Exception{
		c_LevelScene t_list=openLevelList("{\"language\":0,\"levels\":{\"2\":1}}");
		c_Point t_p=tile(t_list,0).p_toScene(10.0f,10.0f);
		// Presses 200 below tile 0's point, drags to 50 below and releases. The 150 px upward drag
		// scrolls the list to -150 and opens nothing.
		GameHarness.game.PostTouch(7,t_p.m_x,t_p.m_y+200.0f);
		GameHarness.game.RunFrame();
		GameHarness.game.PostTouch(9,t_p.m_x,t_p.m_y+50.0f);
		GameHarness.game.RunFrame();
		GameHarness.game.PostTouch(8,t_p.m_x,t_p.m_y+50.0f);
		GameHarness.game.RunFrame();
		assertSame(t_list,bb_director.g_activeScene);
		assertEquals(-150.0f,t_list.m_levelList.p_getScrollPosition(),E);
		// moved less than the scroll threshold: a tap
		c_Point t_q=tile(t_list,2).p_toScene(10.0f,10.0f);
		GameHarness.game.PostTouch(7,t_q.m_x,t_q.m_y);
		GameHarness.game.RunFrame();
		// A move one pixel short of g_scrollThreshold still counts as a tap, so tile 2, unlocked
		// in the saved state, opens.
		GameHarness.game.PostTouch(9,t_q.m_x,t_q.m_y+bb_director.g_scrollThreshold-1.0f);
		GameHarness.game.RunFrame();
		GameHarness.game.PostTouch(8,t_q.m_x,t_q.m_y);
		GameHarness.game.RunFrame();
		assertEquals(2,((c_WordScene)bb_director.g_activeScene).m_level);
	}

	@Test
	public void theListScrollsJustUpToTheFirstLockedLevel() throws Exception{
		String t_levels="";
		// Unlocks levels 0 to 11, so tile 12 is the first locked one.
		for(int t_i=0;t_i<12;t_i=t_i+1){
			t_levels+=(t_i>0 ? "," : "")+"\""+t_i+"\":1";
		}
		c_LevelScene t_list=openLevelList("{\"language\":0,\"levels\":{"+t_levels+"}}");
		c_Node2d t_tile=tile(t_list,12);
		// The list opens scrolled so the bottom of tile 12 sits on the safe bottom edge.
		assertEquals(t_list.p_safeBottomY(),t_tile.p_toScene(0.0f,t_tile.p_height()).m_y,E);
		// with the whole list built the carousel's clamp no longer hides an overshoot
		t_list.m_levelList.p_setScrollPosition(0.0f);
		t_list.p_scrollToTile((c_LevelTile)t_tile);
		assertEquals(t_list.p_safeBottomY(),t_tile.p_toScene(0.0f,t_tile.p_height()).m_y,E);
		// A huge scroll is clamped, leaving the last tile's bottom on the safe edge.
		t_list.m_levelList.p_setScrollPosition(-1.0e6f);
		c_Node2d t_last=tile(t_list,c_Data.m_getLevelCount()-1);
		assertEquals(t_list.p_safeBottomY(),t_last.p_toScene(0.0f,t_last.p_height()).m_y,E);
	}

	static c_WordScene openLevel(String words) throws Exception{
		c_LevelScene t_list=openLevelList("{\"language\":0,\"words\":{"+words+"}}");
		GameHarness.tap(tile(t_list,0));
		c_WordScene t_scene=(c_WordScene)bb_director.g_activeScene;
		// Hides the rules popup when the level opened with it, so it cannot cover the taps that
		// follow.
		if(t_scene.m_helpPopup!=null){
			t_scene.m_helpPopup.p_visible2(false);
		}
		return t_scene;
	}

	@Test
	public void dialogsGrowOpenBehindAShadeAndShrinkClosedOnEscape() throws Exception{
		c_WordScene t_scene=openLevel("");
		float t_w=t_scene.m_helpDialog.p_width();
		t_scene.m_helpDialog.p_show(true);
		// show starts the dialog at a tenth of its width, and about 400 ms of frames grow it back
		// to full.
		assertEquals(t_w*0.1f,t_scene.m_helpDialog.p_width(),E);
		assertTrue(t_scene.m_dlgShade.p_visible());
		GameHarness.run(400);
		assertEquals(t_w,t_scene.m_helpDialog.p_width(),E);
		GameHarness.key(27);
		assertFalse(t_scene.m_dlgShade.p_visible());
		GameHarness.run(400);
		assertFalse(t_scene.m_helpDialog.p_visible());
		// The closed dialog is back at full width, ready for the next show.
		assertEquals(t_w,t_scene.m_helpDialog.p_width(),E);
	}

	@Test
	public void aPhotoZoomsToTheCentreOnATapAndGoesBackOnEscape() throws Exception{
		c_WordScene t_scene=openLevel("");
		c_Picture t_photo=t_scene.m_wordArea.m_wordBlocks[0].m_photo;
		c_Node2d t_block=t_photo.p_parent2();
		// Waits out the scene's opening before tapping the photo.
		GameHarness.run(300);
		GameHarness.tap(t_photo);
		GameHarness.run(700);
		// While zoomed, the photo is reparented to the scene itself; escape later returns it to
		// its word block.
		assertSame(t_scene,t_photo.p_parent2());
		assertEquals(t_scene.p_width()*0.5f,t_photo.p_x(),E);
		assertEquals(t_scene.p_height()*0.5f,t_photo.p_y(),E);
		assertTrue(t_scene.m_picShade.p_visible());
		GameHarness.key(27);
		GameHarness.run(700);
		assertSame(t_block,t_photo.p_parent2());
		assertFalse(t_scene.m_picShade.p_visible());
	}

	@Test
	public void finishingALevelFiresTheStars() throws Exception{
		c_WordScene t_scene=openLevel("");
		t_scene.p_finishLevel();
		GameHarness.game.RunFrame();
		// Starts at index 1, so emitter 0 is not checked.
		for(int t_i=1;t_i<t_scene.m_starEmitters.length;t_i=t_i+1){
			assertTrue(t_scene.m_starEmitters[t_i].m_emittedParticleCount>0);
		}
	}

	@Test
	public void nodeGeometryAndHitTestsAreInSceneSpace() throws Exception{
		GameHarness.start("{\"language\":0}");
		c_Scene t_scene=new c_Scene().m_Scene_new();
		c_Node2d t_parent=new c_Node2d().m_Node2d_new();
		t_parent.p_setSize(200.0f,100.0f,false,false);
		t_parent.p_setAnchorPoint(0.0f,0.0f);
		// The parent is 200x100 with its anchor at 0,0, placed at (100,50). The 40x20 child at
		// (20,10) keeps its default anchor, yet its local origin maps to (100,50), so the default
		// anchor is the centre.
		t_parent.p_setPosition(100.0f,50.0f);
		t_scene.p_addChild(t_parent);
		c_Node2d t_node=new c_Node2d().m_Node2d_new();
		t_node.p_setSize(40.0f,20.0f,false,false);
		t_node.p_setPosition(20.0f,10.0f);
		t_parent.p_addChild(t_node);
		c_Point t_p=t_node.p_toScene(0.0f,0.0f);
		assertEquals(100.0f,t_p.m_x,E);
		assertEquals(50.0f,t_p.m_y,E);
		// The child spans x 100 to 140 and y 50 to 70, so (139,69) is inside and (141,60) is past
		// the right edge.
		assertTrue(t_node.p_containsPoint(139.0f,69.0f));
		assertFalse(t_node.p_containsPoint(141.0f,60.0f));
		// a quarter turn: the 40 x 20 box stands 20 wide and 40 tall about its centre (120,60)
		t_node.p_setAngle(90.0f);
		// Turned, the box spans x 110 to 130 and y 40 to 80, so (120,79) is inside and x 138 is
		// outside.
		assertTrue(t_node.p_containsPoint(120.0f,79.0f));
		assertFalse(t_node.p_containsPoint(138.0f,60.0f));
		c_Point t_l=t_node.p_toLocal(t_node.p_toScene(5.0f,7.0f).m_x,t_node.p_toScene(5.0f,7.0f).m_y);
		assertEquals(5.0f,t_l.m_x,E);
		assertEquals(7.0f,t_l.m_y,E);
		// the scene draws shifted by its viewport, so a touch is shifted back
		t_scene.m_viewport.p_setPosition(0.0f,30.0f);
		// Applying the 30 offset puts a touch at y 49 at y 79, inside the 40 to 80 span.
		assertTrue(t_node.p_containsPoint(120.0f,49.0f));
		// children keep their layout when the parent shrinks and grows back
		t_parent.p_resizeBy2(0.1f,true,true);
		t_parent.p_resizeBy2(10.0f,true,true);
		assertEquals(20.0f,t_node.p_x(),E);
		assertEquals(40.0f,t_node.p_width(),E);
	}

	@Test
	public void childrenDrawInZOrderAndActionsRunTheirLifeCycle() throws Exception{
		GameHarness.start("{\"language\":0}");
		c_Node2d t_root=new c_Node2d().m_Node2d_new();
		c_Node2d[] t_n=new c_Node2d[4];
		// Children sort by ascending z, with equal z kept in insertion order, so z 5,1,5,0 gives
		// nodes 3,1,0,2.
		int[] t_z={5,1,5,0};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			t_n[t_i]=new c_Node2d().m_Node2d_new();
			t_root.p_addChild2(t_n[t_i],t_z[t_i]);
		}
		int[] t_order={3,1,0,2};
		for(int t_i=0;t_i<4;t_i=t_i+1){
			assertSame(t_n[t_order[t_i]],t_root.m_children.p_Get2(t_i));
		}
		final int[] t_count=new int[2];
		c_Action t_action=new c_Action(){
			public void p_onActivated(c_Node2d t_node){
				t_count[0]+=1;
			}
			public void p_doStep(c_Node2d t_node,int t_ms){
				t_count[1]+=1;
			}
			public boolean p_isDone(c_Node2d t_node,int t_ms){
				// Done after the second step, so the third update finds the action removed: one
				// activation and two steps.
				return t_count[1]==2;
			}
		}.m_Action_new();
		t_root.p_addAction(t_action);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			t_root.p_update(16);
		}
		assertArrayEquals(new int[]{1,2},t_count);
		assertFalse(t_root.p_hasAction(t_action));
	}

	static c_StringObject s(String text){
		return new c_StringObject().m_StringObject_new3(text);
	}

	@Test
	public void stringListsRemoveTheFirstMatchOnly(){
		c_StringArrayList t_list=new c_StringArrayList().m_StringArrayList_new();
		t_list.p_Add7(s("ca"));
		t_list.p_Add7(s("t"));
		t_list.p_Add7(s("ca"));
		// Only the first "ca" goes, and the other one moves to index 1.
		assertTrue(t_list.p_RemoveString("ca"));
		assertEquals(2,t_list.p_Size());
		assertEquals("t",t_list.p_GetString(0));
		assertEquals(1,t_list.p_IndexOfString("ca"));
		assertFalse(t_list.p_RemoveString("x"));
		c_StringArrayList t_copy=new c_StringArrayList().m_StringArrayList_new();
		t_copy.p_AddAll(t_list);
		// The copy is a list of its own: removing from it leaves "t" in t_list.
		assertEquals("t",t_copy.p_RemoveFirst().p_ToString());
		assertFalse(t_copy.p_ContainsString("t"));
		assertTrue(t_list.p_ContainsString("t"));
	}
}
