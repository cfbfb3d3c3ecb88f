package com.valritor.wordrings2;

/**
 * Base of c_StringMap2: a map ordered by p_Compare. Nothing stores in it, so only the ordering
 * contract is kept.
 */
abstract class c_Map4{
	public final c_Map4 m_Map_new(){
		return this;
	}
	/**
	 * Negative, zero or positive as t_lhs sorts before, with or after t_rhs.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
