/*
 * Base collection of JSON objects that declares add, size and conversion to an array.
 */
package com.valritor.wordrings2;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_JSONObject t_o);
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
