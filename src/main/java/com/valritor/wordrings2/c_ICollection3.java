/*
 * Base collection of actions. It declares add, clear, membership, remove, size and conversion to
 * an array.
 */
package com.valritor.wordrings2;

abstract class c_ICollection3{
	public final c_ICollection3 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add(c_Action t_o);
	public abstract void p_Clear();
	public abstract boolean p_Contains4(c_Action t_val);
	public abstract boolean p_Remove(c_Action t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
