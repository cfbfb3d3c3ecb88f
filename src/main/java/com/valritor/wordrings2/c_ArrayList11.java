/*
 * Array-backed list of tiles that supports append, bulk append from another collection, removal by
 * index with shifting, and copy-out. AddAll goes through a reusable scratch array: the source
 * fills it, then its entries are appended. Add, AddAll, RemoveAt and growth bump the modification
 * count.
 */
package com.valritor.wordrings2;

class c_ArrayList11 extends c_IList11{
	Object[] m_elements;
	int m_size;
	/**
	 * Scratch buffer for AddAll that starts at 128 slots, is only ever grown and is reused across
	 * calls.
	 */
	Object[] m_tempArr;
	public final c_ArrayList11 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final c_ArrayList11 m_ArrayList_new2(int t_size){
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_size,0,"ArrayList.New: Illegal Capacity:");
		m_elements=new Object[t_size];
		return this;
	}
	public final c_ArrayList11 m_ArrayList_new3(c_ICollection11 t_c){
		super.m_IList_new();
		m_elements=t_c.p_ToArray();
		m_size=bb_std_lang.length(m_elements);
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_capacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_capacity){
			int t_newCapacity=t_capacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final boolean p_Add9(c_Tile t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final int p_Size(){
		return m_size;
	}
	public final boolean p_AddAll2(c_ICollection11 t_c){
		// An empty source returns false without touching the modification count.
		if(t_c.p_IsEmpty()){
			return false;
		}
		int t_sz=t_c.p_Size();
		if(m_size+t_sz>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+t_sz);
		}
		// Grown to at least the source size so the size assertion in the source's FillArray holds.
		if(bb_std_lang.length(m_tempArr)<t_sz){
			m_tempArr=(Object[])bb_std_lang.resize(m_tempArr,t_sz,Object.class);
		}
		// Appends only as many entries as the source reports filling, while the return value still
		// follows sz.
		int t_filled=t_c.p_FillArray(m_tempArr);
		for(int t_i=0;t_i<t_filled;t_i=t_i+1){
			m_elements[m_size]=m_tempArr[t_i];
			m_size+=1;
		}
		m_modCount+=1;
		return t_sz!=0;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_Tile p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Tile t_o=bb_std_lang.as(c_Tile.class, m_elements[t_index]);
		// Shifts the later elements left by one: removing index 1 from [a,b,c] gives [a,c] with
		// size 2.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_size-=1;
		// Clears the vacated last slot so the list no longer holds that reference.
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	public final int p_FillArray(Object[] t_arr){
		// The target must hold at least size entries; the number copied is returned.
		bb_assert.g_AssertGreaterThanOrEqualInt(bb_std_lang.length(t_arr),m_size,"ArrayList.FillArray: Array too small:");
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return m_size;
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
	c_ArrayList11(){
		m_elements=new Object[0];
		m_size=0;
		m_tempArr=new Object[128];
	}
}
