/*
 * Mutable pair of integer coordinates, left at zero by the no-argument constructor.
 */
package com.valritor.wordrings2;

class c_PointInt{
	int m_x=0;
	int m_y=0;
	public final c_PointInt m_PointInt_new2(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_PointInt m_PointInt_new(){
		return this;
	}
}
