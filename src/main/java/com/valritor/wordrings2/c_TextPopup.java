/*
 * A popup with a header, a wrapped grey message and a single OK button. Input goes to the base
 * popup first. Only if that does not handle it is the OK button tested. A hit plays sound 0, hides
 * the popup and reports button index 0 to the callback, if there is one. p_setMsg replaces both
 * texts later, so m_TextPopup_new must have created the labels first.
 */
package com.valritor.wordrings2;

class c_TextPopup extends c_Popup{
	c_ButtonWithShadow m_okButton;
	c_Label m_helpLabel;
	public c_TextPopup(){
		m_okButton=null;
		m_helpLabel=null;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0 && m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_show(false);
			if(m_callback!=null){
				m_callback.p_onButtonPressed(this,0);
			}
			return true;
		}
		return false;
	}
	public final c_TextPopup m_TextPopup_new(float t_width,float t_height,String t_header,String t_msg,c_IDialogCallback t_callback,float t_msgHeight){
		super.m_Popup_new(t_width,t_height,t_header,t_callback);
		// Scales the small font so one line is t_msgHeight of the safe height. For example, safe
		// height 1000, t_msgHeight 0.04 and font height 20 give scale 2.
		float t_textScale=c_UIGraphics.m_SAFE_HEIGHT()*t_msgHeight/bb_uigraphics.g_smallFont.p_GetFontHeight();
		m_helpLabel=new c_Label().m_Label_new(t_msg,bb_uigraphics.g_smallFont,t_textScale,2,false,false,t_width*0.9f,0.0f,"");
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.47f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);
		if(c_ImageManager.m_isNightMode){
			m_okButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_ok[c_Data.m_language],c_ImageManager.m_COLOR_N_RED,null);
		}else{
			m_okButton=new c_ButtonWithShadow().m_ButtonWithShadow_new(c_TextManager.m_ok[c_Data.m_language],c_ImageManager.m_COLOR_MD_GREEN,null);
		}
		// Sets the button height to a tenth of the safe height, whatever its natural size.
		m_okButton.p_resizeBy2(c_UIGraphics.m_SAFE_HEIGHT()*0.1f/m_okButton.p_height(),true,true);
		m_okButton.p_setPosition(t_width*0.5f,t_height*0.83f);
		p_addChild(m_okButton);
		return this;
	}
	public final c_TextPopup m_TextPopup_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setMsg(String t_header,String t_msg){
		m_helpLabel.p_setText(t_msg,"");
		m_headerLabel.p_setText(t_header,"");
	}
}
