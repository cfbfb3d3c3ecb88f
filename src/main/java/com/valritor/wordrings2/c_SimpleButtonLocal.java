package com.valritor.wordrings2;

/**
 * A plain w x h button: a box in the background colour with the text centred on it in the given
 * font and colour. m_id is free for the caller (the language scene keeps the language index).
 */
class c_SimpleButtonLocal extends c_Node2d{
	int m_id=0;
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_SimpleButtonLocal m_SimpleButtonLocal_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_bgColor){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_w,t_h,true,true);
		// The sprite's anchor is its centre, so half the button size centres it.
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		m_bg.p_setColor2(t_bgColor);
		p_addChild(m_bg);
		// Worked example of the scale below: a 300 x 80 button and a 100 x 40 label give
		// min(48/40, 270/100) = 1.2.
		m_label=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// The text takes 60% of the height, or less when it would pass 90% of the width.
		m_label.p_resizeBy2(bb_math.g_Min2(t_h*0.6f/m_label.p_height(),t_w*0.9f/m_label.p_width()),true,true);
		m_label.p_setColor2(t_textColor);
		m_label.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_label);
		return this;
	}
}
