package com.valritor.wordrings2;

/**
 * Growable list of a level's word data, consumed from the front.
 */
class c_ArrayList8 extends c_ICollection8{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList8 m_ArrayList_new(){
		super.m_ICollection_new();
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final boolean p_Add6(c_WordData t_o){
		if(m_size+1>bb_std_lang.length(m_elements)){
			// The list grows only when full, to m_size*3/2+1, so 10 becomes 16.
			m_elements=(Object[])bb_std_lang.resize(m_elements,m_size*3/2+1,Object.class);
		}
		m_elements[m_size]=t_o;
		m_size+=1;
		return true;
	}
	/**
	 * Index must be 0 to size-1, else an assertion error.
	 */
	public final c_WordData p_Get2(int t_index){
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
		return bb_std_lang.as(c_WordData.class,m_elements[t_index]);
	}
	public final c_WordData p_GetFirst(){
		// An empty list raises the range assertion error.
		return p_Get2(0);
	}
	/**
	 * Removes and returns the first element; the rest move down one place.
	 */
	public final c_WordData p_RemoveFirst(){
		// This goes through p_Get2(0), so an empty list raises the assertion error before anything
		// moves.
		c_WordData t_o=p_Get2(0);
		// Every remaining element moves down, so each removal costs time in proportion to the
		// list's length.
		for(int t_i=0;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_size-=1;
		// The freed tail slot is nulled.
		m_elements[m_size]=null;
		return t_o;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
