/*
 * Builds one row of the level list. The row has a palette-coloured background at 90% of the row
 * height, a faint round backdrop with a picture chosen by level index, and a two-part progress
 * bar. It also has a localized "level N" label and a lock or right-arrow icon. The locked and
 * complete flags are read from c_Data once, here, and the level scene reads them later. The last
 * fields record a picture area and how many pictures fit in the bar's width.
 */
package com.valritor.wordrings2;

class c_LevelTile extends c_Node2d{
	int m_index=0;
	boolean m_isLocked=false;
	c_Sprite m_bg=null;
	boolean m_isComplete=false;
	c_Label m_levelLabel=null;
	float m_picAreaX=.0f;
	float m_picAreaY=.0f;
	float m_picSize=.0f;
	int m_maxPictureCount=0;
	public final c_LevelTile m_LevelTile_new(int t_index,float t_width,float t_height,int[] t_color){
		super.m_Node2d_new();
		m_index=t_index;
		p_setSize(t_width,t_height,true,true);
		// A level counts as locked exactly when its status is 0.
		m_isLocked=c_Data.m_getLevelStatus2(t_index)==0;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		m_bg.p_setColor2(t_color);
		m_bg.p_setSize(t_width,t_height*0.90f,true,true);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		c_Sprite t_pictureBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png", 1));
		t_pictureBg.p_setColor2(c_ImageManager.m_COLOR_BLACK);
		t_pictureBg.p_setAlpha(0.1f,true);
		t_pictureBg.p_setSize(m_bg.p_height()*0.85f,m_bg.p_height()*0.85f,true,true);
		// Centring the backdrop at (h/2, h/2) of the background keeps the picture in the left
		// square, and the progress bar starts at x = h.
		t_pictureBg.p_setPosition(m_bg.p_height()*0.5f,m_bg.p_height()*0.5f);
		m_bg.p_addChild(t_pictureBg);
		// The picture cycles through t1 to t12, so index 0 loads t1 and index 12 loads t1 again.
		c_Sprite t_levelPicture=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/t"+String.valueOf(t_index%12+1)+".png",1,c_Image.m_DefaultFlags));
		t_levelPicture.p_setSize(t_pictureBg.p_width()*0.8f,t_pictureBg.p_height()*0.8f,true,true);
		t_levelPicture.p_setPosition(t_pictureBg.p_x(),t_pictureBg.p_y());
		m_bg.p_addChild(t_levelPicture);
		int t_progressCount=c_Data.m_getDoneCount(t_index);
		// Complete means the done count has reached the word count.
		m_isComplete=t_progressCount>=c_Data.m_getWordCount(t_index);
		// The bar width is the background width less the picture square and a 10% margin, e.g. 300
		// − 54 − 5.4 = 240.6.
		float t_progressBarWidth=m_bg.p_width()-m_bg.p_height()-m_bg.p_height()*0.1f;
		// The bar height is 2% of the background height, cut to a whole number and never below 1.
		float t_progressBarHeight=bb_math.g_Max((int)(m_bg.p_height()*0.02f),1);
		float t_progressBarX=m_bg.p_height();
		float t_bottomPadding=m_bg.p_height()*0.1f;
		// Filled width is the fraction of words done times the bar width, e.g. 3 of 12 on 240
		// gives 60.
		float t_doneWidth=(float)(t_progressCount)/(float)(c_Data.m_getWordCount(t_index))*t_progressBarWidth;
		float t_progressBarY=t_bottomPadding;
		if(t_doneWidth>0.0f){
			c_Sprite t_doneProgressBar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
			t_doneProgressBar.p_setSize(t_doneWidth,t_progressBarHeight,true,true);
			t_doneProgressBar.p_setAnchorPoint(0.0f,1.0f);
			// Anchored bottom-left, so the bar's bottom edge sits the padding distance above the
			// background's bottom.
			t_doneProgressBar.p_setPosition(t_progressBarX,m_bg.p_height()-t_progressBarY);
			m_bg.p_addChild(t_doneProgressBar);
		}
		c_Sprite t_progressBar=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png", 1));
		// The translucent remainder starts where the filled part ends, so together they span the
		// full bar. When the level is complete, its width is 0.
		t_progressBar.p_setSize(t_progressBarWidth-t_doneWidth,t_progressBarHeight,true,true);
		t_progressBar.p_setAnchorPoint(0.0f,1.0f);
		t_progressBar.p_setPosition(t_progressBarX+t_doneWidth,m_bg.p_height()-t_progressBarY);
		t_progressBar.p_setAlpha(0.3f,true);
		m_bg.p_addChild(t_progressBar);
		// The vertical room between the top padding and the top of the bar; the label and icon are
		// sized and centred within it.
		float t_infoHeight=t_progressBar.p_top()-t_bottomPadding;
		String t_levelText=c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_index+1);
		m_levelLabel=new c_Label().m_Label_new(t_levelText,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_levelLabel.p_resizeBy2(t_infoHeight*0.5f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0f,0.40f);
		m_levelLabel.p_setPosition(t_progressBarX,t_infoHeight*0.55f+t_bottomPadding);
		m_bg.p_addChild(m_levelLabel);
		c_Sprite t_arrowStatus=null;
		if(m_isLocked){
			t_arrowStatus=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("lock.png", 1));
			// The lock is scaled to 40% of the background height, and the arrow below to 50%.
			t_arrowStatus.p_resizeBy2(m_bg.p_height()*0.40f/t_arrowStatus.p_height(),true,true);
		}else{
			t_arrowStatus=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("arrow_right.png", 1));
			t_arrowStatus.p_resizeBy2(m_bg.p_height()*0.5f/t_arrowStatus.p_height(),true,true);
		}
		t_arrowStatus.p_setAnchorPoint(1.0f,0.5f);
		// The icon's right edge is aligned with the right end of the progress bar.
		t_arrowStatus.p_setPosition(t_progressBar.p_right(),t_infoHeight*0.5f+t_bottomPadding);
		m_bg.p_addChild(t_arrowStatus);
		m_picAreaX=t_progressBarX;
		m_picAreaY=m_levelLabel.p_top();
		m_picSize=m_levelLabel.p_top()-t_bottomPadding;
		// Counts squares of picSize with 5% spacing that fit in the bar beside the icon, e.g. (240
		// − 27) / (20 × 1.05) = 10.1, stored as 10.
		m_maxPictureCount=(int)((t_progressBarWidth-t_arrowStatus.p_width())/(m_picSize*1.05f));
		return this;
	}
	/**
	 * Only runs the base constructor; the index, flags and children stay at their defaults.
	 */
	public final c_LevelTile m_LevelTile_new2(){
		super.m_Node2d_new();
		return this;
	}
}
