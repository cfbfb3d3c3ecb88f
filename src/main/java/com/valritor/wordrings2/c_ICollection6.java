/*
 * Base collection of local buttons that declares add, size and conversion to an array.
 */
package com.valritor.wordrings2;

abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add4(c_SimpleButtonLocal t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
