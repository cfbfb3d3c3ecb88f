/*
 * Specializes c_Map5 for String keys and orders them with String.compareTo, which is
 * case-sensitive.
 */
package com.valritor.wordrings2;

class c_StringMap3 extends c_Map5{
	public c_StringMap3(){
	}
	public final c_StringMap3 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
