/*
 * A confirmation popup with a wrapped warning label and two buttons: reset at index 0 and cancel
 * at index 1. Construction lays out the children. receiveInput lets the base Popup handle input
 * first, then maps a touch on a button to a sound, a hidden dialog and a callback with that
 * button's index.
 */
package com.valritor.wordrings2;

class c_ResetDialog extends c_Popup{
	c_ButtonWithShadow[] m_buttons=new c_ButtonWithShadow[2];
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// The font scale makes the warning's font height 10% of the dialog height, for example 40
		// pixels for a 400-high dialog.
		float t_fontScale=(0.1f*t_height)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_warning=new c_Label().m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language],bb_uigraphics.g_smallFont,t_fontScale,2,false,false,t_width*0.9f,0.0f,"");
		t_warning.p_setPosition(t_width*0.5f,t_height*0.35f);
		t_warning.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(t_warning);
		// Night mode changes only the button colours; titles and indices stay the same, so index 0
		// always means reset.
		if(c_ImageManager.m_isNightMode){
			m_buttons[0]=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_reset[c_Data.m_language].toUpperCase(),c_ImageManager.m_COLOR_N_RED,null);
			m_buttons[1]=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_cancel[c_Data.m_language].toUpperCase(),c_ImageManager.m_COLOR_N_GREEN,null);
		}else{
			m_buttons[0]=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_reset[c_Data.m_language].toUpperCase(),c_ImageManager.m_COLOR_MD_ORANGE,null);
			m_buttons[1]=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_cancel[c_Data.m_language].toUpperCase(),c_ImageManager.m_COLOR_MD_GREEN,null);
		}
		// Each button is scaled to 12% of the dialog height, then centred horizontally at 65% and
		// 82% of the height.
		m_buttons[0].p_resizeBy2(t_height*0.12f/m_buttons[0].p_height(),true,true);
		m_buttons[0].p_setPosition(t_width*0.5f,t_height*0.65f);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_resizeBy2(t_height*0.12f/m_buttons[1].p_height(),true,true);
		m_buttons[1].p_setPosition(t_width*0.5f,t_height*0.82f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	/**
	 * Returns true when the base Popup or a button consumed the touch. On a hit, the dialog is
	 * hidden before the callback runs.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
				if(m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,i);
					return true;
				}
			}
		}
		return false;
	}
}
