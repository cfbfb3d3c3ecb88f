/*
 * Base collection of tiles. It declares single and bulk add, conversion to an array, filling a
 * given array, an emptiness check and size.
 */
package com.valritor.wordrings2;

abstract class c_ICollection11{
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add9(c_Tile t_o);
	public abstract boolean p_AddAll2(c_ICollection11 t_c);
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] t_arr);
	public abstract boolean p_IsEmpty();
	public abstract int p_Size();
}
