/*
 * Base collection of word data that declares add, size and conversion to an array.
 */
package com.valritor.wordrings2;

abstract class c_ICollection8{
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add6(c_WordData t_o);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
