package com.valritor.wordrings2;

/**
 * Wide menu button of the help and purchase dialogs: a big and a small text on the left, and on
 * the right a caption over an amount with a coin. Built with coins it offers them (caption
 * c_TextManager.m_get); p_setCostText turns the amount into a cost, where 0 reads
 * c_TextManager.m_free. Taps count only while m_isEnabled.
 */
class c_MenuButtonWithCoins extends c_Node2d{
	/**
	 * Shared by all buttons and never reset here, so successive buttons across dialogs take
	 * successive colours.
	 */
	static int m_bgColorIndex;
	int m_index=0;
	boolean m_isEnabled=false;
	c_Sprite m_bg=null;
	c_Label m_bigLabel=null;
	c_Label m_smallLabel=null;
	c_Label m_captionLabel=null;
	c_Label m_amountLabel=null;
	c_Sprite m_coin=null;
	/**
	 * Each button takes the next palette colour. t_caption, when not empty, replaces the m_get
	 * caption over the coins.
	 */
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_w,float t_h,String t_bigText,String t_smallText,int t_coins,boolean t_isEnabled,String t_caption){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		// The counter grows without limit; wrapping keeps it within the palette's indexes.
		m_bg.p_setColor2(c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(m_bgColorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)]);
		m_bgColorIndex+=1;
		p_addChild(m_bg);
		m_bigLabel=p_addLabel(t_bigText,bb_uigraphics.g_boldFont);
		m_smallLabel=p_addLabel(t_smallText,bb_uigraphics.g_smallFont);
		// Built with a sample text: an empty text would measure no height to scale from.
		m_captionLabel=p_addLabel("0",bb_uigraphics.g_smallFont);
		m_amountLabel=p_addLabel("0",bb_uigraphics.g_boldFont);
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		p_addChild(m_coin);
		String t_shownCaption=t_caption;
		if(t_shownCaption.length()==0){
			// Needs a chosen language; an m_language of -1 would index out of range.
			t_shownCaption=c_TextManager.m_get[c_Data.m_language];
		}
		// Runs only once every label and the coin exist, because the layout places each of them.
		p_showAmount(String.valueOf(t_coins),t_shownCaption,true);
		p_setEnabled(t_isEnabled);
		return this;
	}
	public final c_Label p_addLabel(String t_text,c_BitmapFont t_font){
		// A space replaces empty text so the label can be measured. p_fit later shows it blank
		// rather than hiding it.
		if(t_text.length()==0){
			t_text=" ";
		}
		c_Label t_l=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		t_l.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		p_addChild(t_l);
		return t_l;
	}
	/**
	 * Scales a label to a height fraction of the button, or less to stay within a width fraction,
	 * and places its left edge (or centre when t_centred) at x, centre at y. Empty labels hide.
	 * Fractions of the current size keep the layout right while a dialog is scaled.
	 */
	public final void p_fit(c_Label t_l,String t_text,float t_hf,float t_wf,float t_x,float t_y,boolean t_centred){
		t_l.p_visible2(t_text.length()>0);
		if(t_text.length()==0){
			return;
		}
		t_l.p_setText(t_text,"");
		// A 100-high button with t_hf 0.36 targets 36 pixels of text height.
		t_l.p_resizeBy2(bb_math.g_Min2(p_height()*t_hf/t_l.p_height(),p_width()*t_wf/t_l.p_width()),true,true);
		if(t_centred){
			t_l.p_setAnchorPoint(0.5f,0.5f);
		}else{
			t_l.p_setAnchorPoint(0.0f,0.5f);
		}
		t_l.p_setPosition(t_x,t_y);
	}
	public final void p_showAmount(String t_amount,String t_caption,boolean t_withCoin){
		float t_w=p_width();
		float t_h=p_height();
		// The left margin is a quarter of the height, so it grows with a taller button.
		p_fit(m_bigLabel,m_bigLabel.p_text(),0.36f,0.6f,t_h*0.25f,t_h*0.34f,false);
		p_fit(m_smallLabel,m_smallLabel.p_text(),0.24f,0.6f,t_h*0.25f,t_h*0.72f,false);
		// The right part, 30% of the width, holds the caption above and the amount below.
		float t_cx=t_w*0.82f;
		p_fit(m_captionLabel,t_caption,0.22f,0.28f,t_cx,t_h*0.27f,true);
		float t_amountY=t_h*0.5f;
		// The amount sits lower under a caption and is centred when there is none.
		if(t_caption.length()>0){
			t_amountY=t_h*0.66f;
		}
		m_coin.p_visible2(t_withCoin);
		if(t_withCoin){
			float t_coinSize=t_h*0.3f;
			m_coin.p_setSize(t_coinSize,t_coinSize,true,true);
			// Coin size is 0.3 of the height: on a 100-high button a 30-pixel coin, with the
			// amount centred 18 pixels left of t_cx.
			p_fit(m_amountLabel,t_amount,0.34f,0.18f,t_cx-t_coinSize*0.6f,t_amountY,true);
			// Uses the amount's right edge, so the amount must be placed first.
			m_coin.p_setPosition(m_amountLabel.p_right()+t_coinSize*0.7f,t_amountY);
		}else{
			p_fit(m_amountLabel,t_amount,0.34f,0.28f,t_cx,t_amountY,true);
		}
		bb_director.g_invalidated=true;
	}
	public final void p_setEnabled(boolean t_isEnabled){
		m_isEnabled=t_isEnabled;
		if(t_isEnabled){
			// The alpha only shows the state; taps check m_isEnabled.
			p_setAlpha(1.0f,true);
		}else{
			p_setAlpha(0.5f,true);
		}
	}
	/**
	 * Shows a cost: a cost of 0 reads "free" with no coin. t_caption, when not empty, goes above it.
	 */
	public final void p_setCostText(int t_cost,boolean t_isEnabled,String t_caption){
		if(t_cost==0){
			// Needs a chosen language, like m_get in the constructor.
			p_showAmount(c_TextManager.m_free[c_Data.m_language],t_caption,false);
		}else{
			p_showAmount(String.valueOf(t_cost),t_caption,true);
		}
		p_setEnabled(t_isEnabled);
	}
}
