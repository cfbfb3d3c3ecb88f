/*
 * Indexed list of scenes built on the base collection. It adds a range check and indexed access.
 */
package com.valritor.wordrings2;

abstract class c_IList extends c_ICollection{
	boolean m_rangeChecking=false;
	/**
	 * Any index outside 0 to size-1 raises an assertion error. With a size of 3, for example,
	 * index 3 fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Scene p_Get2(int t_index);
}
