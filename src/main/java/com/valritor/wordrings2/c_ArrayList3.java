/*
 * Live actions occupy slots 0 to size-1 and later slots are kept null. Every add, removal, clear
 * and growth bumps the inherited m_modCount, while lookups read the array directly and check
 * indexes only when m_rangeChecking is set.
 */
package com.valritor.wordrings2;

/**
 * Growable list of a node's actions.
 */
class c_ArrayList3 extends c_IList3{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList3 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_capacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_capacity){
			// Growth is by half plus one, so a full list of 10 grows to 16; a larger request, such
			// as 20, is taken as is.
			int t_newCapacity=t_capacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=(Object[])bb_std_lang.resize(m_elements,t_newCapacity,Object.class);
			m_modCount+=1;
		}
	}
	public final int p_Size(){
		return m_size;
	}
	public final boolean p_Add(c_Action t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_Action p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Action.class,m_elements[t_index]);
	}
	/**
	 * Index of the first element that is this very action (by reference), or -1.
	 */
	public final int p_IndexOf2(c_Action t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_Contains4(c_Action t_val){
		return p_IndexOf2(t_val)>=0;
	}
	public final c_Action p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Action t_o=bb_std_lang.as(c_Action.class,m_elements[t_index]);
		// Later elements move down one slot, so removal costs time in proportion to the elements
		// after the index.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_size-=1;
		// Nulling the vacated last slot keeps the list from holding on to a removed action.
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	/**
	 * Removes the first occurrence only; false when the action is not in the list.
	 */
	public final boolean p_Remove(c_Action t_o){
		int t_index=p_IndexOf2(t_o);
		if(t_index<0){
			return false;
		}
		p_RemoveAt(t_index);
		return true;
	}
	public final void p_Clear(){
		// Capacity is kept; only the used slots are nulled.
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
