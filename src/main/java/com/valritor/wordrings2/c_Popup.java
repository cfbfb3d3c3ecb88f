/*
 * Base modal dialog that builds a tinted panel with a shadow, header bar, title and round exit
 * button. It animates opening and closing by scaling, and closes on back, escape or an exit-button
 * tap. p_show toggles m_isLocked and starts the scale action, and when the closing action
 * completes p_onActionComplete hides the node and restores its size. Subclasses call
 * p_receiveInput first and only handle their own buttons when it returns false.
 */
package com.valritor.wordrings2;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback=null;
	float m_standardWidth=0.0F;
	float m_standardHeight=0.0F;
	c_Sprite m_bg=null;
	c_Sprite m_headerBg=null;
	c_Label m_headerLabel=null;
	c_Sprite m_exitButton=null;
	boolean m_isLocked=false;
	c_ScaleAction m_scaleAction=null;
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_width,t_height,true,true);
		m_bg.p_setPosition(t_width*.5F,t_height*.5F);
		m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		p_addChild(m_bg);
		c_Sprite t_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_shadow.p_setSize(t_width+2.0F,t_height+2.0F,true,true);
		t_shadow.p_setPosition(t_width*.5F,t_height*.5F);
		t_shadow.p_setAlpha(.5F,true);
		t_shadow.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		// The shadow is 2 px larger, half transparent and added with -1 as its second argument,
		// unlike the panel.
		p_addChild2(t_shadow,-1);
		m_headerBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The header height is 10% of the dialog width, not its height, and the header sits 1% of
		// the width below the top.
		m_headerBg.p_setSize(t_width*.98F,t_width*.1F,true,true);
		m_headerBg.p_setAnchorPoint(.5F,0.0F);
		m_headerBg.p_setPosition(t_width*.5F,t_width*.01F);
		p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0F,1,false,false,0.0F,0.0F,"");
		// The title is scaled to fit both 90% of the header height and 70% of its width; e.g. a
		// 500x50 header and a 200x40 label give min(45/40, 350/200) = 1.125.
		float t_scaleBy=bb_math.g_Min2(m_headerBg.p_height()*.9F/m_headerLabel.p_height(),m_headerBg.p_width()*.7F/m_headerLabel.p_width());
		m_headerLabel.p_resizeBy2(t_scaleBy,true,true);
		if(c_ImageManager.m_isNightMode){
			m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}else{
			m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}
		m_headerLabel.p_setPosition(m_headerBg.p_width()*.5F,m_headerBg.p_height()*.5F);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		if(c_ImageManager.m_isNightMode){
			m_exitButton.p_setColor2(c_ImageManager.m_COLOR_N_RED);
		}else{
			m_exitButton.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}
		c_Sprite t_cross=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		t_scaleBy=m_exitButton.p_height()*.4F/t_cross.p_height();
		t_cross.p_resizeBy2(t_scaleBy,true,true);
		t_cross.p_setPosition(m_exitButton.p_width()*.5F,m_exitButton.p_height()*.5F);
		m_exitButton.p_addChild(t_cross);
		// The cross is sized inside the button first, then the whole button is scaled to 1.7 times
		// the header height and centred half a header height from the left edge, so it overhangs
		// the header.
		t_scaleBy=m_headerBg.p_height()*1.7F/m_exitButton.p_height();
		m_exitButton.p_resizeBy2(t_scaleBy,true,true);
		m_exitButton.p_setPosition(m_headerBg.p_height()*.5F,m_headerBg.p_centerY());
		p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_open){
		// Any running scale action is removed first so repeated calls do not stack two animations.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		m_isLocked=!t_open;
		if(t_open){
			p_visible2(true);
			// Opening shrinks to 0.1 and then scales by 10 back to full size; closing scales by
			// 0.1 and reports back, so the dialog is then hidden and resized to its standard size.
			p_resizeBy2(.1F,true,true);
			p_addAction(m_scaleAction=new c_ScaleAction().m_ScaleAction_new(10.0F,250,null,23));
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			p_addAction(m_scaleAction=new c_ScaleAction().m_ScaleAction_new(.1F,250,this,22));
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0F);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	@Override
	public boolean p_receiveInput(){
		// While closing, every input is reported as consumed so nothing behind the dialog reacts.
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_sender){
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
