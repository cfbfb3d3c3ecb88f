package com.valritor.wordrings2;

class c_WordLine extends c_Node2d{
	c_Label m_wordLabel=null;
	String m_word="";
	public final c_WordLine m_WordLine_new(float w,float h){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		
		m_wordLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		//---it's used to indicate letters so no autofit--- 
		m_wordLabel.p_resizeBy2((h*0.9f)/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(w*0.5f,h*0.53f);
		p_addChild(m_wordLabel);
		if( c_ImageManager.m_isNightMode==false ){
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);		
		}
		
		return this;
	}
	public final c_WordLine m_WordLine_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Dots replace hidden letters with spaces between: word "hello" and 2 gives "he . . .". Counts
	 * beyond the word length show the whole word.
	 */
	public final void p_showLetters(int t_i){
		//---shown letters followed by a dot for each hidden letter---
		String t_txt=bb_std_lang.slice(this.m_word,0,t_i);
		for(;t_i<this.m_word.length();t_i=t_i+1){
			if( t_txt.length()>0 ){
				t_txt=t_txt+" ";
			}
			t_txt=t_txt+".";
		}
		this.m_wordLabel.p_setText(t_txt.trim(),"");
	}
	public final void p_initWith3(String t_w,int t_sc){
		this.m_word=t_w;
		this.p_showLetters(t_sc);//---show the first t_sc letters---
	}
}
