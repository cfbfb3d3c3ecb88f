/*
 * Indexed list of input receivers that adds a range check, indexed access and access to the last
 * element.
 */
package com.valritor.wordrings2;

abstract class c_IList2 extends c_ICollection2{
	boolean m_rangeChecking=false;
	/**
	 * Any index outside 0 to size-1 raises an assertion error, so a negative index always fails.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList2 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_IUserInputReceiver p_Get2(int t_index);
	public abstract c_IUserInputReceiver p_GetLast();
}
