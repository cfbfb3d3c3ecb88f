/*
 * Indexed list of JSON objects that adds a range check and indexed access.
 */
package com.valritor.wordrings2;

abstract class c_IList10 extends c_ICollection10{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	/**
	 * Any index outside 0 to size-1 raises an assertion error, so an empty list rejects every
	 * index.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_JSONObject p_Get2(int t_index);
}
