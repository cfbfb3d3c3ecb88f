/*
 * Builds the top bar of a word scene: a level title, a "solved X of Y" line, a square exit button
 * on the left and a coin counter on the right. The constructor sizes every child from the header
 * height. p_init7 fills in the texts and stores the word total that p_updateSolvedCount reuses
 * later, so p_init7 must run first. p_receiveInput checks taps on the exit button.
 */
package com.valritor.wordrings2;

class c_HeaderArea extends c_Node2d implements c_IUserInputReceiver{
	c_Label m_levelLabel=null;
	c_Label m_wordLabel=null;
	c_Node2d m_exitButton=null;
	c_CoinCounter m_coinCounter=null;
	int m_wordCount=0;
	/**
	 * Sizes are given as fractions of the header height. With a height of 100, for example, the
	 * level label is 60 tall and the exit button is 100 by 100.
	 */
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_levelLabel=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");

		// Dividing by the label's current height turns 60% of the header height into a scale
		// factor.
		m_levelLabel.p_resizeBy2(t_height*0.6f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		m_levelLabel.p_setPosition(t_width*0.5f,t_height*0.03f);
		if(c_ImageManager.m_isNightMode){
			m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_levelLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		p_addChild(m_levelLabel);

		m_wordLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");

		m_wordLabel.p_resizeBy2(t_height*0.45f/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
		// The word label's top sits 20% of the level label's height above that label's bottom, so
		// the two lines overlap slightly.
		m_wordLabel.p_setPosition(t_width*0.5f,m_levelLabel.p_bottom()-m_levelLabel.p_height()*0.2f);
		if(c_ImageManager.m_isNightMode){
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		}
		p_addChild(m_wordLabel);
		m_exitButton=new c_Node2d().m_Node2d_new();
		m_exitButton.p_setSize(t_height,t_height,true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(m_exitButton);
		c_Sprite t_arrowSpr=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_left.png",1));
		// The arrow is scaled to 75% of the button's height and centred in the button.
		t_arrowSpr.p_resizeBy2(m_exitButton.p_height()*0.75f/t_arrowSpr.p_height(),true,true);
		t_arrowSpr.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		if(c_ImageManager.m_isNightMode){
			t_arrowSpr.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			t_arrowSpr.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		}
		m_exitButton.p_addChild(t_arrowSpr);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_height*0.7f);
		m_coinCounter.p_setAnchorPoint(1.0f,0.5f);
		// Anchored at its right-middle point, the counter ends at 98% of the width and is centred
		// at 45% of the height.
		m_coinCounter.p_setPosition(t_width*0.98f,t_height*0.45f);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		p_addChild(m_coinCounter);
		return this;
	}
	/**
	 * Builds only the base node, with no labels, button or counter.
	 */
	public final c_HeaderArea m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_init7(int t_level,int t_solvedCount){
		// Levels are zero-based, so level 0 is shown as 1.
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1),"");
		m_wordCount=c_Data.m_getWordCount(t_level);
		// The stored word total is reused by p_updateSolvedCount. For example, 3 solved out of 10
		// words reads as the solved text, 3, the "of" text, 10.
		m_wordLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_solvedCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount),"");
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		return;
	}
	public final void p_updateSolvedCount(int t_solvedCount){
		m_wordLabel.p_setText(c_TextManager.m_solved[c_Data.m_language]+" "+String.valueOf(t_solvedCount)+" "+c_TextManager.m_of[c_Data.m_language]+" "+String.valueOf(m_wordCount),"");
		return;
	}
	/**
	 * A touch that lands inside the exit button plays sound 0 and asks the parent scene, cast to
	 * c_WordScene, to exit. The method returns false in every case.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			c_WordScene t_scene=bb_std_lang.as(c_WordScene.class,p_scene());
			t_scene.p_exitScene2(true);
		}
		return false;
	}
}
