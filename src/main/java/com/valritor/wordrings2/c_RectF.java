/*
 * A mutable rectangle stored as four edges. p_set overwrites all four and always returns 0, and
 * the no-argument constructor leaves every edge at 0.
 */
package com.valritor.wordrings2;

class c_RectF{
	float m_left;
	float m_top;
	float m_right;
	float m_bottom;
	public final int p_set(float t_pLeft,float t_pTop,float t_pRight,float t_pBottom){
		this.m_left=t_pLeft;
		this.m_top=t_pTop;
		this.m_right=t_pRight;
		this.m_bottom=t_pBottom;
		return 0;
	}
	public final c_RectF m_RectF_new2(float t_left,float t_top,float t_right,float t_bottom){
		p_set(t_left,t_top,t_right,t_bottom);
		return this;
	}
	public final c_RectF m_RectF_new(){
		return this;
	}
}
