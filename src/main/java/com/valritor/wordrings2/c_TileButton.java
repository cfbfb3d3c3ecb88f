/*
 * Builds a row of letter tiles, one per character, placed left to right with 1-unit gaps, and
 * colors them. Normally the first tile is green (red at night) and the rest orange (yellow at
 * night), with white letters. With m_isAllYellow every tile is yellow and the letters are dark
 * grey. p_updateColors reapplies these rules to the children, so a change of
 * c_ImageManager.m_isNightMode can take effect.
 */
package com.valritor.wordrings2;

class c_TileButton extends c_Node2d{
	boolean m_isAllYellow;
	public c_TileButton(){
		m_isAllYellow=false;
	}
	public final void p_updateTileColors(c_LetterTile t_lt,boolean t_isFirst){
		int[] t_letterColor=bb_std_lang.emptyIntArray;
		int[] t_tileColor=bb_std_lang.emptyIntArray;
		if(m_isAllYellow){
			if(c_ImageManager.m_isNightMode){
				t_tileColor=c_ImageManager.m_COLOR_N_YELLOW;
			}else{
				t_tileColor=c_ImageManager.m_COLOR_MD_YELLOW;
			}
			t_letterColor=c_ImageManager.m_COLOR_GREY_64;
		}else{
			t_letterColor=c_ImageManager.m_COLOR_WHITE;
			if(t_isFirst==true){
				if(c_ImageManager.m_isNightMode){
					t_tileColor=c_ImageManager.m_COLOR_N_RED;
				}else{
					t_tileColor=c_ImageManager.m_COLOR_MD_GREEN;
				}
			}else{
				if(c_ImageManager.m_isNightMode){
					t_tileColor=c_ImageManager.m_COLOR_N_YELLOW;
				}else{
					t_tileColor=c_ImageManager.m_COLOR_MD_ORANGE;
				}
			}
		}
		t_lt.p_setColor2(t_tileColor);
		t_lt.m_letterLabel.p_setColor2(t_letterColor);
	}
	public final c_TileButton m_TileButton_new(String t_letters,boolean t_isAllYellow){
		super.m_Node2d_new();
		m_isAllYellow=t_isAllYellow;
		float t_nextXPos=0.0f;
		for(int t_i=0;t_i<t_letters.length();t_i=t_i+1){
			c_LetterTile t_lt=new c_LetterTile().m_LetterTile_new(bb_std_lang.slice(t_letters,t_i,t_i+1),c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_WHITE);
			t_lt.p_setAnchorPoint(0.0f,0.0f);
			t_lt.p_setPosition(t_nextXPos,0.0f);
			p_addChild(t_lt);
			// The node's size grows with each tile, so it always spans the tiles placed so far.
			// For example, with 40-wide tiles the width after three tiles is 40+1+40+1+40 = 122.
			p_setSize(t_nextXPos+t_lt.p_width(),t_lt.p_height(),false,false);
			t_nextXPos+=t_lt.p_width()+1.0f;
			p_updateTileColors(t_lt,t_i==0);
		}
		return this;
	}
	public final c_TileButton m_TileButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateColors(){
		// Child index 0 counts as the first tile. Children that are not letter tiles fail the as
		// cast and are skipped.
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_LetterTile t_lt=bb_std_lang.as(c_LetterTile.class,m_children.p_Get2(t_i));
			if(t_lt!=null){
				p_updateTileColors(t_lt,t_i==0);
			}
		}
	}
}
