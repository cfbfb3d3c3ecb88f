/*
 * A node anchored at its top-left that takes its scene's size when attached and keeps its position
 * within the scene's viewport bounds.
 */
package com.valritor.wordrings2;

class c_Viewport extends c_Node2d{
	
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		this.p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float t_px,float t_py){
		// Requires a scene to be set first; e.g. x 500 with bounds 0 to 400 becomes 400.
		float t_x=bb_math.g_Clamp2(t_px,this.p_scene().m_minViewportX,this.p_scene().m_maxViewportX);
		float t_y=bb_math.g_Clamp2(t_py,this.p_scene().m_minViewportY,this.p_scene().m_maxViewportY);
		super.p_setPosition(t_x,t_y);
	}
	public final void p_setScene(c_Scene t_scene){
		super.p_setScene(t_scene);
		p_setSize(t_scene.p_width(),t_scene.p_height(),true,true);
	}
}
