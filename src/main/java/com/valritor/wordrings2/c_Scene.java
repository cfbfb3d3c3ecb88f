/*
 * The root node of a screen: sized to the device, anchored at the top-left, and owning a viewport
 * child and a stack of input receivers. Drawing shifts the whole tree by the viewport's position,
 * and input goes only to the most recently added receiver.
 */
package com.valritor.wordrings2;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceivers=(new c_ArrayList2()).m_ArrayList_new();
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public void p_onCreate(){
	}
	public final void p_onDestroy(){
	}
	public final void p_onLayoutChanged(){
	}
	public final boolean p_onPause(){
		return true;
	}
	public final boolean p_onResume(){
		return true;
	}
	/**
	 * Only the last receiver gets input. True is returned whenever the list is non-empty, even if
	 * that receiver ignores the touch, so input counts as consumed while any receiver is present.
	 */
	public boolean p_receiveInput(){
		if(this.m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver t_receiver=this.m__inputReceivers.p_GetLast();
			if(t_receiver!=null){
				t_receiver.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	public final void p_draw(){
		// Translating by the negative viewport position scrolls the whole tree; the reverse
		// translate restores the matrix for whatever draws next.
		bb_graphics.g_Translate(-this.m_viewport.p_x(),-this.m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(this.m_viewport.p_x(),this.m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		this.m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(this.m_viewport,999999);
		this.m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final float p_safeBottomY(){
		// The safe bottom is measured from the viewport height, not the device height, and
		// safeHeight is the span between the two safe edges.
		return this.m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
}
