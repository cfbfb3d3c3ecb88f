package com.valritor.wordrings2;

/**
 * The guess being spelled: the letter groups of the selected tiles in the order tapped, shown on
 * a bar. The guess may hold at most m_maxLetters letters (the word area sets it to the longest
 * unsolved word). Every change asks the parent word area whether the guess solves a word.
 */
class c_InputContainer extends c_Node2d{
	int m_maxLetters=0;
	/**
	 * The groups are kept apart, so deselecting a tile removes exactly its own letters.
	 */
	c_StringArrayList m_parts=new c_StringArrayList().m_StringArrayList_new();
	c_Sprite m_bg=null;
	c_Label m_label=null;
	public final c_InputContainer m_InputContainer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(t_w,t_h,true,true);
		m_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
			m_bg.p_setAlpha(0.15f,true);
		}else{
			m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}
		p_addChild(m_bg);
		// Built with a sample text, since an empty text has no height to scale from; it stays
		// hidden while the guess is empty.
		m_label=new c_Label().m_Label_new("ww",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(c_ImageManager.m_isNightMode){
			m_label.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_label.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}
		p_addChild(m_label);
		p_showGuess();
		return this;
	}
	public final String p_guess(){
		String t_g="";
		for(int t_i=0;t_i<m_parts.p_Size();t_i=t_i+1){
			t_g=t_g+m_parts.p_GetString(t_i);
		}
		return t_g;
	}
	public final void p_showGuess(){
		String t_g=p_guess();
		// An empty guess hides the label instead of measuring empty text.
		m_label.p_visible2(t_g.length()>0);
		if(t_g.length()>0){
			m_label.p_setText(t_g,"");
			// 80% of the bar's height, or less so the text stays within 95% of its width.
			m_label.p_resizeBy2(bb_math.g_Min2(p_height()*0.8f/m_label.p_height(),p_width()*0.95f/m_label.p_width()),true,true);
			m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		}
		bb_director.g_invalidated=true;
	}
	/**
	 * Shows the guess and lets the word area test it; a match clears the input from there.
	 */
	public final void p_onChange(){
		p_showGuess();
		// Null when the parent is not a c_WordArea; the guess is then only shown.
		c_WordArea t_area=bb_std_lang.as(c_WordArea.class,p_parent2());
		// An empty guess is never tested.
		if(t_area!=null && m_parts.p_Size()>0){
			t_area.p_checkIfSolved(p_guess());
		}
	}
	public final boolean p_canAddLetters(String t_l){
		// Lengths are in characters. While m_maxLetters is 0 every non-empty group is refused:
		// with a guess "ab" and a limit of 4, "cd" fits but "cde" does not.
		return p_guess().length()+t_l.length()<=m_maxLetters;
	}
	public final void p_addLetters(String t_l){
		m_parts.p_Add7(new c_StringObject().m_StringObject_new3(t_l));
		p_onChange();
	}
	public final boolean p_canRemoveLetters(String t_l){
		return m_parts.p_ContainsString(t_l);
	}
	/**
	 * Takes out the latest group equal to t_l, keeping the order of the rest.
	 */
	public final void p_removeLetters(String t_l){
		for(int t_i=m_parts.p_Size()-1;t_i>=0;t_i=t_i-1){
			if(m_parts.p_GetString(t_i).compareTo(t_l)==0){
				// The latest match is removed, so "ka","ta","ka" without "ka" leaves "ka","ta".
				m_parts.p_RemoveAt(t_i);
				p_onChange();
				return;
			}
		}
	}
	public final void p_clearInput(){
		// p_onChange is skipped, so clearing never asks the word area about a guess.
		m_parts=new c_StringArrayList().m_StringArrayList_new();
		p_showGuess();
	}
}
