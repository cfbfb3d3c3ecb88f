/*
 * Elements live in m_elements[0..m_size), and p_RemoveAt and p_Clear set freed slots to null.
 * Adding grows the array through p_EnsureCapacity. Index access goes through p_RangeCheck. The
 * string lookups share one linear scan in p_IndexOfString, which p_ContainsString and
 * p_RemoveString build on.
 */
package com.valritor.wordrings2;

/**
 * Growable list of string objects; the ...String methods compare the held string values.
 */
class c_StringArrayList extends c_ICollection9{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_StringArrayList m_StringArrayList_new(){
		super.m_ICollection_new();
		// Starts with room for ten, so the first ten adds need no new array.
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_capacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_capacity){
			// Grows by half plus one: 10 becomes 16, then 25. A larger request, such as 40 when
			// the capacity is 16, takes 40 directly.
			int t_newCapacity=t_capacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	public final int p_Size(){
		return m_size;
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	public final boolean p_Add7(c_StringObject t_o){
		p_EnsureCapacity(m_size+1);
		// Any object, null included, is stored; the result is true in every case.
		m_elements[m_size]=t_o;
		m_size+=1;
		return true;
	}
	/**
	 * Appends the other collection's elements (the same objects, not copies); false if it is empty.
	 */
	public final boolean p_AddAll(c_ICollection9 t_c){
		// Taking a snapshot array first keeps the loop correct even when t_c is this same list.
		Object[] t_arr=t_c.p_ToArray();
		p_EnsureCapacity(m_size+bb_std_lang.length(t_arr));
		for(int t_i=0;t_i<bb_std_lang.length(t_arr);t_i=t_i+1){
			m_elements[m_size]=t_arr[t_i];
			m_size+=1;
		}
		return bb_std_lang.length(t_arr)!=0;
	}
	public final void p_RangeCheck(int t_index){
		if(t_index<0 || t_index>=m_size){
			// For example, index 3 on a list of size 3 reports "3 is not 0<=index<3".
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	public final c_StringObject p_Get2(int t_index){
		p_RangeCheck(t_index);
		return bb_std_lang.as(c_StringObject.class,m_elements[t_index]);
	}
	public final String p_GetString(int t_index){
		return p_Get2(t_index).m_value;
	}
	public final c_StringObject p_RemoveAt(int t_index){
		c_StringObject t_o=p_Get2(t_index);
		// Shifts later elements left by one. Removing index 1 from [a,b,c] leaves [a,c], and the
		// old last slot is set to null so it holds no reference.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_size-=1;
		m_elements[m_size]=null;
		return t_o;
	}
	public final c_StringObject p_RemoveFirst(){
		return p_RemoveAt(0);
	}
	/**
	 * Index of the first element whose string equals t_s, or -1.
	 */
	public final int p_IndexOfString(String t_s){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			c_StringObject t_o=(c_StringObject)m_elements[t_i];
			// Null elements are skipped; Objects.equals lets a null t_s match an element whose
			// value is null.
			if(t_o!=null && java.util.Objects.equals(t_o.m_value,t_s)){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_ContainsString(String t_s){
		return p_IndexOfString(t_s)>=0;
	}
	/**
	 * Removes the first element whose string equals t_s only; false when there is none.
	 */
	public final boolean p_RemoveString(String t_s){
		int t_index=p_IndexOfString(t_s);
		if(t_index<0){
			return false;
		}
		p_RemoveAt(t_index);
		return true;
	}
	public final void p_Clear(){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
	}
	public final int p_FillArray(Object[] t_arr){
		// The target must have at least m_size slots; only the first m_size are written, and that
		// count is returned.
		bb_assert.g_AssertGreaterThanOrEqualInt(bb_std_lang.length(t_arr),m_size,"ArrayList.FillArray: Array too small:");
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return m_size;
	}
	public final Object[] p_ToArray(){
		// A new array of exactly m_size, so callers can loop over it while the list itself
		// changes.
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
