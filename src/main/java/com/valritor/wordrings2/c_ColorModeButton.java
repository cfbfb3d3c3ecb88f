package com.valritor.wordrings2;

/**
 * Round title-screen toggle between day and night colours, showing a sun by day and a moon at
 * night. The mode is saved as "nightMode", which c_GameActivity reads at start.
 */
class c_ColorModeButton extends c_Node2d{
	c_Sprite m_bg=null;
	c_Label m_symbol=null;
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Node2d_new();
		// The button's own size is set first, because p_placeSymbol scales the symbol to a share
		// of it.
		p_setSize(100.0f,100.0f,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_bg.p_setSize(100.0f,100.0f,true,true);
		m_bg.p_setPosition(50.0f,50.0f);
		p_addChild(m_bg);
		m_symbol=new c_Label().m_Label_new(p_symbolText(),bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		p_placeSymbol();
		m_symbol.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		p_addChild(m_symbol);
		p_updateColors();
		return this;
	}
	/**
	 * A moon (U+263E) at night, a sun (U+263C) by day.
	 */
	public final String p_symbolText(){
		if(c_ImageManager.m_isNightMode){
			return String.valueOf((char)9790);
		}
		return String.valueOf((char)9788);
	}
	/**
	 * Fits the symbol into 60% of the button's current size, centred.
	 */
	public final void p_placeSymbol(){
		// The factor is relative to the label's present size. A 100-high button and a 50-high
		// symbol give 60/50 = 1.2.
		m_symbol.p_resizeBy2(bb_math.g_Min2(p_height()*0.6f/m_symbol.p_height(),p_width()*0.6f/m_symbol.p_width()),true,true);
		m_symbol.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
	public final void p_updateColors(){
		// The label is refitted only when the shown symbol differs from the mode's, as the new
		// glyph may measure differently.
		if(m_symbol.p_text().compareTo(p_symbolText())!=0){
			m_symbol.p_setText(p_symbolText(),"");
			p_placeSymbol();
		}
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_PURPLE);
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * A tap on the visible button switches night mode, saves it and recolours the title scene
	 * (which recolours this button too). Returns true when it toggled.
	 */
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			boolean t_night=!c_ImageManager.m_isNightMode;
			// The mode and palette change before the scene recolours, so that recolouring reads
			// the new mode.
			c_ImageManager.m_setNightMode(t_night);
			bb_director.g_sharedPreferences.p_AddPrim("nightMode",t_night);
			// Committed at once, so the choice survives a restart.
			bb_director.g_sharedPreferences.p_commit(false);
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			((c_TitleScene)p_scene()).p_updateColors();
			return true;
		}
		return false;
	}
}
