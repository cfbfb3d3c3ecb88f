/*
 * Builds a full-screen language picker with one colored button per active language, stacked around
 * the middle of the safe area. A tap stores the chosen language, reloads fonts if it changed and
 * moves to the title scene.
 */
package com.valritor.wordrings2;

class c_LanguageScene extends c_Scene{
	c_ArrayList6 m_buttons=(new c_ArrayList6()).m_ArrayList_new();
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild(t_bg);
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/roboto/roboto_black_64_white_language.txt",false);
		// Height leaves room for seven buttons at 1.25 spacing, capped at 8% of the safe height;
		// width is at most five heights or 75% of the screen.
		float t_height=bb_math.g_Min2(p_height()/7.0f/1.25f,p_safeHeight()*0.08f);
		float t_width=bb_math.g_Min2(t_height*5.0f,p_width()*0.75f);
		int t_i=-1;
		for(int t_j=0;t_j<7;t_j=t_j+1){
			if(c_Data.m_langActive[t_j]!=0){
				t_i+=1;
				// t_i counts the buttons made so far and is passed through g_wrapNumber with the
				// palette bounds to pick a fill color.
				t_i=bb_utilities.g_wrapNumber(t_i,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
				c_SimpleButtonLocal t_button=new c_SimpleButtonLocal().m_SimpleButtonLocal_new(t_width,t_height,c_TextManager.m_language[t_j],t_font,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_PALETTE[t_i]);
				// The id is the language slot index, compared with c_Data.m_language on a tap.
				t_button.m_id=t_j;
				m_buttons.p_Add4(t_button);
				p_addChild(t_button);
			}
		}
		int t_buttsSize=m_buttons.p_Size();
		// Centers the stack: with three buttons the shift is 1, so offsets are -1, 0 and 1 times
		// 1.25 button heights.
		float t_shift=(float)(t_buttsSize-1)*0.5f;
		for(int t_k=0;t_k<t_buttsSize;t_k=t_k+1){
			c_SimpleButtonLocal t_button=m_buttons.p_Get2(t_k);
			t_button.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f+((float)t_k-t_shift)*t_button.p_height()*1.25f);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// Back exits the app from this scene; true marks the input as handled.
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_SimpleButtonLocal t_button=m_buttons.p_Get2(t_i);
				if(t_button.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					if(t_button.m_id!=c_Data.m_language){
						c_Data.m_setLanguage(t_button.m_id);
						c_Data.m_saveData();
						bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
					}
					bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
