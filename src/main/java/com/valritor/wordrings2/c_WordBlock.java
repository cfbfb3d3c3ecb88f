package com.valritor.wordrings2;

/**
 * One puzzle slot: a text clue on a round background or a photo, with two word lines below.
 */
class c_WordBlock extends c_Node2d{
	c_Sprite m_clueBg=null;
	float m_stdClueLabelScale=.0f;
	c_Label m_clueLabel=null;
	c_Picture m_photo=null;
	c_WordLine[] m_lines=new c_WordLine[2];
	c_WordData m_wordData=null;
	public final c_WordBlock m_WordBlock_new(float w,float h){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		
		//---It includes a sprite for the background---
		m_clueBg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));			
		// Fits the background into 70% of the height and 90% of the width, whichever is tighter.
		m_clueBg.p_resizeBy2(bb_math.g_Min2((h*0.7f)/m_clueBg.p_height(),(w*0.9f)/m_clueBg.p_width()),true,true);
		m_clueBg.p_setPosition(w*0.5f,h*0.35f);
		p_addChild(m_clueBg);
		
		//---and a label for the clue text---
		m_stdClueLabelScale=(m_clueBg.p_height()*.18f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		m_clueLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,m_stdClueLabelScale,1,false,false,0.0f,0.0f,"");
		m_clueLabel.p_setPosition(m_clueBg.p_width()*0.5f,m_clueBg.p_height()*0.5f);
		m_clueBg.p_addChild(m_clueLabel);
		
		//---and a picture---
		m_photo=(new c_Picture()).m_Picture_new(m_clueBg.p_width());
		m_photo.p_setPosition(m_clueBg.p_x(),m_clueBg.p_y());//---initially invisible so ignore size and init---
		p_addChild(m_photo);
		
		for(int t_i=0;t_i<2;t_i=t_i+1){
			this.m_lines[t_i]=(new c_WordLine()).m_WordLine_new(w,h*0.12f);
			this.m_lines[t_i].p_setAnchorPoint(0.5f,0.0f);
			// Lines sit at 76% and 88% of the block height, each 12% high, filling to the bottom.
			this.m_lines[t_i].p_setPosition(w*0.5f,h*0.76f+h*0.12f*(float)t_i);
			p_addChild(this.m_lines[t_i]);
		}		
		return this;
	}
	public final c_WordBlock m_WordBlock_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Accepts new data only when the block is empty or its current data is solved.
	 */
	public final boolean p_initWith2(c_WordData t_wd){
		if( this.m_wordData!=null && this.m_wordData.p_isSolved()==false ){
			//---this block is already occupied and not solved yet---
			return false;
		}
		
		this.m_wordData=t_wd;
		
		if( t_wd.m_type.compareTo("t")==0 ){//---if this is clue first type---
			m_clueLabel.p_setFontScale2(m_stdClueLabelScale);//---keep at standard size first---
			m_clueLabel.p_setText(t_wd.m_clue,"");
			m_clueLabel.p_fitIntoCircle(m_clueBg.p_width()*0.85f);//---prevents clue from overflowing---
			//---size may have changed, but center still at 0---
			
			m_clueBg.p_setColor2(c_ImageManager.m_PALETTE[c_Tile.m_colorIndex]);//---current tile color---
			m_clueBg.p_visible2(true);
			m_photo.p_visible2(false);
		}else{
			//---otherwise this is a photo clue type---
			m_photo.p_setPhoto(this.m_wordData);
			m_clueBg.p_visible2(false);
			m_photo.p_visible2(true);
		}
		
		//---display all word lines but be careful to check if was previously entered, may be unfinished to show purchased---
		for(int t_i2=0;t_i2<2;t_i2=t_i2+1){
			// Restores progress from the data, so a word shows its bought letters or, when solved,
			// all of them.
			this.m_lines[t_i2].p_initWith3(t_wd.m_words[t_i2],t_wd.p_getPurchasedLetterCount(t_i2));//---includes _showLetters()---
			if( t_wd.m_status[t_i2]==1 ){//---show all letters---
				this.m_lines[t_i2].p_showLetters(t_wd.m_words[t_i2].length());
			}
		}
		return true;
	}
	/**
	 * Returns the solved word index, or -1 when the block is empty or nothing matches.
	 */
	public final int p_findMatchAndMakeSolved(String t_guess){
		if( this.m_wordData==null ){ return -1; }
		int t_sr=this.m_wordData.p_findMatchAndMakeSolved(t_guess);
		if( t_sr>=0 ){
			this.m_lines[t_sr].p_showLetters(t_guess.length());
		}
		return t_sr;
	}
	public final void p_updateWordLine(int t_idx){
		if( this.m_wordData.m_status[t_idx]==1 ){
			this.m_lines[t_idx].p_showLetters(this.m_wordData.m_words[t_idx].length());
		}else{
			this.m_lines[t_idx].p_showLetters(this.m_wordData.p_getPurchasedLetterCount(t_idx));
		}
	}
}
