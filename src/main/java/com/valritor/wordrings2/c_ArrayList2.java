package com.valritor.wordrings2;

/**
 * Growable list of input receivers (a scene's receiver stack; the last one gets the input).
 */
class c_ArrayList2 extends c_IList2{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList2 m_ArrayList_new(){
		super.m_IList_new();
		// The list starts with room for 10 elements.
		m_elements=new Object[10];
		return this;
	}
	public final int p_Size(){
		return m_size;
	}
	public final c_IUserInputReceiver p_Get2(int t_index){
		// Range checking happens only when m_rangeChecking is set. Without it, an index past
		// m_size but within capacity returns whatever the array holds there.
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_IUserInputReceiver.class,m_elements[t_index]);
	}
	/**
	 * The element at size-1; an empty list raises an assertion error.
	 */
	public final c_IUserInputReceiver p_GetLast(){
		if(m_size==0){
			bb_assert.g_AssertError("ArrayList.GetLast: List is empty");
		}
		// The last element is the receiver at the top of the stack.
		return p_Get2(m_size-1);
	}
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
