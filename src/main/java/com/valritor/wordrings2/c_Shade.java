package com.valritor.wordrings2;

/**
 * A dim layer over the scene (a black rectangle at partial alpha), shown behind dialogs and the
 * zoomed photo. A fading shade reaches its alpha over 250 ms; hiding is immediate.
 */
class c_Shade extends c_Node2d{
	boolean m__fade=false;
	public final c_Shade m_Shade_new(boolean t_fade){
		super.m_Node2d_new();
		m__fade=t_fade;
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,false);
		p_setAlpha(0.6f,false);
		return this;
	}
	public final void p_show(boolean t_visible){
		// Only a hidden fading shade restarts from 0; showing one already visible keeps its alpha.
		if(t_visible && !p_visible() && m__fade){
			p_setAlpha(.0f,false);
		}
		p_visible2(t_visible);
	}
	public final void p_update(int t_dt){
		super.p_update(t_dt);
		if(p_visible() && p_alpha()<0.6f){
			// Rises 0.6 per 250 ms: at 16 ms a frame about 0.038, so full in about 16 frames.
			p_setAlpha(bb_math.g_Min2(0.6f,p_alpha()+0.6f*(float)(t_dt)/250.0f),false);
		}
	}
	public final void p_drawContent(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(0.0f,0.0f,p_width(),p_height());
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
