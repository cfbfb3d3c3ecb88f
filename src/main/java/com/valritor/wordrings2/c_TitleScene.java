/*
 * Builds the title screen: a background, a play button, a reset button shown only when all levels
 * are unlocked, sound, colour-mode and language controls, a reset confirmation dialog and a
 * message popup created on first use. The constructor lays everything out from the safe-area
 * height and hides the controls. p_onCreate then starts a 200 ms one-shot timer, and its
 * completion callback shows the buttons and enables touch input. The scene is also the dialog
 * callback for the reset confirmation and the purchase listener that turns store response codes
 * into popup messages.
 */
package com.valritor.wordrings2;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener{
	
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_TileButton m_playButton=null;
	c_TileButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	/**
	 * Set by the timer callback from c_Data.m_allLevelsUnlocked and cleared after data is erased;
	 * p_showButtons reads it to decide whether the reset button is shown.
	 */
	boolean m_isResetVisible=false;
	c_TextPopup m_msgPopup=null;
	/**
	 * Stays false until the intro timer fires; until then p_receiveInput consumes every touch
	 * without acting on it.
	 */
	boolean m_isInitialized=false;
	public final void p_showButtons(boolean t_isVisible){
		m_languageButton.p_visible2(t_isVisible);
		m_soundButton.p_visible2(t_isVisible);
		m_playButton.p_visible2(t_isVisible);
		m_colorModeButton.p_visible2(t_isVisible);
		// The reset button is shown only when showing is requested and m_isResetVisible is also
		// set.
		if(t_isVisible){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		m_bg.p_setSize(this.p_width(),this.p_height(),true,true);
		m_bg.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(m_bg);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(this.p_width(),this.p_height(),true,true);
		m_dlgShade.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		this.p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_TileButton().m_TileButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),false);
		float t_buttonH=p_safeHeight()*0.1f;
		// Takes the smaller scale so the button fits both limits, e.g. a 200x50 button with safe
		// height 1000 and width 600 gives min(100/50, 480/200) = 2.
		float t_scale=bb_math.g_Min2(t_buttonH/m_playButton.p_height(),p_width()*0.8f/m_playButton.p_width());
		m_playButton.p_resizeBy2(t_scale,true,true);
		m_playButton.p_setPosition(this.p_width()*0.5f,p_safeTopY()+this.p_safeHeight()*0.35f);
		this.p_addChild(m_playButton);
		m_resetButton=new c_TileButton().m_TileButton_new(c_TextManager.m_reset[c_Data.m_language].toLowerCase(),true);
		// Sized from the play button's height after that button has been scaled, so this step must
		// follow the play button's resize.
		float t_scale2=bb_math.g_Min2(m_playButton.p_height()*0.6f/m_resetButton.p_height(),p_width()*0.8f/m_resetButton.p_width());
		m_resetButton.p_resizeBy2(t_scale2,true,true);
		m_resetButton.p_setPosition(this.p_width()*0.5f,p_safeTopY()+this.p_safeHeight()*0.6f);
		this.p_addChild(m_resetButton);
		// Width and height both derive from the safe height, so the dialog is square.
		float t_dlgWidth=p_safeHeight()*0.4f;
		float t_dlgHeight=p_safeHeight()*0.4f;
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(t_dlgWidth,t_dlgHeight,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_safeTopY()+p_safeHeight()*0.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		m_soundButton.p_resizeBy2(p_safeHeight()*0.065f/m_soundButton.p_height(),true,true);
		this.p_addChild(m_soundButton);
		m_languageButton=new c_Node2d().m_Node2d_new();
		m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,0.0f);
		m_langLabel=new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(c_ImageManager.m_isNightMode){
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The width is the label plus 1.1 globe widths, leaving a small gap between the text on
		// the left and the globe anchored at the right edge.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),0.0f);
		if(c_ImageManager.m_isNightMode){
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		}else{
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE);
		}
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(0.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// Anchored at its bottom-right corner, 2% of the width in from the right edge and above
		// the safe bottom.
		m_languageButton.p_setPosition(this.p_width()*0.98f,this.p_safeBottomY()-this.p_width()*0.02f);
		this.p_addChild(m_languageButton);
		// Placed after the language button so both bottom-left controls can share its vertical
		// centre.
		m_soundButton.p_setPosition(this.p_width()*0.02f,m_languageButton.p_centerY());
		m_colorModeButton=new c_ColorModeButton().m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(0.0f,0.5f);
		m_colorModeButton.p_resizeBy2(p_safeHeight()*0.06f/m_colorModeButton.p_height(),true,true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right()+this.p_width()*0.02f,m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// Controls start hidden and appear when the intro timer calls p_onActionComplete.
		p_showButtons(false);
		return this;
	}
	public final void p_onCreate(){
		// A one-shot 200 ms delay with this scene as callback; id 0 is not checked here.
		c_TimerAction t_introTimer=new c_TimerAction().m_TimerAction_new(200,0,this,false);
		this.p_addAction(t_introTimer);
	}
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
			c_ImageManager.m_PALETTE=c_ImageManager.m_N_PALETTE;
		}else{
			m_bg.p_clearColor();
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE);
			c_ImageManager.m_PALETTE=c_ImageManager.m_MD_PALETTE;
		}
		m_playButton.p_updateColors();
		m_resetButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Back input is handled before the initialization check, so it works during the intro
		// delay; an open dialog or popup gets it first, and the event is consumed even when the
		// app does not exit.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if(!m_isInitialized){
			return true;
		}
		// Touches are routed in priority order: reset dialog, popup, play, reset, sound, colour
		// mode, then language.
		if(bb_input.g_TouchHit(0)!=0){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
				return true;
			}
			// There is no return after the dialog is shown, so the same touch still reaches the
			// sound, colour-mode and language checks below.
			if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				if(m_resetDialog!=null){
					m_resetDialog.p_show(true);
				}
			}
			if(m_soundButton.p_receiveInput()){
				return true;
			}
			if(m_colorModeButton.p_receiveInput()){
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
				return true;
			}
		}
		return false;
	}
	public final void p_onButtonPressed(c_Popup t_dialog,int t_which){
		if(t_dialog==this.m_resetDialog){
			// Index 0 confirms: data is erased and the reset button is hidden. Any other index
			// only closes the dialog, and the controls are shown again in both cases.
			if(t_which==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_isVisible){
		m_dlgShade.p_show(t_isVisible);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Runs when the intro timer finishes; it decides whether the reset button is shown and
		// only then accepts touches.
		if(c_Data.m_allLevelsUnlocked()){
			m_isResetVisible=true;
		}else{
			m_isResetVisible=false;
		}
		p_showButtons(true);
		m_isInitialized=true;
	}
	public final void p_showPopup(String t_title,String t_msg){
		// One popup is reused: later calls only replace its text, the first call creates it hidden
		// at layer 11, and every path then shows it.
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			float t_dialogWidth=p_safeHeight()*0.42f;
			float t_bodySize=0.036f;
			float t_dialogHeight=p_safeHeight()*0.35f;
			m_msgPopup=new c_TextPopup().m_TextPopup_new(t_dialogWidth,t_dialogHeight,t_title,t_msg,this,t_bodySize);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onPurchaseComplete(int t_responseCode,c_Product t_product,int t_errorCode,String t_errorString){
		// Codes 0, 2 and 3 index m_iapMsg directly and any other code uses entry 4; e.g. code 5
		// shows the error title with message 4. Codes 2 and 3 share the cancelled title.
		if(t_responseCode==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_responseCode]);
		}else if(t_responseCode==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_responseCode]);
		}else if(t_responseCode==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_responseCode]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	public final void p_onRestorePurchasesComplete(int t_responseCode,c_Product[] t_products){
	}
}
