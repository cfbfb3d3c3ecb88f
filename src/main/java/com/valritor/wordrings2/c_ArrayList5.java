/*
 * Requests sit in slots 0 to size-1. Adding and growth bump the inherited m_modCount, and reads
 * and writes check indexes only when m_rangeChecking is set.
 */
package com.valritor.wordrings2;

/**
 * Growable list of HTTP requests; a slot may be set to null to keep indexes stable.
 */
class c_ArrayList5 extends c_IList5{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList5 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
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
	public final int p_Size(){
		return m_size;
	}
	public final boolean p_Add3(c_HttpRequest t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final c_HttpRequest p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_HttpRequest.class,m_elements[t_index]);
	}
	/**
	 * Replaces the element at index and returns the old one.
	 */
	public final c_HttpRequest p_Set4(int t_index,c_HttpRequest t_o){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_HttpRequest t_old=bb_std_lang.as(c_HttpRequest.class,m_elements[t_index]);
		// Setting a slot changes neither the size nor m_modCount, so setting it to null leaves
		// later requests at their indexes.
		m_elements[t_index]=t_o;
		return t_old;
	}
	public final Object[] p_ToArray(){
		// The copy holds size slots, null ones included, so nulled slots appear in it as null.
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
