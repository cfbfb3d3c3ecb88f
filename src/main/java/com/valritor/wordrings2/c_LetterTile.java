/*
 * Builds a round filled tile in the given color holding one letter label, scaled to the tile's
 * height, placed just above center and colored with the text color.
 */
package com.valritor.wordrings2;

class c_LetterTile extends c_Sprite{
	c_Label m_letterLabel=null;
	public final c_LetterTile m_LetterTile_new(String t_letter,int[] t_textColor,int[] t_color){
		super.m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		p_setColor2(t_color);
		m_letterLabel=new c_Label().m_Label_new(t_letter,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The factor is the ratio of heights, so the label ends as tall as the tile.
		m_letterLabel.p_resizeBy2(p_height()/m_letterLabel.p_height(),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.47f);
		m_letterLabel.p_setColor2(t_textColor);
		p_addChild(m_letterLabel);
		return this;
	}
	public final c_LetterTile m_LetterTile_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
