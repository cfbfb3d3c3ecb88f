/*
 * Indexed list of tiles that adds a range check and removal by index.
 */
package com.valritor.wordrings2;

abstract class c_IList11 extends c_ICollection11{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList11 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Any index outside 0 to size-1 raises an assertion error. With a size of 5, for example,
	 * indices 0 to 4 pass.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
		return;
	}
	public abstract c_Tile p_RemoveAt(int t_index);
}
