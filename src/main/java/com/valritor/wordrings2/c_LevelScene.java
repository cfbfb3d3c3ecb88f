/*
 * Builds the level-selection screen and routes its input. The screen has a full-screen background,
 * a title bar held below the safe top edge with a back arrow and a localized title, and a carousel
 * with one c_LevelTile per level. While the tiles are added, the list scrolls so that the first
 * level with status 0, or an unfinished last level, lands above the safe bottom edge. Input goes
 * first to the base scene, then to the back key, the carousel and the exit button. Taps on
 * unlocked tiles come back through the callback interface this scene hands to the carousel, and
 * replace this scene with a c_WordScene.
 */
package com.valritor.wordrings2;

class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Node2d m_exitButton=null;
	c_Carousel m_levelList=null;
	/**
	 * Converts the tile's bottom-left corner (0, height) to scene coordinates and only ever
	 * scrolls toward it. For example, a bottom at 1100 with a safe bottom of 1000 lowers the
	 * scroll position by 100, while a tile already above the edge leaves the scroll unchanged.
	 */
	public final void p_scrollToTile(c_LevelTile t_tile){
		c_Point t_bl=t_tile.p_toScene(0.0f,t_tile.p_height());
		if(t_bl.m_y>p_safeBottomY()){
			m_levelList.p_setScrollPosition(m_levelList.p_getScrollPosition()-(t_bl.m_y-p_safeBottomY()));
		}
	}
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(t_bg);
		// The title bar is 6.5% of the scene height, e.g. 65 for a 1000-high scene, and the
		// button, title and list gap below are sized from it.
		float t_titleBarH=p_height()*0.065f;
		c_Node2d t_titleBar=new c_Node2d().m_Node2d_new();
		t_titleBar.p_setSize(p_width(),t_titleBarH,true,true);
		t_titleBar.p_setAnchorPoint(0.0f,0.0f);
		t_titleBar.p_setPosition(0.0f,p_safeTopY());
		p_addChild2(t_titleBar,1);
		c_Sprite t_titleBarBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		if(c_ImageManager.m_isNightMode){
			t_titleBarBg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		// The backdrop is safeTop plus the bar height tall and is anchored bottom-left at the
		// bar's bottom edge, so it reaches from the bar's bottom up to scene y 0 and fills the
		// inset area above the bar.
		t_titleBarBg.p_setSize(p_width(),p_safeTopY()+t_titleBarH,true,true);
		t_titleBarBg.p_setAnchorPoint(0.0f,1.0f);
		t_titleBarBg.p_setPosition(0.0f,t_titleBar.p_height());
		t_titleBar.p_addChild(t_titleBarBg);
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_titleBarH,t_titleBarH,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		t_titleBar.p_addChild(m_exitButton);
		c_Sprite t_exitArrow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png", 1));
		// Scales the arrow to 75% of the square button's height, whatever the image's own size is.
		t_exitArrow.p_resizeBy2(m_exitButton.p_height()*0.75f/t_exitArrow.p_height(),true,true);
		t_exitArrow.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_exitArrow.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			t_exitArrow.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		}
		m_exitButton.p_addChild(t_exitArrow);
		c_Label t_titleLabel=new c_Label().m_Label_new(c_TextManager.m_chooseLevel[c_Data.m_language],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_titleLabel.p_resizeBy2(t_titleBarH*0.7f/t_titleLabel.p_height(),true,true);
		t_titleLabel.p_setPosition(t_titleBar.p_width()*0.5f,t_titleBar.p_height()*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_titleLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			t_titleLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		t_titleBar.p_addChild(t_titleLabel);
		m_levelList=new c_Carousel();
		float t_listW=0.85f*p_width();
		// The list takes the room between the title bar and the safe bottom, less a gap of 12% of
		// the bar height, e.g. 7.8 for a 65-high bar, and it is placed that gap below the bar.
		float t_freeH=p_safeBottomY()-t_titleBar.p_bottom();
		float t_listH=t_freeH-t_titleBarH*0.12f;
		m_levelList=m_levelList.m_Carousel_new(0,this,t_listW,t_listH,true);
		m_levelList.p_setAnchorPoint(0.5f,0.0f);
		m_levelList.p_setPosition(p_width()*0.5f,t_titleBar.p_bottom()+t_titleBarH*0.12f);
		p_addChild(m_levelList);
		boolean t_shouldScroll=true;
		int t_palleteIndex=0;
		for(int t_i=0;t_i<c_Data.m_getLevelCount();t_i=t_i+1){
			// Wraps the index into 0..palette length minus 1 before and after each use, so tile
			// colours cycle through the palette in order.
			t_palleteIndex=bb_utilities.g_wrapNumber(t_palleteIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			int[] t_color=c_ImageManager.m_PALETTE[t_palleteIndex];
			// Each tile is as wide as the list and 12% of the safe height tall.
			c_LevelTile t_tile=new c_LevelTile().m_LevelTile_new(t_i,m_levelList.p_width(),p_safeHeight()*0.12f,t_color);
			m_levelList.p_addTile(t_tile);
			t_palleteIndex=bb_utilities.g_wrapNumber(t_palleteIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			// Scrolling stops at the first status-0 level; until then a partly done last level
			// also triggers a scroll.
			if(t_shouldScroll){
				if(c_Data.m_getLevelStatus2(t_i)==0){
					p_scrollToTile(t_tile);
					t_shouldScroll=false;
				}else{
					if((t_i==c_Data.m_getLevelCount()-1) && c_Data.m_getDoneCount(t_i)<c_Data.m_getWordCount(t_i)){
						p_scrollToTile(t_tile);
					}
				}
			}
		}
		return this;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Exits on key code 27, joystick 0 button 6, or the activity's back flag. That flag is
		// read with peek false, which clears it.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene();
			return true;
		}
		if(m_levelList.p_receiveInput()){
			return true;
		}
		// A tap on the exit button plays sound 0 and leaves, but still returns false, unlike the
		// back-key path.
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_exitScene();
		}
		return false;
	}
	/**
	 * The cast assumes every carousel tile is a c_LevelTile, and this scene only adds those.
	 * Locked tiles are ignored. The new scene is installed before initWith, whose second argument
	 * is the tile's completion flag.
	 */
	public final void p_onCarouselTileTap(int t_index,c_Node2d t_tile,float t_x,float t_y){
		c_LevelTile t_levelTile=bb_std_lang.as(c_LevelTile.class,t_tile);
		if(t_levelTile.m_isLocked){
			return;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_WordScene t_wordScene=new c_WordScene().m_WordScene_new();
		bb_director.g_replaceScene(t_wordScene,true,true);
		if(t_levelTile.m_isComplete){
			t_wordScene.p_initWith(t_levelTile.m_index,true);
		}else{
			t_wordScene.p_initWith(t_levelTile.m_index,false);
		}
	}
}
