/*
 * A round letter tile: a background sprite, a letter label and an orange ring that marks hints.
 * m_status 0 is unselected and 1 is selected. A touch toggles the status only if the scene's word
 * area accepts adding or removing this tile's letters. Every status or hint change repaints
 * through p_updateColors. Selected tiles read the shared static m_colorIndex, so all of them show
 * the same palette color until m_changeColorIndex moves it on.
 */
package com.valritor.wordrings2;

class c_Tile extends c_Node2d implements c_IUserInputReceiver{
	/**
	 * Shared palette index for selected tiles. It is passed through g_wrapNumber, with bounds 0
	 * and the last palette index, before it indexes the palette.
	 */
	static int m_colorIndex;
	c_Sprite m_bg;
	c_Label m_letterLabel;
	c_Sprite m_stroke;
	String m_letters;
	int m_status;
	boolean m_isHint;
	public c_Tile(){
		m_bg=null;
		m_letterLabel=null;
		m_stroke=null;
		m_letters="";
		m_status=0;
		m_isHint=false;
	}
	public final void p_updateColors(){
		// A selected tile shows a palette background and the label's default color, and never
		// shows the hint ring.
		if(m_status==1){
			m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
			m_bg.p_setColor2(c_ImageManager.m_PALETTE[m_colorIndex]);
			if(m_letterLabel!=null){
				m_letterLabel.p_clearColor();
			}
			m_stroke.p_visible2(false);
		}else{
			// An unselected tile has a plain background at night and light grey by day. If it is a
			// hint, it also shows the ring and a colored letter.
			if(c_ImageManager.m_isNightMode){
				m_bg.p_clearColor();
			}else{
				m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
			}
			if(m_isHint){
				m_stroke.p_visible2(true);
				if(c_ImageManager.m_isNightMode){
					if(m_letterLabel!=null){
						m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_N_RED);
					}
				}else{
					if(m_letterLabel!=null){
						m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
					}
				}
			}else{
				m_stroke.p_visible2(false);
				if(m_letterLabel!=null){
					m_letterLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
				}
			}
		}
	}
	public final c_Tile m_Tile_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		// The label is first sized on a two-character sample, so its scale fits two wide glyphs
		// across the tile. Language 2 uses a different character pair for the sample.
		String t_testWord="ww";
		if(c_Data.m_language==2){
			t_testWord=String.valueOf((char)1096)+String.valueOf((char)1096);
		}
		m_letterLabel=new c_Label().m_Label_new(t_testWord,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_letterLabel.p_resizeBy2(p_width()/m_letterLabel.p_width(),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_letterLabel);
		m_stroke=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("ring_small.png",1));
		m_stroke.p_setSize(p_width(),p_height(),true,true);
		m_stroke.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_stroke);
		m_stroke.p_visible2(false);
		if(c_ImageManager.m_isNightMode){
			m_stroke.p_setColor2(c_ImageManager.m_COLOR_BRIGHTS_ORANGE);
		}else{
			m_stroke.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}
		// The sample is cleared after sizing. The label keeps the scale it got from the sample, so
		// later letters share one size.
		m_letters="";
		m_letterLabel.p_setText("","");
		p_updateColors();
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public static void m_changeColorIndex(){
		m_colorIndex+=1;
		m_colorIndex=bb_utilities.g_wrapNumber(m_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1);
	}
	public final void p_setStatus(int t_stat){
		m_status=t_stat;
		p_updateColors();
	}
	public final void p_setLetters(String t_letters){
		m_letters=t_letters;
		m_letterLabel.p_setText(t_letters,"");
	}
	public final void p_animateIn(){
		// Starts at a quarter of its size, then adds a scale action with 4.0. Its time comes from
		// Rnd2(400,700), so tiles entering together finish at different moments.
		p_resizeBy2(0.25f,true,true);
		p_addAction(new c_ScaleAction().m_ScaleAction_new(4.0f,(int)bb_random.g_Rnd2(400.0f,700.0f),null,23));
	}
	/**
	 * Changes status only when the tile is not already at t_status and its letters are still in
	 * the pool. The matching entry is then removed, so a string that appears twice marks at most
	 * two tiles. For example, pool [ka, ka, ro] and three unselected "ka" tiles: the first two
	 * change, the third does not, and the pool becomes [ro]. The same list object is returned,
	 * changed in place.
	 */
	public final c_StringArrayList p_setStatusIfMatches(c_StringArrayList t_refPool,int t_status){
		if(m_status==t_status){
			return t_refPool;
		}
		int t_refListIndex=t_refPool.p_IndexOfString(m_letters);
		if(t_refListIndex>=0){
			p_setStatus(t_status);
			t_refPool.p_RemoveAt(t_refListIndex);
		}
		return t_refPool;
	}
	public final void p_setAsHint(boolean t_isHint){
		m_isHint=t_isHint;
		p_updateColors();
	}
	/**
	 * Any touch inside the tile returns true, even when the word area refuses the change, so the
	 * touch counts as handled.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			c_WordScene t_scn=bb_std_lang.as(c_WordScene.class,p_scene());
			c_WordArea t_wordArea=t_scn.m_wordArea;
			int t_1=m_status;
			if(t_1==0){
				if(t_wordArea.p_canAddLetters(m_letters)){
					p_setStatus(1);
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					t_wordArea.p_addLetters(m_letters);
				}
			}else{
				if(t_1==1){
					if(t_wordArea.p_canRemoveLetters(m_letters)){
						p_setStatus(0);
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						t_wordArea.p_removeLetters(m_letters);
					}
				}
			}
			p_updateColors();
			return true;
		}
		return false;
	}
	/**
	 * Swaps letters, hint flag, status and visibility between two tiles. The four local copies are
	 * needed because this tile is overwritten before t_t is updated. m_isHint is assigned before
	 * p_setStatus so that the repaint triggered by the status change already sees the new hint
	 * flag.
	 */
	public final void p_swapContentWith(c_Tile t_t){
		String t_myL=m_letters;
		int t_myS=m_status;
		boolean t_myIH=m_isHint;
		boolean t_myV=p_visible();
		p_setLetters(t_t.m_letters);
		m_isHint=t_t.m_isHint;
		p_setStatus(t_t.m_status);
		p_visible2(t_t.p_visible());
		t_t.p_setLetters(t_myL);
		t_t.m_isHint=t_myIH;
		t_t.p_setStatus(t_myS);
		t_t.p_visible2(t_myV);
	}
}
