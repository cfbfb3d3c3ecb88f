/*
 * Mutable pair of float coordinates, as returned by p_toScene in c_Picture.
 */
package com.valritor.wordrings2;

class c_Point{
	float m_x=0.0F;
	float m_y=0.0F;
	public final c_Point m_Point_new2(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_Point m_Point_new(){
		return this;
	}
}
