package com.valritor.wordrings2;

/**
 * Orders comparable objects (c_IComparable) and string objects; null sorts first, and any other
 * pair counts as equal, so a stable sort keeps their order.
 */
class c_DefaultComparator extends c_IComparator{
	public final c_DefaultComparator m_DefaultComparator_new(){
		super.m_IComparator_new();
		return this;
	}
	public final int p_Compare3(Object t_lhs,Object t_rhs){
		// The same object, or both null, counts as equal.
		if(t_lhs==t_rhs){
			return 0;
		}
		if(t_lhs==null){
			return -1;
		}
		if(t_rhs==null){
			return 1;
		}
		// A comparable left side decides alone, whatever the right side is.
		if(t_lhs instanceof c_IComparable){
			return ((c_IComparable)t_lhs).p_Compare4(t_rhs);
		}
		if(t_lhs instanceof c_StringObject && t_rhs instanceof c_StringObject){
			return ((c_StringObject)t_lhs).m_value.compareTo(((c_StringObject)t_rhs).m_value);
		}
		return 0;
	}
}
