/*
 * A two-button popup invites the player to rate the game. The constructor builds a wrapped help
 * label and two shadowed buttons as children, and receiveInput turns a touch on one of those
 * buttons into a callback. The base Popup sees input first, and the buttons are hit-tested only if
 * it declines.
 */
package com.valritor.wordrings2;

class c_RateUsDialog extends c_Popup{
	c_ButtonWithShadow[] m_buttons=new c_ButtonWithShadow[2];
	c_Label m_helpLabel=null;
	/**
	 * On a touch, the first button that contains the touch point wins. A sound plays, the dialog
	 * hides itself, and then the callback receives the button's index: 0 for rate and 1 for close,
	 * matching the title order built in the constructor.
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
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		// Scales the small font so its height becomes 7.5% of the dialog height; for a 400-high
		// dialog that is 30 pixels.
		float t_helpFontScale=(t_height*0.075f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		String t_helpString=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		// Mode 0 appends the coin-reward wording and keeps the given title. Any other mode appends
		// the free wording and replaces the header with the rate text.
		if(bb_.g_ratingInvitationMode==0){
			t_helpString+=c_TextManager.m_rateInvitationWithCoins[c_Data.m_language];
		}else{
			t_helpString+=c_TextManager.m_rateInvitationFree[c_Data.m_language];
			m_headerLabel.p_setText(c_TextManager.m_rate[c_Data.m_language],"");
		}
		m_helpLabel=new c_Label().m_Label_new(t_helpString,bb_uigraphics.g_smallFont,t_helpFontScale,2,false,false,t_width*0.9f,0.0f,"");
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.39f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);
		// Button centres sit at 69% and 85% of the dialog height; the position, title and colour
		// arrays are indexed in step with m_buttons.
		float[] t_yPos=new float[]{0.69f,0.85f};
		String[] t_buttonTitles=new String[]{c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language]};
		int[][] t_buttonColors=null;
		if(c_ImageManager.m_isNightMode){
			t_buttonColors=new int[][]{c_ImageManager.m_COLOR_N_RED,c_ImageManager.m_COLOR_GREY_128};
		}else{
			t_buttonColors=new int[][]{c_ImageManager.m_COLOR_MD_GREEN,c_ImageManager.m_COLOR_GREY_128};
		}
		for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
			m_buttons[i]=new c_ButtonWithShadow().m_ButtonWithShadow_new(t_buttonTitles[i],t_buttonColors[i],null);
			// Resizes each button so its height becomes 12% of the dialog's height, whatever the
			// button's natural height.
			m_buttons[i].p_resizeBy2((t_height*0.12f)/m_buttons[i].p_height(),true,true);
			m_buttons[i].p_setPosition(t_width*0.5f,t_yPos[i]*t_height);
			p_addChild(m_buttons[i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
