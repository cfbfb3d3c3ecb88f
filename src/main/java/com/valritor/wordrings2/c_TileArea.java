/*
 * Lays out two concentric rings of tiles around a central "?" help button. It deals strings from
 * m_pool into empty tile slots and handles touches, collapsing and shuffling. p_collapseSelected
 * locks input, removes selected tiles and calls p_startCollapseSequence. Each call of
 * p_startCollapseSequence either starts one alignment of an outer ring onto an inner gap and
 * returns, or, when there is none, refills from the pool and unlocks. A timer action reports to
 * p_onActionComplete, which pulses the help button while m_animatedHelpButton is set.
 */
package com.valritor.wordrings2;

class c_TileArea extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_Sprite m_helpButton;
	float m_stdHelpButtonSize;
	c_Ring[] m_rings;
	c_TimerAction m_pulseTimer;
	c_ScaleAction m_pulseAction;
	c_StringArrayList m_pool;
	/**
	 * Set by p_collapseSelected and cleared when p_startCollapseSequence refills. While it is set,
	 * p_receiveInput ignores all touches.
	 */
	boolean m_isLocked;
	boolean m_animatedHelpButton;
	public c_TileArea(){
		m_helpButton=null;
		m_stdHelpButtonSize=0.0f;
		m_rings=new c_Ring[2];
		m_pulseTimer=null;
		m_pulseAction=null;
		m_pool=new c_StringArrayList().m_StringArrayList_new();
		m_isLocked=false;
		m_animatedHelpButton=true;
	}
	public final c_TileArea m_TileArea_new(float t_w,float t_h,float t_bottomGap){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// Worked example: w 800, h 900 and bottom gap 100 give size 800, extraGap 200, radial step
		// 150 and tile 135. The help button is then 200 − 15 = 185, and the rings' first argument
		// is 175 and 325.
		float t_size=bb_math.g_Min2(t_w,t_h-t_bottomGap);
		float t_extraGap=t_size/4.0f;
		float t_defRadialStep=(t_size-t_extraGap)/4.0f;
		float t_tileSize=t_defRadialStep*0.9f;
		m_helpButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_stdHelpButtonSize=t_extraGap-t_defRadialStep*0.1f;
		m_helpButton.p_setSize(m_stdHelpButtonSize,m_stdHelpButtonSize,true,true);
		m_helpButton.p_setPosition(p_width()*0.5f,(p_height()-t_bottomGap)*0.5f);
		p_addChild2(m_helpButton,1);
		// Takes the palette entry after c_Tile.m_colorIndex, wrapped, so the button uses the next
		// color in the cycle.
		m_helpButton.p_setColor2(c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(c_Tile.m_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)]);
		c_Label t_helpLabel=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_helpLabel.p_resizeBy2(m_helpButton.p_height()*0.9f/t_helpLabel.p_height(),true,true);
		t_helpLabel.p_setPosition(m_helpButton.p_width()*0.53f,m_helpButton.p_height()*0.55f);
		m_helpButton.p_addChild(t_helpLabel);
		for(int t_i=0;t_i<bb_std_lang.length(m_rings);t_i=t_i+1){
			m_rings[t_i]=new c_Ring().m_Ring_new((float)t_i*t_defRadialStep+(t_extraGap+t_defRadialStep)*0.5f,t_tileSize);
			m_rings[t_i].p_setPosition(p_width()*0.5f,(p_height()-t_bottomGap)*0.5f);
			p_addChild(m_rings[t_i]);
		}
		m_pulseTimer=new c_TimerAction().m_TimerAction_new(10000,0,this,true);
		p_addAction(m_pulseTimer);
		// Built once and re-initialised on every timer completion, instead of creating a new
		// action per pulse.
		m_pulseAction=new c_ScaleAction().m_ScaleAction_new(1.0f,250,null,0);
		return this;
	}
	public final c_TileArea m_TileArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Takes from the front of m_pool no more strings than there are empty slots across all rings.
	 * For example, 3 empty slots and a pool of 5 take 3 and leave 2. The taken strings are then
	 * dealt in random order, ring 0 first.
	 */
	public final void p_addLetters2(){
		int t_maxToAdd=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_rings);t_i=t_i+1){
			t_maxToAdd=t_maxToAdd+m_rings[t_i].p_getEmptyCount();
		}
		t_maxToAdd=bb_math.g_Min(t_maxToAdd,m_pool.p_Size());
		c_StringArrayList t_shuffle=new c_StringArrayList().m_StringArrayList_new();
		for(int t_i2=0;t_i2<t_maxToAdd;t_i2=t_i2+1){
			t_shuffle.p_Add7(m_pool.p_RemoveFirst());
		}
		for(int t_i3=0;t_i3<bb_std_lang.length(m_rings);t_i3=t_i3+1){
			// fill this ring with random picks until it refuses one or the pool runs out
			while(t_shuffle.p_Size()>0){
				// Rnd3(n) truncated to int gives an index from 0 to n−1.
				int t_randomIndex=(int)bb_random.g_Rnd3(t_shuffle.p_Size());
				if(m_rings[t_i3].p_addLetters(t_shuffle.p_Get2(t_randomIndex).p_ToString())){
					t_shuffle.p_RemoveAt(t_randomIndex);
				}else{
					break;
				}
			}
		}
	}
	/**
	 * Works on a copy, so the caller's list is left unchanged. Each ring consumes the entries it
	 * matched and passes the rest on to the next ring.
	 */
	public final void p_setTileStatus(c_StringArrayList t_refPool,int t_status){
		c_StringArrayList t_workPool=new c_StringArrayList().m_StringArrayList_new();
		t_workPool.p_AddAll(t_refPool);
		for(int t_i=0;t_i<bb_std_lang.length(m_rings);t_i=t_i+1){
			t_workPool=m_rings[t_i].p_setTileStatus(t_workPool,t_status);
		}
	}
	public final void p_startCollapseSequence(){
		// Stops one short of the last ring because each step also reads ring t_i+1.
		for(int t_i=0;t_i<bb_std_lang.length(m_rings)-1;t_i=t_i+1){
			c_Tile t_gap=m_rings[t_i].p_getGap();
			if(t_gap!=null && m_rings[t_i+1].p_hasVisibleTiles()){
				m_rings[t_i+1].p_alignAndSwapWith(t_gap,m_rings[t_i].p_getAngleOf(t_gap));
				// Starts one alignment per call. The refill below runs only when no ring has a gap
				// with visible tiles in the next ring.
				return;
			}
		}
		// Refill phase: pulsing resumes, new strings are dealt, the word area is told, the shared
		// tile color advances, the help button follows it, and input unlocks.
		m_animatedHelpButton=true;
		p_addLetters2();
		c_WordScene t_scn=bb_std_lang.as(c_WordScene.class,p_scene());
		t_scn.m_wordArea.p_onTilesReplenished();
		c_Tile.m_changeColorIndex();
		m_helpButton.p_setColor2(c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(c_Tile.m_colorIndex+1,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)]);
		m_isLocked=false;
	}
	public final void p_collapseSelected(c_StringArrayList t_refPool){
		// Locks input and stops help pulsing for the whole collapse, until the refill in
		// p_startCollapseSequence.
		m_isLocked=true;
		m_animatedHelpButton=false;
		// Each ring reconciles its selected tiles against a copy of t_refPool and hands on what
		// remains. Any leftover strings are marked selected on matching tiles before every ring
		// removes its selected tiles.
		c_StringArrayList t_workPool=new c_StringArrayList().m_StringArrayList_new();
		t_workPool.p_AddAll(t_refPool);
		for(int t_i=0;t_i<bb_std_lang.length(m_rings);t_i=t_i+1){
			t_workPool=m_rings[t_i].p_reconcileSelected(t_workPool);
		}
		if(t_workPool.p_Size()>0){
			p_setTileStatus(t_workPool,1);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_rings);t_i2=t_i2+1){
			m_rings[t_i2].p_removeSelected();
		}
		p_startCollapseSequence();
	}
	public final boolean p_receiveInput(){
		if(m_isLocked){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The help button's hit test is a circle around its centre, converted to scene space
			// to compare with the touch. For example, width 185 accepts touches within 92.5 of the
			// centre.
			if(m_helpButton.p_visible()){
				c_Point t_helpNodeLoc=p_toScene(m_helpButton.p_x(),m_helpButton.p_y());
				float t_touchX=bb_input.g_TouchX(0);
				float t_touchY=bb_input.g_TouchY(0);
				float t_dist=bb_utilities.g_distanceBetween(t_touchX,t_touchY,t_helpNodeLoc.m_x,t_helpNodeLoc.m_y);
				if(t_dist<m_helpButton.p_width()*0.5f){
					c_WordScene t_scn=bb_std_lang.as(c_WordScene.class,p_scene());
					t_scn.m_helpDialog.p_show(true);
					return true;
				}
			}
			// Rings are asked in order; the first one that handles the touch ends the search.
			for(int t_i=0;t_i<bb_std_lang.length(m_rings);t_i=t_i+1){
				if(m_rings[t_i].p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
	public final void p_shuffleSyllables(){
		// Both rings spin by the same random 90–180 degrees in opposite directions. Then visible
		// tiles are paired at random and swap content. With 5 tiles, two pairs swap and one tile
		// keeps its content.
		float t_degSpin=bb_random.g_Rnd2(90.0f,180.0f);
		int t_dir=1;
		for(int t_i=0;t_i<bb_std_lang.length(m_rings);t_i=t_i+1){
			m_rings[t_i].p_spin(t_degSpin*(float)t_dir);
			t_dir*=-1;
		}
		c_ArrayList11 t_tiles=new c_ArrayList11().m_ArrayList_new();
		for(int t_i2=0;t_i2<bb_std_lang.length(m_rings);t_i2=t_i2+1){
			t_tiles.p_AddAll2(m_rings[t_i2].p_getVisibleTiles());
		}
		while(t_tiles.p_Size()>1){
			c_Tile t_t1=t_tiles.p_RemoveAt((int)bb_random.g_Rnd3(t_tiles.p_Size()));
			c_Tile t_t2=t_tiles.p_RemoveAt((int)bb_random.g_Rnd3(t_tiles.p_Size()));
			t_t1.p_swapContentWith(t_t2);
		}
	}
	/**
	 * Only the pulse timer counts. The button shrinks to a fifth of m_stdHelpButtonSize (for
	 * example 185 becomes 37), and the shared pulse action is re-initialised. It is attached only
	 * if it is not already running, so pulses never stack.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(t_action==m_pulseTimer && m_animatedHelpButton){
			m_helpButton.p_resizeBy2(m_stdHelpButtonSize*0.2f/m_helpButton.p_width(),true,true);
			m_pulseAction.p_init4(5.0f,250,null,23);
			if(!m_helpButton.p_hasAction(m_pulseAction)){
				m_helpButton.p_addAction(m_pulseAction);
			}
		}
	}
}
