package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's JSONArray: the values in a c_List.
 */
class c_JSONArray extends c_JSONDataItem{
	c_List m_values=new c_List().m_List_new();
	public final c_JSONArray m_JSONArray_new(){
		m_dataType=2;
		return this;
	}
	public final void p_AddItem(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	Object p_toJava(){
		org.json.JSONArray t_a=new org.json.JSONArray();
		c_Enumerator t_=m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_a.put(t_.p_NextObject().p_toJava());
		}
		return t_a;
	}
}
