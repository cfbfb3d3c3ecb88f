/*
 * Help dialog with three fixed coin-cost buttons whose texts come from c_TextManager for the
 * current language. Costs start at zero and are set later through p_setItemCosts. A tap on an
 * enabled button closes the dialog and reports the button's position, 0 to 2, to the callback.
 */
package com.valritor.wordrings2;

class c_PictureHelpDialog extends c_Popup{
	int[] m_cost={0,0,0};
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[3];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		m_bg.p_clearColor();
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		float t_usableHeight=t_height-m_headerBg.p_bottom();
		float t_buttonWidth=t_width*.85F;
		float t_buttonHeight=t_buttonWidth*.25F;
		// Four equal gaps surround three buttons; e.g. width 400 gives 340x85 buttons, and 456
		// usable height gives (456-255)/4 = 50.25.
		float t_buttonGap=(t_usableHeight-t_buttonHeight*3.0F)/4.0F;
		float t_nextButtonPosition=m_headerBg.p_bottom()+t_buttonGap;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_buttonWidth,t_buttonHeight,c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],m_cost[t_i],false,"");
			m_buttons[t_i].p_setAnchorPoint(.5F,0.0F);
			m_buttons[t_i].p_setPosition(t_width*.5F,t_nextButtonPosition);
			t_nextButtonPosition+=t_buttonHeight+t_buttonGap;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setItemCosts(int[] t_costs){
		// The passed array itself is kept and read by index 0 to 2, so it needs at least three
		// entries.
		m_cost=t_costs;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final void p_updateButtonStatus(){
		c_Data.m_getCoinCount();
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	@Override
	public final boolean p_receiveInput(){
		// Lock, back and exit handling in the base class take priority over the buttons.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].m_isEnabled && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0F);
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
