/*
 * Base comparator that returns an int for a pair of objects.
 */
package com.valritor.wordrings2;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
