package com.valritor.wordrings2;

/**
 * Panel holding the guess input at the top and two word blocks side by side below it; routes
 * back/touch input to the block photos.
 */
class c_WordArea extends c_Node2d implements c_IUserInputReceiver{
	
	float m_margin=0;
	c_InputContainer m_wordInput=null;
	c_WordBlock[] m_wordBlocks=new c_WordBlock[2];
	c_Label m_unlockLabel=null;
		
	public final c_WordArea m_WordArea_new(float w,float h){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		
		m_margin=p_height()*0.05f;		
		
		//---input container at top---
		m_wordInput=(new c_InputContainer()).m_InputContainer_new(p_width()*0.5f,p_height()*0.12f);
		m_wordInput.p_setAnchorPoint(0.5f,1.0f);
		m_wordInput.p_setPosition(p_width()*0.5f,p_height()-m_margin*1.25f);
		p_addChild(m_wordInput);
					
		//---word blocks containers---
		float boxWidth=(p_width()-3*m_margin)/2.0f;
		// Height left after the input and three margins. With the input at 48 (12% of 400) this is
		// 400-48-60 = 292.
		float boxHeight=p_height()-m_wordInput.p_height()-3*m_margin;
		for (int i=0;i<bb_std_lang.length(m_wordBlocks);i+=1){
			m_wordBlocks[i]=(new c_WordBlock()).m_WordBlock_new(boxWidth,boxHeight);//just created, no word yet
			m_wordBlocks[i].p_setAnchorPoint(0.0f,0.0f);
			m_wordBlocks[i].p_setPosition(boxWidth*i+m_margin*(i+1),m_margin);
			p_addChild(m_wordBlocks[i]);
		}
		
		
		//---next level unlocked text---
		m_unlockLabel=(new c_Label()).m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label to the smaller of 80% of the width and 1.2 margins of height, so it
		// fits both ways.
		m_unlockLabel.p_resizeBy2(bb_math.g_Min2((p_width()*0.8f)/m_unlockLabel.p_width(),(m_margin*1.2f)/m_unlockLabel.p_height()),true,true);
		m_unlockLabel.p_setAnchorPoint(0.5f,0);
		m_unlockLabel.p_setPosition(p_width()*0.5f,m_wordInput.p_bottom());
		m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
				

		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Input length limit is the longest word not yet solved in any filled block, or 0 when every
	 * word is solved or no block holds data.
	 */
	public final void p_updateMaxLetters(){
		c_WordData t_wd=null;
		int t_maxLetters=0;
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if( this.m_wordBlocks[t_i].m_wordData==null ){ continue; }
			t_wd=this.m_wordBlocks[t_i].m_wordData;
			for(int t_j=0;t_j<bb_std_lang.length(t_wd.m_words);t_j=t_j+1){
				if( t_wd.m_status[t_j]!=1 && t_wd.m_words[t_j].length()>t_maxLetters ){
					//---if not solved and longer than maxLetters---
					t_maxLetters=t_wd.m_words[t_j].length();
				}
			}
		}
		this.m_wordInput.m_maxLetters=t_maxLetters;
	}
	/**
	 * Fills the first block that is empty or solved; returns false when both still hold unsolved
	 * words.
	 */
	public final boolean p_addBlock(c_WordData t_wd){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
			if( this.m_wordBlocks[t_i].p_initWith2(t_wd) ){
				//---successfully added---
				this.p_updateMaxLetters();
				return true;
			}
		}
		return false;
	}
	/**
	 * Empty blocks count as solved, so this is true when no block holds data.
	 */
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
			if( this.m_wordBlocks[t_i].m_wordData!=null && this.m_wordBlocks[t_i].m_wordData.p_isSolved()==false ){
				return false;
			}
		}
		return true;
	}
	@Override
	public final boolean p_receiveInput(){
		if( bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true) ){
			//---close open photo---
			for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
				c_Picture t_ph=this.m_wordBlocks[t_i].m_photo;
				if( t_ph.p_visible()==true && t_ph.m_photo!=null ){
					if( t_ph.m_state>0 ){
						//--- shrink if it's expanded---
						t_ph.p_changeState();
						
						//---reset back button so user can still go back---
						bb_director.g_activity.p_setBackPressed(false);

						return true;
					}
				}
			}
			return false;
		}else if( bb_input.g_TouchHit(0)!=0 ){
			int t_i2=0;
			//--- look for an expanded photo ---
			while(t_i2<bb_std_lang.length(this.m_wordBlocks)){
				c_Picture t_ph=this.m_wordBlocks[t_i2].m_photo;
				if( t_ph.p_visible()==true && t_ph.m_state>0 ){
					//---if it's open don't do anything else, return true---
					if( t_ph.m_photo!=null ){
						if( t_ph.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)) ){
							//---if touch is inside photo, shrink it---
							t_ph.p_changeState();
						}
						return true;
					}
				}
				t_i2=t_i2+1;
			}
			//---didn't return so no open photo, check if we can expand a photo instead---
			int t_i3=0;
			while(t_i3<bb_std_lang.length(this.m_wordBlocks)){
				c_Picture t_ph=this.m_wordBlocks[t_i3].m_photo;
				if( t_ph.p_visible()==true && t_ph.m_state==0 ){
					if( t_ph.m_photo!=null ){
						if( t_ph.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)) ){
							t_ph.p_changeState();
							return true;
						}
					}
				}
				t_i3=t_i3+1;
			}
			return false;
		}else{ 
			return false; 
		}
	}
	public final boolean p_canAddLetters(String t_l){
		return this.m_wordInput.p_canAddLetters(t_l);
	}
	public final void p_onTilesReplenished(){
		//---start a new block for every empty or solved block---
		for(int t_i=0;t_i<2;t_i=t_i+1){
			if( this.m_wordBlocks[t_i].m_wordData==null || this.m_wordBlocks[t_i].m_wordData.p_isSolved() ){
				bb_std_lang.as(c_WordScene.class, this.p_scene()).p_startNextBlock();
			}
		}
	}
	public final void p_checkIfSolved(String t_guess){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordBlocks);t_i=t_i+1){
			int t_sr=this.m_wordBlocks[t_i].p_findMatchAndMakeSolved(t_guess);
			// Only the first block with a match is solved; one guess never solves words in both
			// blocks.
			if( t_sr>=0 ){
				bb_std_lang.as(c_WordScene.class, this.p_scene()).p_onWordSolved(this.m_wordBlocks[t_i].m_wordData,t_sr);
				this.m_wordInput.p_clearInput();
				p_updateMaxLetters();
				return;
			}
		}
	}
	/**
	 * Solves one given word only; does nothing when the word is already solved or the data is in
	 * neither block.
	 */
	public final void p_checkIfSolved2(String t_guess,c_WordData t_wd,int t_wordidx){
		//---marks the given word solved if the guess matches it---
		if( t_guess.compareTo(t_wd.m_words[t_wordidx])==0 ){
			if( t_wd.m_status[t_wordidx]!=1 ){
				c_WordBlock t_wb=null;//---find the word block that contains this wd---
				for(int t_i=0;t_i<2;t_i=t_i+1){
					if( this.m_wordBlocks[t_i].m_wordData==t_wd ){
						t_wb=this.m_wordBlocks[t_i];
						break;
					}
				}
				if( t_wb==null ){ return; }
				
				t_wd.m_status[t_wordidx]=1;//---word is now solved---
				t_wb.m_lines[t_wordidx].p_showLetters(t_wd.m_words[t_wordidx].length());
				bb_std_lang.as(c_WordScene.class, this.p_scene()).p_onWordSolved(t_wd,t_wordidx);
				this.m_wordInput.p_clearInput();
				this.p_updateMaxLetters();
			}
		}
	}
	public final void p_addLetters(String t_l){
		this.m_wordInput.p_addLetters(t_l);
	}
	public final boolean p_canRemoveLetters(String t_l){
		return this.m_wordInput.p_canRemoveLetters(t_l);
	}
	public final void p_removeLetters(String t_l){
		this.m_wordInput.p_removeLetters(t_l);
	}
	/**
	 * Picks a word that is unsolved and has unrevealed syllables, scanning both blocks and both
	 * words from a random start so the choice varies. Returns the data changed, or null when
	 * nothing is left to reveal.
	 */
	public final c_WordData p_revealSyllables(boolean t_revealAll){
		//---find missing syllables in the blocks---
		int t_blkIterator=(int)bb_random.g_Rnd3(2.0f);//---random starting block---
		int t_wordIterator=(int)bb_random.g_Rnd3(2.0f);//---used to choose which of the 2 words is processed first---
		c_PointInt t_f=(new c_PointInt()).m_PointInt_new2(-1,-1);//---first found, unpurchased---
		c_PointInt t_f2=(new c_PointInt()).m_PointInt_new2(-1,-1);//---first found, purchased unfinished---
		int t_c=0;
		while(t_c<2){
			c_WordData t_wd=this.m_wordBlocks[t_blkIterator].m_wordData;	
			if( t_wd!=null ){
				//---check for unpurchased and purchased unfinished words---
				for(int t_i=0;t_i<2;t_i=t_i+1){
					if( t_f.m_x<0 && t_wd.m_status[t_wordIterator]==0 && t_wd.m_purchasedCount[t_wordIterator]==0 ){
						t_f.m_x=t_blkIterator;
						t_f.m_y=t_wordIterator;//---word index---
					}
					if( t_f2.m_x<0 && t_wd.m_status[t_wordIterator]==0 && t_wd.m_purchasedCount[t_wordIterator]>0 && t_wd.m_purchasedCount[t_wordIterator]<t_wd.m_syllables[t_wordIterator].p_Size() ){
						//---purchased unfinished wd---
						t_f2.m_x=t_blkIterator;//---block index---
						t_f2.m_y=t_wordIterator;
					}
					//---process the other wd---
					t_wordIterator=t_wordIterator+1;
					t_wordIterator=bb_utilities.g_wrapNumber(t_wordIterator,0,1);
				}
			}
			t_blkIterator=t_blkIterator+1;//---block index---
			t_blkIterator=bb_utilities.g_wrapNumber(t_blkIterator,0,1);
			t_c+=1;
		}
		
		//---figure out which word to use---
		c_PointInt t_revealed=null;
		// Revealing all prefers a word with nothing bought yet; a single reveal prefers finishing
		// a word already started.
		if( t_revealAll ){
			if( t_f.m_x<0 ){
				if( t_f2.m_x>=0 ){ 
					t_revealed=t_f2; 
				}else{
					t_revealed=null;						
				}			
			}else{ 
				t_revealed=t_f; 
			}
		}else{
			//---not revealing all, only 1 at a time, prefer the unfinished for flow---
			if( t_f2.m_x>=0 ){
				t_revealed=t_f2;
			}else{
				if (t_f.m_x<0){
					t_revealed=null;//---no missing syllables---
				}else{
					t_revealed=t_f;
				}
			}
		}
		
		
		if( t_revealed==null ){ return null; }
		
		//---if can reveal, make changes to purchased/solved count---
		c_WordData t_usedWd=this.m_wordBlocks[t_revealed.m_x].m_wordData;
		int t_limit=1;//---by default only give 1 syllable---
		if( t_revealAll ){//---give all remaining syllables---
			// Remaining syllables, e.g. 4 syllables with 1 bought gives 3.
			t_limit=t_usedWd.m_syllables[t_revealed.m_y].p_Size()-t_usedWd.m_purchasedCount[t_revealed.m_y];
		}
		for(int t_i2=0;t_i2<t_limit;t_i2=t_i2+1){
			t_usedWd.p_increasePurchaseCountFor(t_revealed.m_y);//---also sets lastpurchaseindex---			
		}
		this.m_wordBlocks[t_revealed.m_x].p_updateWordLine(t_revealed.m_y);
		// Once every syllable is bought the purchased letters equal the word, which solves it
		// here.
		this.p_checkIfSolved2(t_usedWd.p_getPurchasedLetters(t_revealed.m_y),t_usedWd,t_revealed.m_y);
		return t_usedWd;
	}
}
