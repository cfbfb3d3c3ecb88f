/*
 * Popup that shows an ad text with an install button and a remind label, and reports which one was
 * tapped to its dialog callback.
 */
package com.valritor.wordrings2;

class c_AdDialog extends c_Popup{
	/**
	 * The base popup gets the first chance at input; only if it declines is touch 0 tested against
	 * the two buttons.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_downloadButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				// Button index 0 means install and 1 means remind; the sound plays and the popup
				// hides before the callback runs.
				m_callback.p_onButtonPressed(this,0);
				return true;
			}else{
				if(m_remindButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,1);
					return true;
				}
			}
		}
		return false;
	}
	c_ButtonWithShadow m_downloadButton=null;
	c_Label m_remindButton=null;
	public final c_AdDialog m_AdDialog_new(float t_width,float t_height,String t_title,String t_text,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// Scales the small font so that one text line is 7.5% of the dialog height: for height 800
		// and font height 30, the scale is 60/30 = 2.
		float t_scale=(t_height*0.075f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_label=new c_Label().m_Label_new(t_text,bb_uigraphics.g_smallFont,t_scale,2,false,false,t_width*0.9f,0.0f,"");
		t_label.p_setPosition(t_width*0.5f,t_height*0.4f);
		t_label.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(t_label);
		if(c_ImageManager.m_isNightMode){
			m_downloadButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_install[c_Data.m_language],c_ImageManager.m_COLOR_N_RED,null);
		}else{
			m_downloadButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_install[c_Data.m_language],c_ImageManager.m_COLOR_MD_GREEN,null);
		}
		// Resized so the button's height is 12% of the dialog height.
		m_downloadButton.p_resizeBy2((t_height*0.12f)/m_downloadButton.p_height(),true,true);
		m_downloadButton.p_setPosition(t_width*0.5f,t_height*0.73f);
		p_addChild(m_downloadButton);
		// A plain label, but receiveInput hit-tests it like a button.
		m_remindButton=new c_Label().m_Label_new(c_TextManager.m_remind[c_Data.m_language],bb_uigraphics.g_smallFont,t_scale,2,false,false,t_width*.9f,0.0f,"");
		m_remindButton.p_setPosition(t_width*0.5f,t_height*0.9f);
		m_remindButton.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		p_addChild(m_remindButton);
		return this;
	}
	public final c_AdDialog m_AdDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
