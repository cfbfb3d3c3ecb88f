package com.valritor.wordrings2;

/**
 * Stands in for the Monkey json module's JSONObject: named values in a c_StringMap. The GetItem
 * overloads return the default when the name is missing or its value is null.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values=new c_StringMap().m_StringMap_new();
	public final c_JSONObject m_JSONObject_new(){
		m_dataType=1;
		return this;
	}
	/**
	 * Null when the name is missing.
	 */
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	final c_JSONDataItem p_value(String t_name){
		c_JSONDataItem t_item=m_values.p_Get(t_name);
		return t_item==null || t_item.m_dataType==7 || t_item.m_dataType==-1 ? null : t_item;
	}
	public final String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_item=p_value(t_name);
		return t_item==null ? t_default : t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_item=p_value(t_name);
		return t_item==null ? t_default : t_item.p_ToInt();
	}
	public final float p_GetItem4(String t_name,float t_default){
		c_JSONDataItem t_item=p_value(t_name);
		return t_item==null ? t_default : t_item.p_ToFloat();
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_item=p_value(t_name);
		return t_item==null ? t_default : t_item.p_ToBool();
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONPrim().m_JSONPrim_new(6,t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONPrim().m_JSONPrim_new(4,t_value));
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	Object p_toJava(){
		org.json.JSONObject t_o=new org.json.JSONObject();
		for(java.util.Map.Entry<String,c_JSONDataItem> t_e : m_values.m_map.entrySet()){
			t_o.put(t_e.getKey(),t_e.getValue().p_toJava());
		}
		return t_o;
	}
}
