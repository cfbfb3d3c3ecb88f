/*
 * Array-backed list of scenes: size counts the used slots of the elements array, and get checks
 * the index when range checking is on, then casts the element to a scene.
 */
package com.valritor.wordrings2;

class c_ArrayList extends c_IList{
	Object[] m_elements;
	int m_size;
	public final int p_Size(){
		return m_size;
	}
	public final c_ArrayList m_ArrayList_new(){
		super.m_IList_new();
		// Starts with 10 slots but a size of 0, so capacity and size are separate.
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList m_ArrayList_new2(int t_size){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_size,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_size];
		return this;
	}
	public final c_ArrayList m_ArrayList_new3(c_ICollection t_c){
		super.m_IList_new();
		// Uses the collection's array as storage, so the size equals its length and the array
		// starts full.
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_Scene p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// Without range checking, an index past size but inside the array is not rejected.
		return bb_std_lang.as(c_Scene.class, m_elements[t_index]);
	}
	c_ArrayList(){
		m_elements=new Object[0];
		m_size=0;
	}
	public final Object[] p_ToArray(){
		// Copies only the first size slots, so spare capacity is not exposed.
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
