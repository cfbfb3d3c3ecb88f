package com.valritor.wordrings2;

/**
 * Growable list of a node's children, kept in drawing order.
 */
class c_ArrayList4 extends c_IList4{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList4 m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_capacity=bb_std_lang.length(m_elements);
		if(t_minCapacity>t_capacity){
			// Capacity grows by half plus one: 10 becomes 16, then 25.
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
	public final boolean p_Add2(c_Node2d t_o){
		p_EnsureCapacity(m_size+1);
		m_elements[m_size]=t_o;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * Inserts before the element at index; index may be 0 to size (size appends).
	 */
	public final void p_Insert2(int t_index,c_Node2d t_o){
		if(t_index<0 || t_index>m_size){
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_size));
		}
		// Capacity is ensured before shifting, because the loop writes m_elements[m_size].
		p_EnsureCapacity(m_size+1);
		// The shift runs from the end backwards so that no element is overwritten before it has
		// moved.
		for(int t_i=m_size;t_i>t_index;t_i=t_i-1){
			m_elements[t_i]=m_elements[t_i-1];
		}
		m_elements[t_index]=t_o;
		m_size+=1;
		m_modCount+=1;
	}
	public final c_Node2d p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Node2d.class,m_elements[t_index]);
	}
	/**
	 * Index of the first element that is this very node (by reference), or -1.
	 */
	public final int p_IndexOf(c_Node2d t_o){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_o){
				return t_i;
			}
		}
		return -1;
	}
	public final c_Node2d p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Node2d t_o=bb_std_lang.as(c_Node2d.class,m_elements[t_index]);
		// Later nodes move down one place, which keeps the drawing order of the remaining
		// children.
		for(int t_i=t_index;t_i<m_size-1;t_i=t_i+1){
			m_elements[t_i]=m_elements[t_i+1];
		}
		m_size-=1;
		// The freed tail slot is nulled so the array no longer holds the removed node.
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_o;
	}
	/**
	 * Removes the first occurrence only; false when the node is not in the list.
	 */
	public final boolean p_Remove2(c_Node2d t_o){
		int t_index=p_IndexOf(t_o);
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
		m_modCount+=1;
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
	/**
	 * Stable sort: equal elements keep their order. A null comparator means the default one.
	 */
	public final void p_Sort(boolean t_accending,c_IComparator t_comparator){
		if(t_comparator==null){
			t_comparator=bb_collections.g_DEFAULT_COMPARATOR;
		}
		// If the shared default comparator is also null, a fresh c_DefaultComparator is used.
		if(t_comparator==null){
			t_comparator=new c_DefaultComparator().m_DefaultComparator_new();
		}
		final c_IComparator t_cmp=t_comparator;
		final int t_dir=t_accending?1:-1;
		// Arrays.sort on objects is stable, and multiplying by t_dir keeps equal elements in order
		// for descending sorts too. Only the first m_size slots are sorted, so the null tail never
		// reaches the comparator.
		java.util.Arrays.sort(m_elements,0,m_size,(t_a,t_b)->t_dir*t_cmp.p_Compare3(t_a,t_b));
		m_modCount+=1;
	}
}
