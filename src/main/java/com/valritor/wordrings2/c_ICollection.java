/*
 * Base collection that only declares size and conversion to an array.
 */
package com.valritor.wordrings2;

abstract class c_ICollection{
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract Object[] p_ToArray();
	public abstract int p_Size();
}
