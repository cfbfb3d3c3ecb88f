package com.valritor.wordrings2;

/**
 * Round title-screen toggle for sound and music together. A crossed-out grey button means off.
 * The state is saved as "sound_enabled" and "music_enabled", which c_MainActivity reads at start.
 */
class c_SoundButton extends c_Node2d{
	boolean m_isOn=true;
	c_Sprite m_bg=null;
	c_Label m_symbol=null;
	c_Sprite m_cross=null;
	public final c_SoundButton m_SoundButton_new(){
		super.m_Node2d_new();
		// Only sound_enabled sets the start state; both keys are always written together, so they
		// normally agree.
		m_isOn=bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true);
		p_setSize(100.0f,100.0f,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_bg.p_setSize(100.0f,100.0f,true,true);
		m_bg.p_setPosition(50.0f,50.0f);
		p_addChild(m_bg);
		// A note sign (U+266A).
		m_symbol=new c_Label().m_Label_new(String.valueOf((char)9834),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Fits the sign in 60 x 60 inside the 100 px button, keeping its proportions.
		m_symbol.p_resizeBy2(bb_math.g_Min2(60.0f/m_symbol.p_height(),60.0f/m_symbol.p_width()),true,true);
		m_symbol.p_setPosition(50.0f,50.0f);
		m_symbol.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		p_addChild(m_symbol);
		m_cross=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		m_cross.p_setSize(70.0f,70.0f,true,true);
		m_cross.p_setPosition(50.0f,50.0f);
		p_addChild(m_cross);
		// Sets the cross and colours for the loaded state before the first draw.
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		// The night-mode colour is chosen on each call, so calling again after a mode change
		// recolours the button.
		m_cross.p_visible2(!m_isOn);
		if(!m_isOn){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
			m_cross.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}else{
			if(c_ImageManager.m_isNightMode){
				m_bg.p_setColor2(c_ImageManager.m_COLOR_N_RED);
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
			}
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * A tap on the visible button switches sound and music, saves both and returns true.
	 */
	public final boolean p_receiveInput(){
		// Only the first touch, and only on the frame it hits.
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			m_isOn=!m_isOn;
			// Sound is switched before p_playSound below, which is why that sound is heard only
			// when turning on.
			bb_director.g_soundManager.p_soundEnabled(m_isOn);
			bb_director.g_soundManager.p_musicEnabled(m_isOn);
			bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",m_isOn);
			bb_director.g_sharedPreferences.p_AddPrim("music_enabled",m_isOn);
			// Saved at once on every tap.
			bb_director.g_sharedPreferences.p_commit(false);
			// Heard only when the sound has just been turned on.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_updateColors();
			return true;
		}
		return false;
	}
}
