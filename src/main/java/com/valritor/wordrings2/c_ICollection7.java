/*
 * Base collection of particles that declares add, remove, size and conversion to an array.
 */
package com.valritor.wordrings2;

abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add5(c_Particle t_o);
	public abstract boolean p_Remove3(c_Particle t_o);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
