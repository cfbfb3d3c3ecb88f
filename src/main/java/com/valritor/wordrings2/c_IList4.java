/*
 * Indexed list of scene nodes. It adds a range check, indexed get, insert, remove and search, and
 * supplies an enumerator, so its subclasses need not write one.
 */
package com.valritor.wordrings2;

abstract class c_IList4 extends c_ICollection4{
	boolean m_rangeChecking=false;
	int m_modCount=0;
	/**
	 * Any index outside 0 to size-1 raises an assertion error, so an empty list rejects index 0.
	 */
	public void p_RangeCheck(int t_index){
		int t_size=this.p_Size();
		if(t_index<0 || t_index>=t_size){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * A new list enumerator is created over this list on every call.
	 */
	public c_IEnumerator p_Enumerator(){
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
	public abstract c_Node2d p_Get2(int t_index);
	public abstract void p_Insert2(int t_index,c_Node2d t_o);
	public abstract c_Node2d p_RemoveAt(int t_index);
	public abstract int p_IndexOf(c_Node2d t_o);
}
