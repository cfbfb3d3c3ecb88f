/*
 * Indexed list of actions that adds a range check, indexed access and removal by index.
 */
package com.valritor.wordrings2;

abstract class c_IList3 extends c_ICollection3{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	/**
	 * Any index outside 0 to size-1 raises an assertion error. With a size of 2, for example,
	 * index 2 fails and index 1 passes.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList3 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Action p_Get2(int t_index);
	public abstract c_Action p_RemoveAt(int t_index);
}
