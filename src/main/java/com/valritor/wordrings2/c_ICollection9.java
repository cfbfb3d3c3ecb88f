/*
 * Base collection of string objects. It declares single and bulk add, clear, conversion to an
 * array, filling a given array, an emptiness check and size.
 */
package com.valritor.wordrings2;

abstract class c_ICollection9{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_StringObject t_o);
	public abstract boolean p_AddAll(c_ICollection9 t_c);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] t_arr);
	public abstract boolean p_IsEmpty();
	public abstract int p_Size();
}
