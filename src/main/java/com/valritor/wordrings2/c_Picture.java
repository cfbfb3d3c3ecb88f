/*
 * Shows a round word picture inside its word block and, on request, lifts it into the scene, moves
 * it to the scene centre and enlarges it, then flies it back and reattaches it. m_state drives
 * this: 0 at rest, 2 while growing, 1 enlarged, 3 while shrinking. p_changeState starts each
 * animation, and p_onActionComplete advances the state when the move finishes.
 */
package com.valritor.wordrings2;

class c_Picture extends c_Node2d implements c_IActionCallback{
	float m_origSize=0.0F;
	c_Sprite m_mask=null;
	c_Sprite m_ring=null;
	c_WordData m_wordData=null;
	c_Sprite m_photo=null;
	int m_state=0;
	float m_origX=0.0F;
	float m_origY=0.0F;
	float m_startX=0.0F;
	float m_startY=0.0F;
	c_Node2d m_wordBlock=null;
	/**
	 * Builds the layers at a fixed square size: a background circle 2 px smaller, a mask 2 px
	 * larger tinted to the scene background unless that is white, and a ring shown only in night
	 * mode.
	 */
	public final c_Picture m_Picture_new(float t_origSize){
		super.m_Node2d_new();
		m_origSize=t_origSize;
		p_setSize(t_origSize,t_origSize,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		t_bg.p_setSize(t_origSize-2.0F,t_origSize-2.0F,true,true);
		t_bg.p_setPosition(p_width()*.5F,p_height()*.5F);
		if(!c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_248);
		}else{
			t_bg.p_setAlpha(.2F,true);
		}
		p_addChild(t_bg);
		m_mask=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("mask.png",1));
		if(!c_ArrayUtil.m_areEqual(c_WordScene.m_bgColor,c_ImageManager.m_COLOR_WHITE)){
			m_mask.p_setColor2(c_WordScene.m_bgColor);
		}
		m_mask.p_setSize(p_width()+2.0F,p_height()+2.0F,true,true);
		m_mask.p_setPosition(p_width()*.5F,p_height()*.5F);
		p_addChild2(m_mask,2);
		m_ring=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("ring.png",1));
		m_ring.p_setSize(p_width(),p_height(),true,true);
		m_ring.p_setPosition(p_width()*.5F,p_height()*.5F);
		p_addChild2(m_ring,3);
		m_ring.p_visible2(c_ImageManager.m_isNightMode);
		return this;
	}
	public final c_Picture m_Picture_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setPhoto(c_WordData t_data){
		m_wordData=t_data;
		c_Image t_img=bb_graphics.g_LoadImage(m_wordData.m_photoPath,1,c_Image.m_DefaultFlags);
		// The photo sprite is created once and reused; later calls only swap its image, and the
		// size is reapplied either way so any image fills the picture.
		if(m_photo==null){
			m_photo=new c_Sprite().m_Sprite_new(t_img);
			m_photo.p_setPosition(p_width()*.5F,p_height()*.5F);
			p_addChild(m_photo);
		}else{
			m_photo.p_setImage(t_img,true,true);
		}
		m_photo.p_setSize(p_width(),p_height(),true,true);
	}
	public final void p_changeState(){
		if(m_state==0){
			m_state=2;
			c_WordScene t_scn=bb_std_lang.as(c_WordScene.class,p_scene());
			t_scn.m_picShade.p_show(true);
			m_origX=p_x();
			m_origY=p_y();
			// The position is converted to scene coordinates before reparenting so the picture
			// starts where it appeared on screen; the local position and old parent are kept for
			// the return trip.
			c_Point t_start=p_parent2().p_toScene(p_x(),p_y());
			m_startX=t_start.m_x;
			m_startY=t_start.m_y;
			m_wordBlock=p_parent2();
			p_parent2().p_removeChild(this);
			p_scene().p_addChild2(this,6);
			p_setPosition(t_start.m_x,t_start.m_y);
			m_mask.p_setColor2(c_ImageManager.m_COLOR_BLACK);
			m_ring.p_visible2(true);
			// Only the move action reports back to this object, so the state changes when the move
			// ends. The scale factor is 80% of the scene width over the current width, e.g. 1000 /
			// 100 gives 8.
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(t_scn.p_width()*.5F,t_scn.p_height()*.5F,500,this,23,-1));
			p_addAction(new c_ScaleAction().m_ScaleAction_new(t_scn.p_width()*.8F/p_width(),500,null,23));
		}else{
			if(m_state==1){
				m_state=3;
				p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(m_startX,m_startY,500,this,22,-1));
				p_addAction(new c_ScaleAction().m_ScaleAction_new(m_origSize/p_width(),500,null,22));
			}
		}
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_sender){
		if(m_state==2){
			m_state=1;
		}else{
			if(m_state==3){
				m_state=0;
				c_WordScene t_scn=bb_std_lang.as(c_WordScene.class,p_scene());
				t_scn.p_removeChild(this);
				m_wordBlock.p_addChild(this);
				m_wordBlock=null;
				// Local coordinates and the original size are restored after reattaching, undoing
				// the scene-space position and scaling.
				p_setPosition(m_origX,m_origY);
				p_setSize(m_origSize,m_origSize,true,true);
				t_scn.m_picShade.p_show(false);
				m_ring.p_visible2(c_ImageManager.m_isNightMode);
				if(!c_ArrayUtil.m_areEqual(c_WordScene.m_bgColor,c_ImageManager.m_COLOR_WHITE)){
					m_mask.p_setColor2(c_WordScene.m_bgColor);
				}else{
					m_mask.p_clearColor();
				}
			}
		}
	}
}
