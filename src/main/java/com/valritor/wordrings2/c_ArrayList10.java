/*
 * Array-backed list of JSON objects: add appends and grows the storage array when it is full, get
 * returns the element at an index cast to a JSON object, and each add or growth bumps the
 * modification count.
 */
package com.valritor.wordrings2;

class c_ArrayList10 extends c_IList10{
	int m_size;
	public final int p_Size(){
		return m_size;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_JSONObject p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_JSONObject.class, m_elements[t_index]);
	}
	Object[] m_elements;
	/**
	 * With this zero-length default array, the first add grows the storage to one slot.
	 */
	c_ArrayList10(){
		m_size=0;
		m_elements=new Object[0];
	}
	public final c_ArrayList10 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList10 m_ArrayList_new2(int t_size){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_size,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_size];
		return this;
	}
	public final c_ArrayList10 m_ArrayList_new3(c_ICollection10 t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_capacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_capacity){
			// Grows by half plus one: capacity 10 becomes 16 and 0 becomes 1. If that is still
			// short, the requested minimum is used.
			int t_newCapacity=t_capacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add8(c_JSONObject t_o){
		// The capacity check comes before the write, so writing at index size stays in bounds.
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
