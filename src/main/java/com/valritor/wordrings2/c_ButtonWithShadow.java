package com.valritor.wordrings2;

/**
 * Dialog button: a coloured box with a text label over a grey shadow offset down and right.
 * Its natural size follows the text; callers scale it with p_resizeBy2 and hit-test it with
 * p_containsPoint.
 */
class c_ButtonWithShadow extends c_Node2d{
	c_Sprite m_bg=null;
	c_Label m_label=null;
	/**
	 * t_font may be a c_BitmapFont for the text; anything else (callers pass null) uses the bold
	 * font.
	 */
	public final c_ButtonWithShadow m_ButtonWithShadow_new(String t_text,int[] t_color,Object t_font){
		super.m_Node2d_new();
		c_BitmapFont t_f=bb_std_lang.as(c_BitmapFont.class,t_font);
		if(t_f==null){
			t_f=bb_uigraphics.g_boldFont;
		}
		m_label=new c_Label().m_Label_new(t_text,t_f,1.0f,1,false,false,0.0f,0.0f,"");
		// The box is 1.6 times the text height, which leaves padding above and below the text.
		float t_h=m_label.p_height()*1.6f;
		// At least three heights wide, so short words still give a comfortable target.
		float t_w=Math.max(m_label.p_width()+t_h,t_h*3.0f);
		// Example: text 100 wide and 20 high gives a height of 32 and a width of max(132, 96),
		// which is 132.
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_shadow=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_shadow.p_setSize(t_w,t_h,true,true);
		// The shadow is offset 6% of the height to the right and 8% down; a 32-high button gives
		// 1.92 and 2.56.
		t_shadow.p_setPosition(t_w*0.5f+t_h*0.06f,t_h*0.5f+t_h*0.08f);
		t_shadow.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		t_shadow.p_setAlpha(0.5f,true);
		p_addChild2(t_shadow,-1);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		m_bg.p_setColor2(t_color);
		// The background is added after the shadow, and the label after both, so children draw in
		// that order.
		p_addChild(m_bg);
		m_label.p_setColor2(c_ImageManager.m_COLOR_WHITE);
		m_label.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_label);
		return this;
	}
}
