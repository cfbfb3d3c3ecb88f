/*
 * Indexed list of HTTP requests that adds a range check plus indexed get and set.
 */
package com.valritor.wordrings2;

abstract class c_IList5 extends c_ICollection5{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList5 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Any index outside 0 to size-1 raises an assertion error. With a size of 4, for example,
	 * index -1 or 4 fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
		return;
	}
	public abstract c_HttpRequest p_Get2(int t_index);
	public abstract c_HttpRequest p_Set4(int t_index,c_HttpRequest t_o);
}
