/*
 * Base collection of scene nodes that also keeps an optional comparator through a getter and a
 * setter. Subclasses supply the enumerator, add, remove, size, clear, array and sort operations.
 */
package com.valritor.wordrings2;

abstract class c_ICollection4{
	c_IComparator m_comparator=null;
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_value){
		m_comparator=t_value;
		return;
	}
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	/**
	 * Hands back whatever p_Enumerator returns, so iteration works through the subclass's
	 * enumerator.
	 */
	public final c_IEnumerator p_ObjectEnumerator(){
		return this.p_Enumerator();
	}
	public abstract c_IEnumerator p_Enumerator();
	public abstract boolean p_Add2(c_Node2d t_o);
	public abstract boolean p_Remove2(c_Node2d t_o);
	public abstract int p_Size();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public abstract void p_Sort(boolean t_accending,c_IComparator t_comparator);
}
